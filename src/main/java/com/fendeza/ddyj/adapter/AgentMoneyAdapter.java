/*
 * Lists AgentListEntry records in the item_agent_info_list row that AgentInfoAdapter also uses.
 * Each row shows a fixed 提现到微信 label, the creation time, the amount and the status text. The
 * status text colour is picked from the status code. A null list passed in becomes an empty list
 * at construction.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.AgentListEntry;

import java.util.ArrayList;
import java.util.List;

public class AgentMoneyAdapter extends RecyclerView.Adapter<AgentMoneyAdapter.ViewHolder> {

    private Context context;

    private List<AgentListEntry.DataBean.ListBean> list;

    public AgentMoneyAdapter(Context context, List<AgentListEntry.DataBean.ListBean> list) {
        this.list = null == list ? new ArrayList<>() : list;
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AgentMoneyAdapter.ViewHolder holder, int position) {
        // The label is a constant for every row; no field of the entry changes it.
        holder.bankNameView.setText("提现到微信");
        holder.dateView.setText(list.get(position).getCreateTime());
        // Prefixing "" turns the amount into its plain string form, with no sign, unlike
        // AgentInfoAdapter's "+" prefix.
        holder.moneyView.setText("" + list.get(position).getMoney());
        holder.statusView.setText(list.get(position).getStatusStr());
        // Status "0" is grey #999999, "1" and "2" share orange #F06600, and "3" is #27B2CF. Any
        // other code sets no colour, so a recycled row keeps the colour it last had.
        switch (list.get(position).getStatus()) {
            case "0":
                holder.statusView.setTextColor(Color.parseColor("#999999"));
                break;
            case "1":
            case "2":
                holder.statusView.setTextColor(Color.parseColor("#F06600"));
                break;
            case "3":
                holder.statusView.setTextColor(Color.parseColor("#27B2CF"));
                break;
            default:
                break;
        }

    }

    @NonNull
    @Override
    public AgentMoneyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is shared with AgentInfoAdapter, so the four view ids looked up below
        // must stay in that layout for both adapters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agent_info_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @SuppressLint("NonConstantResourceId")
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView bankNameView;
        TextView moneyView;
        TextView dateView;
        TextView statusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bankNameView = itemView.findViewById(R.id.tv_bank_name);
            moneyView = itemView.findViewById(R.id.tv_money);
            dateView = itemView.findViewById(R.id.tv_date);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
