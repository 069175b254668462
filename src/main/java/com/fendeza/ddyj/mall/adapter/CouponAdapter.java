/*
 * Lists coupons in a RecyclerView, with one text line per coupon built from its spending threshold
 * and its discount amount.
 */
package com.fendeza.ddyj.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.categories.model.CouponEntry;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    /**
     * The field is public, so callers can swap or edit the list; RecyclerView sees such changes
     * only after a notify call.
     */
    public List<CouponEntry.DataBean.ListBean> mDataBeans;
    private Context mContext;

    public CouponAdapter(Context context, List<CouponEntry.DataBean.ListBean> dataBeans) {
        // A null list becomes empty, so the adapter shows zero rows instead of failing.
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        this.mContext = context;
        this.mDataBeans = dataBeans;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A coupon with fullMoney 100 and money 10 renders "领券满100减10".
        holder.tv_yhq_money.setText("领券满" + mDataBeans.get(position).getFullMoney() + "减" + mDataBeans.get(position).getMoney());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The null check still matters because the public field can be set to null after
        // construction.
        return mDataBeans == null ? 0 : mDataBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_yhq_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_yhq_money = itemView.findViewById(R.id.tv_yhq_money);
        }
    }

}
