/*
 * Shows work types as a single-choice list. Only the row at selectedPosition (0 at first) gets the
 * black text and shape_btn2 background. setPosition moves the selection without redrawing, so the
 * caller must refresh the adapter. A click handler is attached during binding only if a listener
 * is already registered. Taps report the tagged entry and the bound position.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.ConstrEntrry;

import java.util.ArrayList;
import java.util.List;

/**
 * 工种类型选择适配器
 */
public class WorkTypeAdapter extends RecyclerView.Adapter<WorkTypeAdapter.ViewHolder>{
    private Context context;
    private List<ConstrEntrry.DataBean> data;
    /**
     * Index of the selected row. A value outside the list leaves every row unselected.
     */
    private int selectedPosition = 0;

    /**
     * A null list becomes an empty ArrayList, so binding and counting never read from null.
     */
    public WorkTypeAdapter(Context context, List<ConstrEntrry.DataBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.context = context;
        this.data = data;
    }

    /***
     * 创建 ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work, parent, false);
        return new ViewHolder(itemView);
    }

    /***
     * 绑定 ViewHolder
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.typeNameText.setText(data.get(position).getName());
        // 在当前条目上 设置标记对象,可以是实体类、可以是 View、可以是字符串
        holder.itemView.setTag(data.get(position));
        // Text colour and background are set in both branches, so recycled rows pick up the
        // current selection.
        if (selectedPosition == position) {
            holder.typeNameText.setTextColor(Color.parseColor("#000000"));
            holder.contentLayout.setBackgroundResource(R.drawable.shape_btn2);
        } else {
            holder.contentLayout.setBackgroundResource(R.drawable.shape_btn5);
            holder.typeNameText.setTextColor(Color.parseColor("#666666"));
        }
        // The handler is attached only when a listener exists at bind time. Rows bound before
        // setOnItemClickListener stay without a click handler until they are bound again.
        if (itemListener != null) {
            // 将回调事件交给监听器处理,条目数据取自视图标签
            holder.itemView.setOnClickListener( v -> itemListener.onItemClick(v, (ConstrEntrry.DataBean) v.getTag(),position));
        }
    }

    /********************* 条目点击事件      *************************/
    private OnWorkTypeClickListener itemListener = null;     // 条目点击事件监听
    /**
     * 事件监听接口
     *
     */
    public interface OnWorkTypeClickListener {
        /**
         * The data argument is the row's tag and the position is the one captured at bind time.
         * Passing it to setPosition moves the highlight after a refresh.
         */
        void onItemClick(View v, ConstrEntrry.DataBean data, int position);
    }
    /**
     * 设置条目单击事件监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnWorkTypeClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }
    /**
     * Does not notify the adapter. Rows keep their old styling until they are bound again.
     */
    public void setPosition(int position) {
        selectedPosition = position;
    }
    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeNameText;//类型名称
        RelativeLayout contentLayout;//内容区域

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeNameText = itemView.findViewById(R.id.tv_type_name);
            contentLayout = itemView.findViewById(R.id.content);
        }
    }
}
