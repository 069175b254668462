/*
 * Shows each customer-service entry as a row with an icon loaded through GlideImage and a name,
 * and forwards row taps to a registered listener. Binding stores the row's DataBean as the item
 * view's tag, and the one click handler shared by all rows reads that tag back, so the tag is how
 * a tap finds its entry. Taps are dropped when no listener is set or when
 * ThirdPartyAppUtils.isRapidClick reports a rapid click.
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
import com.fendeza.ddyj.model.CustomerEntry;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服
 */
public class CustomerServiceAdapter extends RecyclerView.Adapter<CustomerServiceAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<CustomerEntry.DataBean> data;

    public CustomerServiceAdapter(Context context, List<CustomerEntry.DataBean> list) {
        // A null list becomes an empty list, so getItemCount gives 0 and onBindViewHolder is never
        // asked for a row.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.data = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, data.get(position).getImageUrl(), 0, holder.iconView);
        holder.nameView.setText(data.get(position).getName());
        // onClick casts this tag back to DataBean, so the tag must stay of that type.
        holder.itemView.setTag(data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_item, parent, false);
        // The adapter itself handles clicks for every row, so it needs no per-position state; the
        // entry comes from the tag set in onBindViewHolder.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    /**
     * item类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }

    @Override
    public void onClick(View v) {
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (listener != null) {
                listener.onItemClick(v, (CustomerEntry.DataBean) v.getTag());
            }
        }
    }

    // 声明自定义的接口
    public interface OnItemClickListener2 {
        void onItemClick(View view, CustomerEntry.DataBean data);
    }

    // 声明接口变量
    private OnItemClickListener2 listener = null;

    // 提供set方法
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }
}
