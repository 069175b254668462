/*
 * Shows a vertical list of date names and styles one of them, tracked by index, as selected. Each
 * bind compares the row position with the stored index to pick the highlighted or plain style.
 * Clicks on other rows go to a registered listener together with the row's bean. The selection
 * moves only when the owner calls setPosition, so the owner decides whether a click changes it.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.bean.DateSelectListBean;

import java.util.List;

public class DateLeftAdapter extends RecyclerView.Adapter<DateLeftAdapter.ViewHolder> {
    /**
     * Index of the highlighted row. It starts at 0, so the first date is selected until
     * setPosition is called.
     */
    private int mPosition;
    private List<DateSelectListBean.DataBean> mDataBeans;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DateLeftAdapter(List<DateSelectListBean.DataBean> dataBeans) {
        mPosition=0;
        this.mDataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_title.setText(mDataBeans.get(position).getDateName());
        // The selected row gets the accent text color, a white background and 16sp bold text.
        // Every other row gets grey text, a light background and 14sp normal text, so a recycled
        // view never keeps an old highlight.
        if (mPosition==position){
            holder.tv_title. setTextColor(Color.parseColor("#28B2CE"));
            holder.content. setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            holder.tv_title. setTextColor(Color.parseColor("#666666"));
            holder.content. setBackgroundColor(Color.parseColor("#F8F8F8"));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // The bean is stored as the tag so the click handler can read it back from the clicked
        // view.
        holder.itemView.setTag(mDataBeans.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Clicking the row that is already selected does nothing and never reaches the
            // listener. The position used here is the one captured when this row was bound.
            if (mPosition==position)return;
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(v, (DateSelectListBean.DataBean) v.getTag(),position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    //条目点击事件的接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * item点击回调
         *
         * @param view     view
         * @param Bean     数据实体
         * @param position 位置
         */
        void onItemClick(View view, DateSelectListBean.DataBean Bean, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout content;
        TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Only stores the index. Rows change style when they are next bound, so the caller has to
     * refresh the adapter after calling this.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }

}
