/*
 * Lists date choices grouped under string section headers with the BRVAH BaseSectionQuickAdapter,
 * and highlights the one item whose layout position equals a stored index. Headers and items share
 * one position sequence, so the index counts headers too.
 */
package com.fendeza.ddyj.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.adapter.DateSelectSection;
import com.fendeza.ddyj.orderTransaction.bean.DateSelectListBean;

import java.util.List;

public class DateSelectAdapter extends BaseSectionQuickAdapter<DateSelectSection, BaseViewHolder> {

    /**
     * Layout position of the highlighted item; starts at 1 and only setPosition changes it.
     */
    private int selectedPosition = 1;

    public DateSelectAdapter(int layoutResId, int sectionHeadResId, List<DateSelectSection> data) {
        // The header layout goes to the super constructor, and the ordinary item layout is
        // registered separately with setNormalLayout.
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateSelectSection item) {
        // Item sections must hold a ChildrenBean; the cast fails for any other object.
        DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean listBean = (DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean) item.getObject();
        TextView contentTextView = helper.getView(R.id.tv_content);
        RelativeLayout layout = helper.getView(R.id.content);
        helper.itemView.setTag(listBean);
        int position = helper.getLayoutPosition();
        contentTextView.setText(listBean.getDateName());
        if (selectedPosition == position) {
            layout.setBackgroundResource(R.drawable.shape_select_date);
            contentTextView.setTextColor(Color.parseColor("#28B2CE"));
        } else {
            layout.setBackgroundResource(R.drawable.shape_no_select_date);
            contentTextView.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, DateSelectSection item) {
        // Headers whose object is not a String get no title set.
        if (item.getObject() instanceof String) {
            String title = (String) item.getObject();
            helper.setText(R.id.tv_title, title);
        }
    }

    /**
     * Only stores the index; rows show the new highlight once convert runs for them again.
     */
    public void setPosition(int position) {
        selectedPosition = position;
    }
}
