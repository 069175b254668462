/*
 * Binds a list of NeedsListBean.DataBean.ListBean entries to RecyclerView rows inflated from
 * item_needs, showing each entry's status text, account type name, creation time and money with a
 * "¥" prefix. The caller supplies the list and may register a listener. A tap on a row's tvCheck
 * view goes to that listener together with the entry bound to that row.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.NeedsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工资适配器
 */
public class MyWagesAdapter extends RecyclerView.Adapter<MyWagesAdapter.ViewHolder> {

    /**
     * Holds the same list object the caller passed in, not a copy, so later changes to it appear
     * once the adapter is notified.
     */
    private List<NeedsListBean.DataBean.ListBean> mDataBeans;
    /**
     * Optional; while it is null, taps on tvCheck do nothing.
     */
    private MyWagesAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MyWagesAdapter(List<NeedsListBean.DataBean.ListBean> list) {
        // A null list becomes an empty ArrayList, so getItemCount returns 0 and no row is ever
        // bound.
        this.mDataBeans = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public MyWagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_needs, parent, false);
        return new MyWagesAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyWagesAdapter.ViewHolder holder, int position) {
        holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
        holder.tvNeedsON.setText(mDataBeans.get(position).getAccountTypeName());
        holder.tvDate.setText(mDataBeans.get(position).getCreateTime());
        holder.tvMoney.setText("¥" + mDataBeans.get(position).getMoney());
        // The entry is stored as the tag so the click handler reads whichever entry is currently
        // bound to this recycled view, not a captured position.
        holder.tvCheck.setTag(mDataBeans.get(position));
        holder.tvCheck.setOnClickListener(view -> {
            // The field is read at click time, so a listener set after binding still receives
            // clicks.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view,(NeedsListBean.DataBean.ListBean)view.getTag());
            }
        });


    }

    @Override
    public int getItemCount() {
        // The list is never null after construction, so this returns its size.
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    /**
     * Looks up the five TextViews once per inflated row so binding does not repeat findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNeedsON;
        TextView tvDate;
        TextView tvMoney;
        TextView tvCheck;
        TextView tv_status;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvNeedsON=view.findViewById(R.id.tv_needsON);
            tvDate=view.findViewById(R.id.tv_date);
            tvMoney=view.findViewById(R.id.tv_money);
            tvCheck=view.findViewById(R.id.tv_check);
            tv_status=view.findViewById(R.id.tv_status);
        }
    }


    /**
     * RecyclerView的ItemView点击接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, NeedsListBean.DataBean.ListBean bean);
    }

    /**
     * May be called before or after rows are bound; passing null turns clicks off.
     */
    public void setOnItemClickListener(MyWagesAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
