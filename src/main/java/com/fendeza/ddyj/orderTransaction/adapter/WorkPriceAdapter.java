/*
 * Lists work categories with their unit prices. getView reuses each row view through a holder kept
 * in its tag, and setData fills in the category name and the price text.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.bean.CategoryInfoBean;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class WorkPriceAdapter extends BaseAdapter {
    private List<CategoryInfoBean.DataBean> mDataBeans;
    private Context mContext;

    public WorkPriceAdapter(Context context, List<CategoryInfoBean.DataBean> dataBeans) {
        // A null list becomes an empty one, so the adapter shows no rows instead of failing in
        // getItem.
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        this.mDataBeans = dataBeans;
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    private void setData(CategoryInfoBean.DataBean dataBean, ViewHolder holder) {
        holder.tv_work_name.setText(dataBean.getCategoryName());
        // The price text is the output of CommonUtils2.formatDecimal followed by 元/ and the unit
        // name.
        holder.tv_count.setText(CommonUtils2.formatDecimal(dataBean.getPrice())+"元/" + dataBean.getUnitName());
    }

    @Override
    public int getCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mDataBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered, and its holder is stored as
        // the tag so lookups happen once per view.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_work_price, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // getItem returns Object, so a cast back to the bean type is needed before binding.
        setData((CategoryInfoBean.DataBean) getItem(i), viewHolder);
        return view;
    }


    /**
     * Holds the row's child views, which are found once when a row is first inflated.
     */
    public class ViewHolder {
        TextView tv_work_name;
        View view_line;
        TextView tv_count;

        public ViewHolder(@NonNull View itemView) {
            tv_work_name = itemView.findViewById(R.id.tv_work_name);
            view_line = itemView.findViewById(R.id.view_line);
            tv_count = itemView.findViewById(R.id.tv_count);
        }
    }
}
