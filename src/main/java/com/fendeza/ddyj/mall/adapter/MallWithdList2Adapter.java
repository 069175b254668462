/*
 * RecyclerView adapter over a list of withdrawal items. Each row shows the target account, amount,
 * creation time and status text. It shares the item_withd_list layout with MallWithdListAdapter,
 * and each holder looks up its four text views once when it is created.
 */
package com.fendeza.ddyj.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.MallListEntry;

import java.util.List;

/**
 * 商城货返提现: account, amount, time and state of each withdrawal of rebates.
 */
public class MallWithdList2Adapter extends RecyclerView.Adapter<MallWithdList2Adapter.ViewHolder> {

    /**
     * Kept as passed in, with no copy, so changes to the caller's list show after the caller
     * notifies the adapter.
     */
    private final List<MallListEntry.DataBean.ListBean> items;

    public MallWithdList2Adapter(Context context, List<MallListEntry.DataBean.ListBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withd_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MallListEntry.DataBean.ListBean item = items.get(position);
        // The account is prefixed: applyName "X" shows "提现到X".
        holder.name.setText("提现到" + item.getApplyName());
        // Amount strings get only a yuan sign: "20" becomes "¥20".
        holder.money.setText("¥" + item.getMoney());
        holder.date.setText(item.getCreateTime());
        holder.status.setText(item.getStatusStr());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound.
        return items != null ? items.size() : 0;
    }

    /**
     * Finds the views once per holder, so binding a recycled row does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView money;
        TextView date;
        TextView status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The tv_bank_name view holds the account text here.
            name = itemView.findViewById(R.id.tv_bank_name);
            money = itemView.findViewById(R.id.tv_money);
            date = itemView.findViewById(R.id.tv_date);
            status = itemView.findViewById(R.id.tv_status);
        }
    }
}
