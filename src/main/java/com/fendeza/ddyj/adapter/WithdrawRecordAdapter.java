/*
 * Shows withdrawal records. getView recycles rows through a WithdrawViewHolder tag, and bindItem
 * builds a target line from the apply name and account, writes the creation time, and picks the
 * money, status text and status color from the status code.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.WithdRecordEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordAdapter extends BaseAdapter {

    private List<WithdRecordEntry.DataBean.ListBean> items;
    private Context context;

    public WithdrawRecordAdapter(Context context, List<WithdRecordEntry.DataBean.ListBean> items) {
        if (items == null) {
            // A null list becomes empty, so getCount reports 0 instead of failing.
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(WithdRecordEntry.DataBean.ListBean item, WithdrawViewHolder holder) {
        String account = item.getAccount();
        // Accounts longer than five characters show only their last four after "**". For account
        // "abcdefgh" the text is "提现到" + name + "**efgh". Accounts of five or fewer characters
        // show the name alone, and a null account throws at length().
        if (account.length() > 5) {
            // substring(length - 4, length) takes the final four characters; the length check
            // above keeps the start index positive.
            String end = account.substring(account.length() - 4, account.length());
            holder.bankName.setText("提现到" + item.getApplyName() + "**" + end);
        } else {
            holder.bankName.setText("提现到" +  item.getApplyName());
        }
        holder.date.setText(item.getCreateTime());

        // Status "0" uses #999999, "1" and "2" share #F06600, and "3" uses #27B2CF. Any other code
        // matches no case, so money and status keep the text last bound to this recycled view. A
        // null status throws in the switch.
        switch (item.getStatus()) {
            case "0":
                holder.money.setText(item.getMoney());
                holder.status.setText(item.getStatusStr());
                holder.status.setTextColor(Color.parseColor("#999999"));
                break;
            case "1":
            case "2":
                holder.money.setText(item.getMoney());
                holder.status.setText(item.getStatusStr());
                holder.status.setTextColor(Color.parseColor("#F06600"));
                break;
            case "3":
                holder.money.setText(item.getMoney());
                holder.status.setText(item.getStatusStr());
                holder.status.setTextColor(Color.parseColor("#27B2CF"));
                break;
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WithdrawViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_withd_list, null);
            holder = new WithdrawViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (WithdrawViewHolder) convertView.getTag();
        }
        bindItem((WithdRecordEntry.DataBean.ListBean) getItem(position), holder);
        return convertView;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class WithdrawViewHolder {

        TextView bankName;
        TextView money;
        TextView date;
        TextView status;

        public WithdrawViewHolder(@NonNull View itemView) {
            bankName = itemView.findViewById(R.id.tv_bank_name);
            money = itemView.findViewById(R.id.tv_money);
            date = itemView.findViewById(R.id.tv_date);
            status = itemView.findViewById(R.id.tv_status);
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
