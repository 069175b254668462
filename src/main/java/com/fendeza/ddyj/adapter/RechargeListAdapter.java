/*
 * Shows recharge packages through BaseQuickAdapter, each with points, price and an optional tip
 * badge, and highlights the row whose layout position equals selectedPosition. The caller moves
 * the highlight with setPosition and must then refresh the adapter, because setPosition only
 * stores the index and rows repaint only when convert runs again.
 */
package com.fendeza.ddyj.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.RechargeInfoBean;

import app.util.CommonUtils2;

import java.util.List;

/**
 * 充值列表适配器
 */
public class RechargeListAdapter extends BaseQuickAdapter<RechargeInfoBean.DataDTO.AccountSetListDTO, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public RechargeListAdapter(List<RechargeInfoBean.DataDTO.AccountSetListDTO> data) {
        super(R.layout.item_recharge_llist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfoBean.DataDTO.AccountSetListDTO item) {
        helper.setText(R.id.tv_integral, CommonUtils2.formatDecimal(item.getScore()) + "积分");
        helper.setText(R.id.tv_pay_amount, "¥" + CommonUtils2.formatDecimal(item.getMoney()) + "");
        helper.setText(R.id.tv_tips,item.getTipName());
        // An empty or null tip name hides the badge, so no empty badge is drawn.
        if (TextUtils.isEmpty(item.getTipName())){
            helper.getView(R.id.tv_tips).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_tips).setVisibility(View.VISIBLE);
        }

        // Recommend values 1 and 2 pick different badge backgrounds; any other value sets no
        // background here.
        if ("1".equals(item.getRecommend())){
            helper.getView(R.id.tv_tips).setBackgroundResource(R.drawable.shape_vip2);
        }

        if ("2".equals(item.getRecommend())){
            helper.getView(R.id.tv_tips).setBackgroundResource(R.drawable.shape_vip);
        }


        int layoutPosition = helper.getLayoutPosition();

        if (selectedPosition == layoutPosition) {
            helper.getView(R.id.content2).setBackgroundResource(R.drawable.shape_bg10);
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.content2).setBackgroundResource(R.drawable.shape_bg11);
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
    }

    /**
     * 设置选择的item为选择状态
     */
    public void setPosition(int position) {
        this.selectedPosition = position;
    }
}
