/*
 * Shows OrderInfoListBean.DataBean entries as rows inflated from item_order_info, each with the
 * category name, the needs number and the money prefixed by "¥". A tap on a row's content layout
 * goes to an optional listener along with the entry bound to that row. The caller owns the list
 * and registers the listener through setOnItemClickListener. That call can come before or after
 * binding, because the listener is looked up when the click happens.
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
import com.fendeza.ddyj.orderTransaction.bean.OrderInfoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息列表适配器
 */
public class OrderInfoAdapter extends RecyclerView.Adapter<OrderInfoAdapter.ViewHolder> {

    private List<OrderInfoListBean.DataBean> mDataBeans;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public OrderInfoAdapter(List<OrderInfoListBean.DataBean> list) {
        // A null list becomes an empty ArrayList, so the adapter starts with zero rows.
        this.mDataBeans = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the view to the parent when it places the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_info, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OrderInfoAdapter.ViewHolder holder, int position) {

        holder.tvCategoryName.setText(mDataBeans.get(position).getCategoryName());
        holder.tvNeedsON.setText(mDataBeans.get(position).getNeedsNo());
        // getMoney() is concatenated as returned, with no decimal formatting.
        holder.tvMoney.setText("¥" + mDataBeans.get(position).getMoney());



        // Tagging content with the entry lets the shared click handler find the row's current data
        // even after the view is recycled for another position.
        holder.content.setTag(mDataBeans.get(position));
        holder.content.setOnClickListener(view -> {
            // Taps are ignored until a listener has been set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view,(OrderInfoListBean.DataBean)view.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    /**
     * tvNeedsON shows the needs number, and content is the tappable row container.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCategoryName;
        TextView tvNeedsON;
        TextView tvMoney;
        RelativeLayout content;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvCategoryName=view.findViewById(R.id.tv_category_name);
            content=view.findViewById(R.id.content);
            tvMoney=view.findViewById(R.id.tv_money);
            tvNeedsON=view.findViewById(R.id.tv_needsON);
        }
    }

    /**
     * RecyclerView的ItemView点击接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, OrderInfoListBean.DataBean bean);
    }

    /**
     * Replaces any earlier listener, and null disables click reporting.
     */
    public void setOnItemClickListener(OrderInfoAdapter.OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
