/*
 * Fills each withdrawal row of a share activity with the amount prefixed by "¥", the creation time
 * and the status text, all taken from the item as given. It uses its own row layout,
 * item_withdrawals_rec2.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.UserWithdrawEntry;

import java.util.List;

/**
 * Withdrawals of a share activity: amount, time and state of each.
 */
public class SimpleWithdrawAdapter extends CommonAdapter<UserWithdrawEntry.DataBean.ListBean> {

    public SimpleWithdrawAdapter(Context context, List<UserWithdrawEntry.DataBean.ListBean> items) {
        super(context, R.layout.item_withdrawals_rec2, items);
    }

    @Override
    public void convert(CommonViewHolder holder, UserWithdrawEntry.DataBean.ListBean item, int position) {
        // Views are looked up through the holder on every call, so each recycled row is fully
        // overwritten.
        TextView money = holder.findView(R.id.tv_money);
        TextView date = holder.findView(R.id.tv_date);
        TextView status = holder.findView(R.id.tv_status);
        money.setText("¥" + item.getMoney());
        date.setText(item.getCreateTime());
        status.setText(item.getStatusStr());
    }
}
