/*
 * Fills each row of the withdrawal history with the amount prefixed by "¥", the creation time and
 * the status text, all shown as the server sent them. It uses the item_withdrawals_rec layout.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.UserWithdrawEntry;

import java.util.List;

/**
 * 提现记录: amount, time and state of each withdrawal.
 */
public class WithdrawAdapter extends CommonAdapter<UserWithdrawEntry.DataBean.ListBean> {

    public WithdrawAdapter(Context context, List<UserWithdrawEntry.DataBean.ListBean> items) {
        super(context, R.layout.item_withdrawals_rec, items);
    }

    @Override
    public void convert(CommonViewHolder holder, UserWithdrawEntry.DataBean.ListBean item, int position) {
        // Each call sets all three fields, so a recycled row never shows values from the item it
        // held before.
        TextView money = holder.findView(R.id.tv_money);
        TextView date = holder.findView(R.id.tv_date);
        TextView status = holder.findView(R.id.tv_status);
        money.setText("¥" + item.getMoney());
        date.setText(item.getCreateTime());
        status.setText(item.getStatusStr());
    }
}
