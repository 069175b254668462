/*
 * Lists entrepreneurship entries with a logo, a name and an agent, and reports the tapped entry to
 * a listener. Each bind tags the row view with its ListBean, and the adapter, installed as the
 * click handler of every row, reads that tag in onClick and passes it to OnItemClickListener2.
 * Taps are dropped when no listener is set or when ThirdPartyAppUtils.isRapidClick reports a rapid
 * click.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.EntrepreneurshipEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创业
 */
public class EntrepreneurshipAdapter extends RecyclerView.Adapter<EntrepreneurshipAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<EntrepreneurshipEntry.DataBean.ListBean> data;

    public EntrepreneurshipAdapter(Context context, List<EntrepreneurshipEntry.DataBean.ListBean> list) {
        // A null list is swapped for an empty one, so getItemCount returns 0 and no bind reads a
        // null list.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.data = list;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Same loader call as the enterprise list, with R.mipmap.zhanweitu passed beside the logo
        // URL.
        GlideImage.getInstance().loadImage(context, data.get(position).getPicLogo(), R.mipmap.zhanweitu, holder.logoView);
        holder.nameView.setText(data.get(position).getName());
        holder.agentView.setText(data.get(position).getAgent());
        // onClick casts this tag to ListBean, so the tag type and the cast must change together.
        holder.itemView.setTag(data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrepreneurship, parent, false);
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    /**
     * item类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView agentView;
        ShapeableImageView logoView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                logoView = itemView.findViewById(R.id.iv_enterprise_logo);
                nameView = itemView.findViewById(R.id.tv_company_name);
                // The agent text goes into tv_proxy_name, while the logo and name views use the
                // same ids as the enterprise list.
                agentView = itemView.findViewById(R.id.tv_proxy_name);
            }
    }

    @Override
    public void onClick(View v) {
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (listener != null) {
                listener.onItemClick(v, (EntrepreneurshipEntry.DataBean.ListBean) v.getTag());
            }
        }
    }

    // 声明自定义的接口
    public interface OnItemClickListener2 {
        void onItemClick(View view, EntrepreneurshipEntry.DataBean.ListBean data);
    }

    // 声明接口变量
    private OnItemClickListener2 listener = null;

    // 提供set方法
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        // Replaces any earlier listener; null turns taps into no-ops.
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
