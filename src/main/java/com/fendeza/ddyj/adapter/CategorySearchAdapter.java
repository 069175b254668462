/*
 * Lists category search results by name and reports the tapped category to one
 * OnCategorySearchClickListener. Binding sets the name, shows the marker icon, stores the item in
 * the row tag, and sets a fresh click lambda that reads that tag back. The list comes only from
 * the constructor and is held by reference.
 */
package com.fendeza.ddyj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.CategorySearchListBean;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class CategorySearchAdapter extends RecyclerView.Adapter<CategorySearchAdapter.ViewHolder> {
    private List<CategorySearchListBean.DataBean.ListBean> dataList;
    private CategorySearchAdapter.OnCategorySearchClickListener itemClickListener = null;

    public CategorySearchAdapter(List<CategorySearchListBean.DataBean.ListBean> datalist) {
        // A null list is replaced by an empty one, so getItemCount returns 0 and no row is bound.
        if (datalist == null) {
            datalist = new ArrayList<>();
        }

        this.dataList = datalist;
    }

    @Override
    public void onBindViewHolder(@NonNull CategorySearchAdapter.ViewHolder holder, int position) {
        // The marker icon is made visible on every row, so no bound row is left without it.
        holder.iconView.setVisibility(View.VISIBLE);
        holder.titleView.setText(dataList.get(position).getCategoryName());
        holder.itemView.setTag(dataList.get(position));
        // The listener is set at each bind instead of once in onCreateViewHolder. The item it
        // sends is still read from the tag set just above.
        holder.itemView.setOnClickListener(view -> {
            // Taps that ThirdPartyAppUtils.isRapidClick() flags are dropped, and with no listener
            // set a tap does nothing.
            if (!ThirdPartyAppUtils.isRapidClick()) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, (CategorySearchListBean.DataBean.ListBean) view.getTag());
                }
            }
        });
    }

    @NonNull
    @Override
    public CategorySearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_layout_item, parent, false);

        return new CategorySearchAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(CategorySearchAdapter.OnCategorySearchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnCategorySearchClickListener {
        void onItemClick(View v, CategorySearchListBean.DataBean.ListBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView; // 分类名称
        ImageView iconView; // 选中标识

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            iconView = itemView.findViewById(R.id.iv);
        }
    }
}
