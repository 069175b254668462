/*
 * Lists individual account log entries. Each row shows the reference type name, the score (or 免费
 * when it is zero) and the creation time. Tapping a row opens a detail screen chosen by refType.
 * Type "3" opens SuccessfulOrderActivity with type "other", and type "4" opens
 * NearbyWorksDetailsActivity. Both pass refId under the "id" extra, and any other refType does
 * nothing.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.NearbyWorksDetailsActivity;
import com.fendeza.ddyj.activity.SuccessfulOrderActivity;
import com.fendeza.ddyj.model.UseListBean;

import app.util.CommonUtils2;

import java.util.List;

/**
 * 条目适配器
 */

public class UseLogListAdapter extends RecyclerView.Adapter<UseLogListAdapter.ViewHolder>  {
    private Context context;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    public List<UseListBean.DataBean.AccountLogsBean.AccountLogListBean> logs;
    public UseLogListAdapter(Context context, List<UseListBean.DataBean.AccountLogsBean.AccountLogListBean> logs) {
        this.context = context;
        this.logs = logs;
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
                .inflate(R.layout.item_use_list2, parent, false);
        return new ViewHolder(itemView);
    }

    /***
     * 绑定 ViewHolder
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.titleText.setText(logs.get(position).getRefTypeName());
        double score = logs.get(position).getScore();
        // Only a score of exactly 0.0 shows 免费. Every other value, including negatives, is
        // formatted by CommonUtils2.formatDecimal.
        holder.countText.setText(score==0.0?"免费": CommonUtils2.formatDecimal(score));
        holder.dateText.setText(logs.get(position).getCreateTime());
        // The handler captures the bound position. When tapped, it reads the entry from logs
        // again, so it sees that entry's current refType and refId.
        holder.itemView.setOnClickListener(v -> {
            String refType = logs.get(position).getRefType();
            if ("3".equals(refType)){
                Intent intent = new Intent(context, SuccessfulOrderActivity.class);
                intent.putExtra("id", logs.get(position).getRefId());
                // SuccessfulOrderActivity also receives type "other" besides the id.
                // NearbyWorksDetailsActivity receives only the id.
                intent.putExtra("type", "other");
                context.startActivity(intent);
            }
            // The two checks compare one string against different values, so a tap starts at most
            // one activity.
            if ("4".equals(refType)){
                Intent intent = new Intent(context, NearbyWorksDetailsActivity.class);
                intent.putExtra("id", logs.get(position).getRefId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (logs != null) {
            return logs.size();
        }
        return 0;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView titleText;
        TextView countText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            titleText = itemView.findViewById(R.id.tv_title);
            countText = itemView.findViewById(R.id.tv_count);
        }

    }
}
