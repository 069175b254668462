/*
 * Shows the coupons that can be used for an order and returns the one the user picks to the screen
 * that opened it. A sticky CouponEntry event arrives once initView registers with EventBus. It
 * supplies the product, category, amount and earlier coupon id. onEvent then requests the list,
 * and handleMsg receives the reply. setData finds the row whose id matches the earlier choice and
 * hands the list to MyAdapter. MyAdapter shares mPosition, mCouponId and mMoney with the activity:
 * binding or tapping a row writes the selection, and the confirm button sends couponId and money
 * back with RESULT_OK.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityAvailableCouponBinding;
import com.fendeza.ddyj.event.CouponEntry;
import com.fendeza.ddyj.mall.categories.model.CouponListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.KeyboardUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   :  商城可用优惠券，选中后将优惠券id和金额返回上一页面
 */
public class MallAvailableCouponActivity extends BaseActivity {
    /**
     * Assigned in createViewBinding; the view callbacks below read their views from it.
     */
    private ActivityAvailableCouponBinding binding;
    /**
     * 获取优惠券数据后定位的position
     */
    private int mPosition = 0;

    /**
     * Id and amount that the confirm button sends back; MyAdapter writes them whenever the
     * selected row is bound or tapped.
     */
    private String mCouponId;
    /**
     * Coupon id carried by the incoming CouponEntry; setData uses it only to find which row starts
     * selected.
     */
    private String mCouponid;
    private double mMoney;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityAvailableCouponBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("可用优惠券");
        initEventBus();
    }

    private void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        // The result holds whichever row was last bound or tapped as selected; if no list was
        // loaded, mCouponId stays null and mMoney stays 0.
        binding.btnConfirm.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("couponId", mCouponId);
            intent.putExtra("money", mMoney);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Success reply: obj carries the parsed list; a missing payload only closes the
            // progress dialog and leaves the list empty.
            case 366:
                cancelCustomProgressDialog();
                CouponListEntry entry = (CouponListEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    setData(entry);
                }
                break;
            // Failure reply: obj carries the message string shown in the toast.
            case -366:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    private void setData(CouponListEntry entry) {
        List<CouponListEntry.DataBean> dataBeans = entry.getData();
        // Keeps the last matching index; when no id matches, mPosition keeps its earlier value (0
        // at first), so the first coupon starts selected.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (mCouponid.equals(dataBeans.get(i).getId())) {
                mPosition = i;
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        MyAdapter myAdapter = new MyAdapter(mContext, dataBeans);
        binding.recyclerView.setAdapter(myAdapter);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<CouponListEntry.DataBean> mDataBeans;
        private Context mContext;

        /**
         * 卡券点选位置
         */
        public void setPosition(int position) {
            mPosition = position;
        }

        /**
         * Fills one coupon row and draws the selection mark; binding the selected row also copies
         * its id and amount into mCouponId and mMoney, which is how a preselected coupon reaches
         * the result without a tap.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
            holder.tv_goods_coupon.setText(mDataBeans.get(i).getMallCoupon().getName());
            holder.tv_coupon_type.setText(mDataBeans.get(i).getMallCoupon().getUseScope());
            holder.tv_money.setText("¥" + mDataBeans.get(i).getMallCoupon().getMoney());
            holder.tv_money2.setText("满" + mDataBeans.get(i).getMallCoupon().getFullMoney() + "元可用");
            String startTime = mDataBeans.get(i).getMallCoupon().getStartTime();
            String endTime = mDataBeans.get(i).getMallCoupon().getEndTime();
            // Times are cut at fixed offsets: characters 5–6 give the month and 8–9 the day, so
            // each time string needs at least ten characters in a year-month-day layout.
            String mStartTimeMonth = startTime.substring(5, 7);

            String mStartTimeDay = startTime.substring(8, 10);
            String mEndTimeDay = endTime.substring(8, 10);
            String mEndTimeMonth = endTime.substring(5, 7);
            holder.tv_date.setText(mStartTimeMonth + "月" + mStartTimeDay + "日-" + mEndTimeMonth + "月" + mEndTimeDay + "日有效");
            if (mPosition == i) {
                mPosition = i;
                holder.iv_ylq.setVisibility(View.VISIBLE);
                mCouponId = mDataBeans.get(i).getId();
                mMoney = mDataBeans.get(i).getMoney();
            } else {
                holder.iv_ylq.setVisibility(View.GONE);
            }
            holder.itemView.setTag(mDataBeans.get(i));
            // A tap moves the shared selection to this row and rebinds every row, so only one mark
            // stays visible.
            holder.itemView.setOnClickListener(v -> {
                mPosition = i;
                mCouponId = mDataBeans.get(mPosition).getId();
                mMoney = mDataBeans.get(mPosition).getMoney();
                setPosition(mPosition);
                notifyDataSetChanged();
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_coupon_list, parent, false);
            ViewHolder mViewHolder = new ViewHolder(view);
            return mViewHolder;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, although the constructor already replaces null with an
            // empty list.
            if (mDataBeans != null) {
                return mDataBeans.size();
            }
            return 0;
        }

        public MyAdapter(Context context, List<CouponListEntry.DataBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            //卡券金额
            TextView tv_money;
            //卡券使用门槛
            TextView tv_money2;
            //卡券名称
            TextView tv_goods_coupon;
            //卡券使用范围
            TextView tv_coupon_type;
            //卡券有效期
            TextView tv_date;
            //卡券选中标记
            ImageView iv_ylq;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_money2 = itemView.findViewById(R.id.tv_money2);
                tv_goods_coupon = itemView.findViewById(R.id.tv_goods_coupon);
                tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
                tv_date = itemView.findViewById(R.id.tv_date);
                iv_ylq = itemView.findViewById(R.id.iv_ylq);

            }
        }

    }


    /**
     * Sticky, so a CouponEntry posted before this screen opened is delivered once initEventBus
     * registers. It runs on the main thread, shows the progress dialog and asks for the list,
     * whose reply arrives in handleMsg; the amount is sent as its decimal text.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CouponEntry couponEntry) {
        String category_id = couponEntry.getCategoryId();
        List<Object> couponUserIds = couponEntry.getCouponUserIds();
        double money = couponEntry.getMoney();
        String productSkuId = couponEntry.getProductSkuId();
        String productId = couponEntry.getProductId();
        // Must be set before the reply reaches setData, which compares row ids against it.
        mCouponid = couponEntry.getCouponid();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMallAvailableCouponList(mHandler, productSkuId, productId, category_id, money + "", couponUserIds);

        LogUtils.info("", "可用优惠券数据================" + couponUserIds);
        LogUtils.info("", "可用优惠券数据productSkuId================" + productSkuId);
        LogUtils.info("", "可用优惠券数据productId================" + productId);
        LogUtils.info("", "可用优惠券数据money================" + money);
        LogUtils.info("", "可用优惠券数据categoryId================" + category_id);
        LogUtils.info("", "可用优惠券数据mCouponid================" + mCouponid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initEventBus so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        }
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }
}
