/*
 * Shows account logs grouped under headings. Each outer row displays its group's count name and
 * hosts a nested vertical RecyclerView. That inner list shows the group's log entries through
 * UseLogListAdapter. setData swaps the contents of the held list in place and redraws every row.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.UseListBean;

import java.util.List;

/**
 * 条目适配器
 */

public class UseListAdapter extends RecyclerView.Adapter<UseListAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list itself, and the constructor does not guard against null. setData
     * clears and refills this same list, so it must be mutable and non-null when setData runs.
     */
    public List<UseListBean.DataBean.AccountLogsBean> data;
    public UseListAdapter(Context context, List<UseListBean.DataBean.AccountLogsBean> data) {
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
                .inflate(R.layout.item_use_list, parent, false);
        return new ViewHolder(itemView);
    }

    /***
     * 绑定 ViewHolder
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.dateText.setText(data.get(position).getCountName());
        List<UseListBean.DataBean.AccountLogsBean.AccountLogListBean> accountLogList = data.get(position).getAccountLogList();
        // A new layout manager and a new inner adapter are created on every bind. A recycled row's
        // nested list is therefore rebuilt entirely for its new group.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(layoutManager);
        // 复用的条目已有分割线,避免重复添加
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new RecycleViewDivider(context, RecyclerView.VERTICAL,
                    1, context.getResources().getColor(R.color.bg_line)));
        }
        // The group's log list is handed over directly. If it is null, the inner list shows no
        // rows, because UseLogListAdapter counts a null list as 0.
        UseLogListAdapter adapter = new UseLogListAdapter(context, accountLogList);
        holder.recyclerView.setAdapter(adapter);
    }

    /**
     * 替换数据并刷新列表
     *
     * @param data
     */
    public void setData(List<UseListBean.DataBean.AccountLogsBean> data) {
        // The list is cleared and refilled rather than reassigned, so code holding a reference to
        // it sees the new entries.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;//日期
        RecyclerView recyclerView;//明细

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

    }
}
