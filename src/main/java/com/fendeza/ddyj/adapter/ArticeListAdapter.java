/*
 * Shows article entries as rows that display only a title, and reports taps to one registered
 * listener. The constructor keeps the caller's list. onCreateViewHolder inflates each row and
 * makes this adapter its click listener. onBindViewHolder writes the title and stores the entry in
 * the row's tag, and onClick reads that tag back to hand the entry to the listener.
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
import com.fendeza.ddyj.model.ArticeListEntry;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表适配器
 */
public class ArticeListAdapter extends RecyclerView.Adapter<ArticeListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ArticeListEntry.DataBean> dataList;
    private ArticeListAdapter.OnItemClickListener2 itemClickListener = null;

    public ArticeListAdapter(Context mContext, List<ArticeListEntry.DataBean> datalist) {
        // A null list is replaced by an empty one, so binding and counting never meet null. A
        // non-null list is kept by reference rather than copied.
        if (datalist == null) {
            datalist = new ArrayList<>();
        }

        this.context = mContext;
        this.dataList = datalist;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleView.setText(dataList.get(position).getName());
        // onClick reads this tag because one listener instance serves every recycled row and must
        // learn which entry that row shows now.
        holder.itemView.setTag(dataList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_list, parent, false);

        view.setOnClickListener(this);

        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // Taps that ThirdPartyAppUtils.isRapidClick() flags are dropped, and with no listener set
        // a tap does nothing.
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (ArticeListEntry.DataBean) v.getTag());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 子类itemView的点击事件回调接口
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, ArticeListEntry.DataBean item);
    }

    /**
     * 自定义viewholder类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView; // 文章标题
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            // imageView is looked up here, but onBindViewHolder never sets it.
            imageView = itemView.findViewById(R.id.iv);
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
