/*
 * Shows selectable bank names with icons and passes the tapped bank to one
 * OnBankNameClickListener. Each row is inflated with this adapter as its click listener. Binding
 * sets the name, starts the icon load through GlideImage with R.mipmap.zhanweitu as the resource
 * argument, and stores the entry in the row tag for onClick to read.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.BankNameListEntry;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class BankNameListAdapter extends RecyclerView.Adapter<BankNameListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<BankNameListEntry.DataBean.ListBean> dataList;
    private BankNameListAdapter.OnBankNameClickListener itemClickListener = null;

    public BankNameListAdapter(Context mContext, List<BankNameListEntry.DataBean.ListBean> datalist) {
        // A null list is swapped for an empty one, so getItemCount returns 0 and no row is bound.
        if (datalist == null) {
            datalist = new ArrayList<>();
        }

        this.context = mContext;
        this.dataList = datalist;
    }

    @Override
    public void onBindViewHolder(@NonNull BankNameListAdapter.ViewHolder holder, int position) {
        holder.nameView.setText(dataList.get(position).getBankName());
        // Glide is given this adapter's stored context, not the parent's, so the constructor's
        // context must be usable for image loading.
        GlideImage.getInstance().loadImage(this.context, dataList.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.iconView);
        // The tag ties the single shared click listener to the entry that this recycled row
        // currently shows; without it, onClick could not tell the rows apart.
        holder.itemView.setTag(dataList.get(position));
    }

    @NonNull
    @Override
    public BankNameListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_name, parent, false);

        view.setOnClickListener(this);
        return new BankNameListAdapter.ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // Taps that ThirdPartyAppUtils.isRapidClick() flags are ignored, and so are taps while no
        // listener is set.
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (BankNameListEntry.DataBean.ListBean) v.getTag());
            }
        }
    }

    public void setOnItemClickListener(BankNameListAdapter.OnBankNameClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnBankNameClickListener {
        /**
         * 银行名称点击
         */
        void onItemClick(View view, BankNameListEntry.DataBean.ListBean item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both views are found by id once per holder, so each bind does no view lookups.
            iconView = itemView.findViewById(R.id.icon_bank);
            nameView = itemView.findViewById(R.id.tv_bank_name2);
        }
    }
}
