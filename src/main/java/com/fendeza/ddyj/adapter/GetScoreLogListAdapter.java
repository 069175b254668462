/*
 * Lists individual score log entries in a nested list, one row each with a type name, the score,
 * the creation time and a reference id. GetScoreListAdapter creates one instance per group and
 * hands it that group's entry list.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.UseListBean;

import app.util.CommonUtils2;

import java.util.List;

public class GetScoreLogListAdapter extends RecyclerView.Adapter<GetScoreLogListAdapter.ViewHolder> {
    /**
     * Kept as given, with no copy; a null list makes getItemCount return 0.
     */
    public List<UseListBean.DataBean.AccountLogsBean.AccountLogListBean> logs;

    public GetScoreLogListAdapter(List<UseListBean.DataBean.AccountLogsBean.AccountLogListBean> list) {
        this.logs = list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleView.setText(logs.get(position).getRefTypeName());
        double score = logs.get(position).getScore();
        // The score is formatted by CommonUtils2.formatDecimal and prefixed with a plus sign, so a
        // score formatted as 5 reads +5.
        holder.countView.setText("+" + CommonUtils2.formatDecimal(score));
        holder.dateView.setText(logs.get(position).getCreateTime());
        // The pay-type view shows the entry's reference id.
        holder.payTypeView.setText(logs.get(position).getRefId());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_get_score, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (logs != null) {
            return logs.size();
        }
        return 0;
    }

    /**
     * Static, so holders keep no reference to the adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateView;
        TextView titleView;
        TextView countView;
        TextView payTypeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            titleView = itemView.findViewById(R.id.tv_title);
            countView = itemView.findViewById(R.id.tv_count);
            payTypeView = itemView.findViewById(R.id.tv_pay_type);
        }
    }
}
