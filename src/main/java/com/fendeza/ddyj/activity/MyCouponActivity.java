/*
 * Requests the user's money info once in initData. A 497 reply fills a coupon list and a
 * red-packet withdrawal button, while -497 only shows the error text. setData builds a fresh
 * adapter for the coupons, toggles the empty view, and stores the red-packet amount in
 * redpackMoney for the withdrawal screen. Coupons with status "2" are drawn greyed out with no
 * action, and the rest open the goods list for that coupon id. The title's right text opens the
 * withdrawal record screen with type newYear.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMyCouponBinding;
import com.fendeza.ddyj.mall.activity.GoodsListActivity;
import com.fendeza.ddyj.model.MoneyInfoBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

//我的奖券
public class MyCouponActivity extends BaseActivity {
    private ActivityMyCouponBinding binding;

    /**
     * Builds the list and the red-packet area in one pass. The caller has already checked that
     * getData() is non-null, and MyAdapter turns a null coupon list into an empty one.
     */
    private void setData(MoneyInfoBean responseMoneyInfo) {
        List<MoneyInfoBean.DataBean.MallCouponUserListBean> list = responseMoneyInfo.getData().getMallCouponUserList();
        LinearLayoutManager managerVertical = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(managerVertical);
        // A new adapter is created on each reply rather than the old one being updated.
        MyAdapter adapter = new MyAdapter(list);
        binding.recyclerView.setAdapter(adapter);
        MoneyInfoBean.DataBean.MoneyRedpackBean bean = responseMoneyInfo.getData().getMoneyRedpack();
        // The empty view is hidden only when the list has items.
        if (list != null && !list.isEmpty()) {
            binding.content.setVisibility(View.GONE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
        }
        if (bean != null) {
            // Clickable is set back to true here, since the branch without a red packet turns it
            // off.
            binding.contentWithdraw.setClickable(true);
            binding.moneyText.setText(CommonUtils2.formatDecimal(bean.getMoney()));
            // Kept in the field so the click listener formats the amount at tap time.
            redpackMoney = bean.getMoney();
            // Status "3" shows the withdrawn look. The listener below ignores taps in that state.
            if ("3".equals(bean.getStatus())) {
                // The withdrawn state uses the same sta background as the no-packet state.
                binding.contentWithdraw.setBackgroundResource(R.mipmap.icon_btn_sta);
                binding.withdrawText.setText("已提现");
            } else {
                binding.contentWithdraw.setBackgroundResource(R.mipmap.icon_btn_iv3);
                binding.withdrawText.setText("去提现");

            }
            binding.contentWithdraw.setOnClickListener(v -> {
                if ("3".equals(bean.getStatus())) {
                    return;
                }
                Intent intent1 = new Intent(mContext, NewYearRedPacketWithActivity.class);
                // The amount goes to the next screen as a formatted string extra named money.
                intent1.putExtra("money", "" + CommonUtils2.formatDecimal(redpackMoney));
                startActivity(intent1);
            });
        } else {
            // Without a red packet the amount is zero. The button shows the sta background and
            // stops taking clicks.
            redpackMoney = 0.0;
            binding.moneyText.setText("0");
            binding.contentWithdraw.setBackgroundResource(R.mipmap.icon_btn_sta);
            binding.withdrawText.setText("没有可提现");
            binding.contentWithdraw.setClickable(false);
        }
    }

    /**
     * Red-packet amount from the last setData, or 0.0 when the reply has no red packet.
     */
    private double redpackMoney;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 497:
                MoneyInfoBean responseMoneyInfo = (MoneyInfoBean) msg.obj;
                // A reply without data is dropped without a message; only -497 shows one.
                if (responseMoneyInfo != null && responseMoneyInfo.getData() != null) {
                    setData(responseMoneyInfo);
                }
                break;
            case -497:
                ToastUtils.showThrottledToast((String)msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        // Both back controls and the right title text route to onViewClicked by id.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的奖励");
        binding.toolbar.tvTitleRightName.setText("提现记录");
    }

    @Override
    protected void initData() {
        // The money info is requested here, and its reply is handled as 497 or -497 in handleMsg.
        HttpParameterUtil.getInstance().requestMoneyInfo(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:    //返回
                finish();
                break;
            case R.id.tv_title_right_name:    //提现记录
                Intent intent=new Intent(mContext, WithdRecordActivity.class);
                intent.putExtra("type","newYear");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMyCouponBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    //内部类实现奖券的展示
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * Never null after construction, because the constructor swaps a null list for an empty
         * one.
         */
        private List<MoneyInfoBean.DataBean.MallCouponUserListBean> coupons;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView moneyView, fullMoneyView, dateView, buttonView;
            public RelativeLayout contentLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                moneyView = itemView.findViewById(R.id.tv_money);
                fullMoneyView = itemView.findViewById(R.id.tv_fullMoney);
                dateView = itemView.findViewById(R.id.tv_date);
                buttonView = itemView.findViewById(R.id.tv_btn);
                contentLayout = itemView.findViewById(R.id.content);
            }
        }

        public MyAdapter(List<MoneyInfoBean.DataBean.MallCouponUserListBean> coupons) {
            this.coupons = (coupons == null ? new ArrayList<>() : coupons);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Amount and threshold come from each coupon and its MallCoupon, which must be
            // present.
            holder.moneyView.setText("¥" + CommonUtils2.formatDecimal(coupons.get(position).getMoney()));
            holder.fullMoneyView.setText("满" + coupons.get(position).getMallCoupon().getFullMoney() + "元可用");
            String startTime = coupons.get(position).getMallCoupon().getStartTime();
            String endTime = coupons.get(position).getMallCoupon().getEndTime();

            // Start and end times must be at least ten characters long, with the month at indexes
            // 5 to 6 and the day at 8 to 9, or substring throws.
            String startMonth = startTime.substring(5, 7);
            String startDay = startTime.substring(8, 10);
            String endDay = endTime.substring(8, 10);
            String endMonth = endTime.substring(5, 7);

            // Only the month and day parts reach the label.
            holder.dateView.setText("有效期: " + startMonth + "月" + startDay + "日-" + endMonth + "月" + endDay + "日");

            if ("2".equals(coupons.get(position).getStatus())) {//已使用状态
                holder.buttonView.setText("已使用");
                holder.contentLayout.setBackgroundResource(R.mipmap.icon_coupon1);
                holder.buttonView.setBackgroundResource(R.drawable.shape_bg_text2);
                // Used coupons turn all four texts grey (#666666) and unused ones use red
                // (#F93D29). Both branches set every colour, so recycled rows never keep the other
                // state's look.
                holder.moneyView.setTextColor(Color.parseColor("#666666"));
                holder.buttonView.setTextColor(Color.parseColor("#666666"));
                holder.dateView.setTextColor(Color.parseColor("#666666"));
                holder.fullMoneyView.setTextColor(Color.parseColor("#666666"));
                // The listener is cleared because a recycled holder may still carry the handler
                // set for an unused coupon.
                holder.buttonView.setOnClickListener(null);
            } else {
                holder.buttonView.setText("去使用");
                holder.contentLayout.setBackgroundResource(R.mipmap.icon_coupon2);
                holder.buttonView.setBackgroundResource(R.drawable.shape_bg_text);
                holder.moneyView.setTextColor(Color.parseColor("#F93D29"));
                holder.buttonView.setTextColor(Color.parseColor("#F93D29"));
                holder.dateView.setTextColor(Color.parseColor("#F93D29"));
                holder.fullMoneyView.setTextColor(Color.parseColor("#F93D29"));

                // The lambda reads coupons.get(position) when tapped, using the position this
                // holder was bound at.
                holder.buttonView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, GoodsListActivity.class);
                    intent.putExtra("couponId", coupons.get(position).getCouponId());
                    startActivity(intent);
                });
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates item_coupon_list4 without attaching it, and RecyclerView adds it
            // to the parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_list4, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // An empty list counts zero and shows no rows, while setData shows the empty view.
            return (coupons != null ? coupons.size() : 0);
        }
    }
}
