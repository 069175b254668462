/*
 * Shows score records grouped by period: each outer row has a heading and its own nested
 * RecyclerView listing that group's log entries through GetScoreLogListAdapter. Binding an outer
 * row gives the nested list a fresh LinearLayoutManager and adapter each time, while its divider
 * is added once per view. setData replaces the contents in place and redraws everything.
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

public class GetScoreListAdapter extends RecyclerView.Adapter<GetScoreListAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller: the constructor stores the given list itself, and setData clears and
     * refills that same list.
     */
    public List<UseListBean.DataBean.AccountLogsBean> accountLogs;

    public GetScoreListAdapter(Context context, List<UseListBean.DataBean.AccountLogsBean> list) {
        this.context = context;
        this.accountLogs = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.dateView.setText(accountLogs.get(position).getCountName());
        List<UseListBean.DataBean.AccountLogsBean.AccountLogListBean> list = accountLogs.get(position).getAccountLogList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.logListView.setLayoutManager(layoutManager);
        // recycled holders already carry the divider
        if (holder.logListView.getItemDecorationCount() == 0) {
            holder.logListView.addItemDecoration(new RecycleViewDivider(
                    context, LinearLayoutManager.VERTICAL, 1, context.getResources().getColor(R.color.bg_line)));
        }
        // A new adapter per bind, so the nested list always shows the current group's entries even
        // when the outer row is recycled.
        GetScoreLogListAdapter adapter = new GetScoreLogListAdapter(list);
        holder.logListView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_use_list, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<UseListBean.DataBean.AccountLogsBean> data) {
        // Clearing before addAll keeps the same list object; notifyDataSetChanged then rebinds
        // every row, which rebuilds each nested adapter.
        this.accountLogs.clear();
        this.accountLogs.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (accountLogs != null) {
            return accountLogs.size();
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateView;
        RecyclerView logListView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            logListView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
