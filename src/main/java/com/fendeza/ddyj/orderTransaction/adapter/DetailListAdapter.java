/*
 * Binds each detail entry of a standard to a row that shows its name and a price per unit, or a
 * price range when an end price is present.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.bean.NeedsDetailsBean;

import app.util.CommonUtils2;

import java.util.List;

public class DetailListAdapter extends BaseQuickAdapter<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean, BaseViewHolder> {
    public DetailListAdapter(List<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean> data) {
        super(R.layout.item_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedsDetailsBean.DataBean.StandardListBean.DetailListBean item) {
        helper.setText(R.id.tv_name,item.getName());
        double endPrice = item.getEndPrice();
        // A positive end price gives a range: the formatted price and end price joined by a dash,
        // followed by 元/ and the unit name. An end price of zero or less shows only the start
        // price.
        if(endPrice>0){
            helper.setText(R.id.tv_count,CommonUtils2.formatDecimal(item.getPrice())+"-"+ CommonUtils2.formatDecimal(endPrice)+"元/"+item.getUnitName());
        }else {
            helper.setText(R.id.tv_count,CommonUtils2.formatDecimal(item.getPrice())+"元/"+item.getUnitName());
        }

    }
}
