/*
 * Lists blocked users with a display name, an avatar and a delete button, and sends delete taps to
 * one OnBlackListItemClickListener along with the item and its bound position. Each row itself
 * gets this adapter's empty onClick, and the handler that does the work is a lambda set on the
 * delete button at every bind. After the listener acts, removeItem can drop the entry from the
 * shared list and notify the RecyclerView.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.BlackListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<BlackListEntry.DataBean.ListBean> dataList;
    private OnBlackListItemClickListener itemClickListener = null;

    public BlackListAdapter(Context mContext, List<BlackListEntry.DataBean.ListBean> datalist) {
        // A null list is replaced with an empty one; a non-null list is held by reference, so
        // removeItem also changes the caller's list.
        if (datalist == null) {
            datalist = new ArrayList<>();
        }

        this.context = mContext;
        this.dataList = datalist;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BlackListAdapter.ViewHolder holder, final int position) {
        // The accept name is preferred and the masked mobile number is the fallback. If both are
        // null or empty, the text is cleared so a recycled row does not keep a previous name.
        if (dataList.get(position).getAcceptName() != null && !TextUtils.isEmpty(dataList.get(position).getAcceptName())) {
            holder.nameView.setText("" + dataList.get(position).getAcceptName());
        } else if (dataList.get(position).getMobile() != null && !TextUtils.isEmpty(dataList.get(position).getMobile())) {
            // The regex keeps the first three and last four of eleven digits and hides the middle
            // four, so "13812345678" becomes "138****5678". A value with no run of eleven digits
            // is shown unchanged.
            holder.nameView.setText(dataList.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            holder.nameView.setText("");
        }

        // The avatar is loaded through GlideImage with R.mipmap.user_shape_icon passed as the
        // resource argument.
        GlideImage.getInstance().loadImage(this.context, dataList.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.avatarView);

        holder.deleteButton.setTag(dataList.get(position));
        // The button's listener is replaced on every bind, so it reports the position passed to
        // this bind call for this holder.
        holder.deleteButton.setOnClickListener(view -> {
            if (!ThirdPartyAppUtils.isRapidClick()) {
                if (itemClickListener != null) {
                    // The item comes from the button's tag set just above, not from dataList, so
                    // it is the entry bound along with this listener.
                    itemClickListener.onItemClick(view, (BlackListEntry.DataBean.ListBean) view.getTag(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public BlackListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ittem, parent, false);

        view.setOnClickListener(this);

        return new BlackListAdapter.ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 删除子项
     */
    public void removeItem(int position) {
        // Only the empty list is guarded. A position outside 0..size-1 makes List.remove throw
        // IndexOutOfBoundsException. For example, with 2 entries, removeItem(0) leaves one entry
        // and getItemCount returns 1.
        if (dataList != null && dataList.size() > 0) {
            dataList.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnBlackListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnBlackListItemClickListener {
        /**
         * 黑名单删除
         */
        void onItemClick(View view, BlackListEntry.DataBean.ListBean item, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ShapeableImageView avatarView;
        Button deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_image);
            nameView = itemView.findViewById(R.id.user_name2);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }
    }
}
