/*
 * Shows SecondListEntry.DataBean entries as rows of R.layout.item_second_list with an avatar,
 * content, creation time and a user name. The constructor replaces a null list with an empty
 * ArrayList. onBindViewHolder fills a ViewHolder whose views were looked up once when it was
 * created. Rows have no click handling in this adapter.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.SecondListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class SecondAdapter extends RecyclerView.Adapter<SecondAdapter.ViewHolder>{

    private Context context;
    /**
     * This field is public and held by reference, so callers can change it directly; RecyclerView
     * redraws only after the adapter is notified of the change.
     */
    public List<SecondListEntry.DataBean> items;

    public SecondAdapter(Context context, List<SecondListEntry.DataBean> items) {
        if(items == null)items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.avatar);
        holder.contentText.setText(items.get(position).getContent());
        holder.dateText.setText(items.get(position).getCreateTime());
        // The real name is shown when it is non-empty; when it is null or empty, the mobile number
        // is passed through CommonUtils2.maskPhone and the result is shown instead.
        if (!TextUtils.isEmpty(items.get(position).getRealName()) && items.get(position).getRealName() != null) {
            holder.userNameText.setText(items.get(position).getRealName());
        } else {
            holder.userNameText.setText(CommonUtils2.maskPhone(items.get(position).getMobile()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView avatar;
        TextView dateText, userNameText, contentText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_user_image);
            dateText = itemView.findViewById(R.id.tv_date);
            userNameText = itemView.findViewById(R.id.tv_user_name);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
