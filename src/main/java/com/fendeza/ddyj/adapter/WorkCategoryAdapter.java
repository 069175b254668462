/*
 * Shows work categories whose selected state lives on each entry's own flag, so any number of rows
 * can appear selected. Selected rows get shape_btn2 and black text, and the rest get shape_btn5
 * and grey text. The adapter never changes the flag. It passes the tapped entry and position to
 * OnCategoryClickListener, which is left to toggle the flag and refresh.
 */
package com.fendeza.ddyj.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.ConstEntry2;

import java.util.List;

/**
 * 工种类型选择适配器
 */
public class WorkCategoryAdapter extends RecyclerView.Adapter<WorkCategoryAdapter.ViewHolder> {
    /**
     * Holds the caller's list without a null guard; getItemCount returns 0 when it is null.
     */
    private List<ConstEntry2.DataBean> data;//工种列表

    public WorkCategoryAdapter(List<ConstEntry2.DataBean> data) {
        this.data = data;
    }

    /***
     * 创建 ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work2, parent, false);
        return new ViewHolder(itemView);
    }

    /***
     * 绑定 ViewHolder
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.nameText.setText(data.get(position).getName());
        // The background and the text colour are both set on every bind. A recycled row would
        // otherwise keep the previous entry's styling.
        if (data.get(position).isSelected()) {
            holder.contentLayout.setBackgroundResource(R.drawable.shape_btn2);
        } else {
            holder.contentLayout.setBackgroundResource(R.drawable.shape_btn5);
        }
        holder.nameText.setTextColor(Color.parseColor(data.get(position).isSelected() ? "#000000" : "#666666"));

        // 在当前条目上 设置标记对象,可以是实体类、可以是 View、可以是字符串
        holder.itemView.setTag(data.get(position));

        // The listener is checked at tap time, so rows bound before setOnItemClickListener still
        // report taps once it is set.
        holder.itemView.setOnClickListener((v) -> {
            if (itemListener != null) {
                itemListener.onItemClick(v, (ConstEntry2.DataBean) v.getTag(), position);
            }
        });
    }

    /********************* 条目点击事件      *************************/
    private OnCategoryClickListener itemListener = null;     // 条目点击事件监听

    /**
     * 事件监听接口
     */
    public interface OnCategoryClickListener {
        /**
         * Receives the tapped entry, taken from the row's tag, and the position captured at bind
         * time.
         */
        void onItemClick(View v, ConstEntry2.DataBean data, int position);
    }

    /**
     * 设置条目单击事件监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnCategoryClickListener listener) {
        // Replaces any earlier listener. Passing null makes taps do nothing.
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;//名称
        RelativeLayout contentLayout;//内容

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_type_name);
            contentLayout = itemView.findViewById(R.id.content);
        }
    }
}
