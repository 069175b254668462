/*
 * Shows description entries as a list of titled rows and passes the tapped entry to a listener.
 * Each bound row carries its ListBean as the view tag, which the single shared click handler casts
 * back and hands to OnItemClickListener2. Clicks are ignored when no listener is set or when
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
import com.fendeza.ddyj.model.DescriptionEntry;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述
 */
public class DesciptionAdapter extends RecyclerView.Adapter<DesciptionAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<DescriptionEntry.DataBean.ListBean> data;

    public DesciptionAdapter(Context context, List<DescriptionEntry.DataBean.ListBean> list) {
        // A null list is replaced by an empty one, so the adapter shows no rows instead of failing
        // on size.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.data = list;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleView.setText(data.get(position).getTitle());
        // The tag is the link between a row and its entry; onClick relies on it being a ListBean.
        holder.itemView.setTag(data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_list, parent, false);
        // One listener instance, the adapter, serves every row created here.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    /**
     * item类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            iconView = itemView.findViewById(R.id.iv);
        }
    }

    @Override
    public void onClick(View v) {
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (listener != null) {
                listener.onItemClick(v, (DescriptionEntry.DataBean.ListBean) v.getTag());
            }
        }
    }

    // 声明自定义的接口
    public interface OnItemClickListener2 {
        void onItemClick(View view, DescriptionEntry.DataBean.ListBean data);
    }

    // 声明接口变量
    private OnItemClickListener2 listener = null;

    // 提供set方法
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        // Passing null turns row taps into no-ops; a later call replaces the previous listener.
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
