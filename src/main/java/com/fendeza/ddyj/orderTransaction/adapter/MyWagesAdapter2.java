/*
 * Binds NeedsSalaryListBean.DataBean.ListBean entries to rows inflated from item_wages. Each row
 * shows the money type text, the amount formatted by CommonUtils2.formatDecimal with a "¥" prefix,
 * and the needs number and category name under the fixed labels "订单号" and "施工内容". The type string
 * given at construction applies to every row. With "waiting" the content layout is hidden. With
 * "account" it is shown, with the label "到账时间" and the entry's pay time. No click handling is
 * provided.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSalaryListBean;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工资适配器
 */
public class MyWagesAdapter2 extends RecyclerView.Adapter<MyWagesAdapter2.ViewHolder> {

    private List<NeedsSalaryListBean.DataBean.ListBean> mDataBeans;
    /**
     * Chooses the row mode once for the whole adapter, and the switch in onBindViewHolder reads it
     * on every bind.
     */
    private String type;

    public MyWagesAdapter2(List<NeedsSalaryListBean.DataBean.ListBean> list, String type) {
        // A null list is replaced by an empty ArrayList, so getItemCount gives 0.
        this.mDataBeans = list == null ? new ArrayList<>() : list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wages, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvStatusName.setText(mDataBeans.get(position).getMoneyTypeStr());
        // These labels are the same for every entry and are written again on each bind.
        holder.tv1.setText("订单号");
        holder.tv2.setText("施工内容");
        // The money is passed through CommonUtils2.formatDecimal before the "¥" prefix is added,
        // so its display follows that helper's formatting.
        holder.tvMoney.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));
        holder.tvOrderNo.setText(mDataBeans.get(position).getNeedsNo());
        holder.tvWorkName.setText(mDataBeans.get(position).getCategoryName());
        // The String switch compares with equals, so matching is case-sensitive. Any other value
        // matches no case and leaves content, tv3 and tvDate as the layout or an earlier bind left
        // them.
        switch (type) {
            case "waiting":
                holder.content.setVisibility(View.GONE);
                break;
            case "account":
                // Visibility is set in both cases because a recycled row keeps whatever state its
                // last bind gave it.
                holder.content.setVisibility(View.VISIBLE);
                holder.tv3.setText("到账时间");
                holder.tvDate.setText(mDataBeans.get(position).getPayTime());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    /**
     * Resolves all nine views once per inflated row. content is the layout toggled by the type
     * switch.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvStatusName;
        TextView tvMoney;
        TextView tv1;
        TextView tvOrderNo;
        TextView tv2;
        TextView tvWorkName;
        TextView tv3;
        TextView tvDate;
        RelativeLayout content;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvStatusName = view.findViewById(R.id.tv_status_name);
            tvMoney = view.findViewById(R.id.tv_money);
            tv1 = view.findViewById(R.id.tv1);
            tvOrderNo = view.findViewById(R.id.tv_orderNo);
            tv2 = view.findViewById(R.id.tv2);
            tvWorkName = view.findViewById(R.id.tv_work_name);
            tv3 = view.findViewById(R.id.tv3);
            tvDate = view.findViewById(R.id.tv_date);
            content = view.findViewById(R.id.content);
        }
    }


}
