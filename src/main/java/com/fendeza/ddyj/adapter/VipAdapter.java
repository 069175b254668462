/*
 * Lists VIP purchase options as selectable price cards. Each card shows the price with at most two
 * decimals and the level type name. It can also show a discount label with the original price
 * struck through, and a promotion badge. The card at selectedPosition (0 at first) gets the
 * highlighted background. setPosition changes that index without redrawing, so the caller must
 * notify the adapter afterwards. Taps go to OnPayItemClickListener with the tagged entry and the
 * bound position.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.VipEntry;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *  金额列表适配器
 */

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder>{
    private Context context;
    private List<VipEntry.DataBean.VipLevelListBean.DetailsBean> data;
    /**
     * Index of the highlighted card. The default of 0 highlights the first card, and a value
     * outside the list highlights none.
     */
    private int selectedPosition = 0;

    /**
     * A null list becomes an empty ArrayList, so the adapter shows no cards instead of failing.
     */
    public VipAdapter(Context context, List<VipEntry.DataBean.VipLevelListBean.DetailsBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.context = context;
        this.data = data;
    }
    /***
     * 创建 ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pay_amount, parent, false);
        return new ViewHolder(itemView);
    }

    /***
     * 绑定 ViewHolder
     * @param holder
     * @param position
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //保留两位小数
        NumberFormat number = new DecimalFormat("#.##");
        // The pattern "#.##" drops trailing zeros: 30.0 shows as ¥30 and 29.9 as ¥29.9.
        holder.payAmountText.setText("¥" + number.format(data.get(position).getPrice()));
        holder.payTypeText.setText(data.get(position).getLevelTypeName());
        // 在当前条目上 设置标记对象,可以是实体类、可以是 View、可以是字符串
        holder.itemView.setTag(data.get(position));
        // Only the exact text "10.0" means no discount. A rate of "8.5" shows "8.5折" and strikes
        // through the original price.
        if (!"10.0".equals(data.get(position).getRate())) {
            holder.discountText.setBackgroundResource(R.drawable.shape_bg_price);
            holder.discountText.setText(data.get(position).getRate() + "折");
            holder.oldMoneyText.setText("¥" + data.get(position).getOriginalPrice());
            // setFlags replaces all paint flags with strike-through plus anti-aliasing. The other
            // branch clears only the strike-through bit, so a recycled card loses the line but
            // keeps its other flags.
            holder.oldMoneyText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            // Background resource 0 removes the discount label's background when no discount
            // applies.
            holder.discountText.setBackgroundResource(0);
            holder.discountText.setText("");
            holder.oldMoneyText.setText("");
            holder.oldMoneyText.setPaintFlags(holder.oldMoneyText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Recommend "1" shows a 推荐 badge and "2" shows a bonus-period badge. Other values hide
        // the badge.
        if ("1".equals(data.get(position).getRecommend())) {
            holder.promotionText.setVisibility(View.VISIBLE);
            holder.promotionText.setText("推荐");
            holder.promotionText.setBackgroundResource(R.drawable.shape_vip2);
        } else if ("2".equals(data.get(position).getRecommend())) {
            holder.promotionText.setVisibility(View.VISIBLE);
            holder.promotionText.setBackgroundResource(R.drawable.shape_vip);
            // Only giveUnit "month" counts in months; any other unit counts in days. For example,
            // giveNum 3 shows 加送3个月 or 加送3天.
            if ("month".equals(data.get(position).getGiveUnit())) {
                holder.promotionText.setText("加送" + data.get(position).getGiveNum() + "个月");
            } else {
                holder.promotionText.setText("加送" + data.get(position).getGiveNum() + "天");
            }
        } else {
            holder.promotionText.setVisibility(View.GONE);
        }

        // Both backgrounds are set on every bind, so a recycled card does not stay highlighted
        // after the selection moves.
        if (selectedPosition == position) {
            holder.content2Layout.setBackgroundResource(R.drawable.shape_btn7);
        } else {
            holder.content2Layout.setBackgroundResource(R.drawable.shape_btn5);
        }
        // The position is the one captured at bind time. The entry comes from the row's tag.
        holder.itemView.setOnClickListener((view) -> {
            if (itemListener != null) {
                itemListener.onItemClick(view, (VipEntry.DataBean.VipLevelListBean.DetailsBean) view.getTag(), position);
            }
        });
    }

    /********************* 条目点击事件      *************************/
    private OnPayItemClickListener itemListener = null;     // 条目点击事件监听
    /**
     * Receives the tapped card's entry and its position, and can pass that position to
     * setPosition.
     */
    public interface OnPayItemClickListener {
        void onItemClick(View v, VipEntry.DataBean.VipLevelListBean.DetailsBean data, int position);
    }
    /**
     * 设置条目单击事件监听
     */
    public void setOnItemClickListener(OnPayItemClickListener listener) {
        // The click handler reads this field at tap time, so a listener set after binding still
        // gets taps.
        this.itemListener = listener;
    }
    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }
    /**
     * Does not call notifyDataSetChanged. The old and new highlighted cards change only when they
     * are bound again.
     */
    public void setPosition(int position) {
        selectedPosition = position;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView payTypeText;//金额类型
        TextView payAmountText;//金额
        RelativeLayout content2Layout;//内容区域2
        TextView oldMoneyText;//原价
        TextView discountText;//折扣
        TextView promotionText;//优惠

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            payTypeText = itemView.findViewById(R.id.tv_pay_type);
            payAmountText = itemView.findViewById(R.id.tv_pay_amount);
            content2Layout = itemView.findViewById(R.id.content2);
            oldMoneyText = itemView.findViewById(R.id.tv_old_money);
            discountText = itemView.findViewById(R.id.tv_zhekou);
            promotionText = itemView.findViewById(R.id.tv_yh);
        }
    }
}
