/*
 * Shows one coupon and the demand categories it applies to. initView reads the coupon id and
 * requests the coupon detail, and the reply is handled in handleMsg, which passes it to setCoupon.
 * setCoupon styles the card by coupon status, sets what the button does and then requests the
 * category list, which comes back as 456 and is drawn by initRec. Claiming the coupon (status "1")
 * sends a claim request, and its success reply reloads the detail, so the card, the button and the
 * list are rebuilt for the new status.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityScanCouponBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.CouponCategoryAdapter;
import com.fendeza.ddyj.orderTransaction.bean.CategoryRightBean;
import com.fendeza.ddyj.orderTransaction.bean.ScanCouponBean;
import com.gyf.immersionbar.ImmersionBar;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.List;

import app.util.KeyboardUtils;

public class ScanCouponActivity extends BaseActivity{
    private ActivityScanCouponBinding binding;

    /**
     * Written by setCoupon before it requests the category list, so initRec always passes the
     * adapter the status of the coupon it belongs to.
     */
    private String mCouponStatus;
    /**
     * Read from the intent in initView and reused for the detail request, the claim request and
     * the reload after a claim.
     */
    private String mCouponId;

    /**
     * Builds a new layout manager and adapter on every call, so a reload after claiming replaces
     * the list. Tapping an item opens SendNeedsDetailsActivity with that item's unitId and id.
     */
    private void initRec(CategoryRightBean bean){
        List<CategoryRightBean.DataBean.ListBean> categoryRightList = bean.getData().getList();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        CouponCategoryAdapter adapter = new CouponCategoryAdapter(mContext, categoryRightList, mCouponStatus);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, bean1) -> {
            Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
            intent.putExtra("unitId", bean1.getUnitId());
            intent.putExtra("id", bean1.getId());
            startActivity(intent);
        });
    }


    @SuppressLint("SetTextI18n")
    private void setCoupon(ScanCouponBean bean){

        mCouponStatus = bean.getData().getCouponStatus();
        switch (mCouponStatus){
            case "1":

                binding.tvBtn.setText("立即领取");
                binding.ivStatus.setVisibility(View.GONE);
                binding.ivStatus2.setVisibility(View.GONE);
                binding.tvMoneyUnit.setTextColor(Color.parseColor("#FA0000"));
                binding.tvMoney.setTextColor(Color.parseColor("#FA0000"));
                binding.tvBtn.setTextColor(Color.parseColor("#FF4D1F"));
                // Claiming shows the progress dialog, and the 509 or -509 reply in handleMsg
                // closes it.
                binding.contentBtnClick.setOnClickListener(v -> {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMajorCouponUser(mHandler, mCouponId);
                });
                break;
            case "2":
                binding.tvBtn.setText("已领取，去使用");
                binding.ivStatus.setVisibility(View.GONE);
                binding.ivStatus2.setVisibility(View.GONE);
                binding.tvMoneyUnit.setTextColor(Color.parseColor("#FA0000"));
                binding.tvMoney.setTextColor(Color.parseColor("#FA0000"));
                binding.tvBtn.setTextColor(Color.parseColor("#FF4D1F"));
                // An already claimed coupon sends the user to the list of their coupons.
                binding.contentBtnClick.setOnClickListener(v -> {
                      startActivity(new Intent(mContext, ScanCouponListActivity.class));
                });
                break;
            case "3":
                binding.tvBtn.setText("来晚啦，已领取完");
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.ivStatus2.setVisibility(View.GONE);
                binding.tvMoneyUnit.setTextColor(Color.parseColor("#999999"));
                binding.tvMoney.setTextColor(Color.parseColor("#999999"));
                binding.tvBtn.setTextColor(Color.parseColor("#666666"));
                break;

            case "4":
                binding.tvBtn.setText("已过期");
                binding.ivStatus.setVisibility(View.GONE);
                binding.ivStatus2.setVisibility(View.VISIBLE);
                binding.tvMoneyUnit.setTextColor(Color.parseColor("#999999"));
                binding.tvMoney.setTextColor(Color.parseColor("#999999"));
                binding.tvBtn.setTextColor(Color.parseColor("#666666"));
                break;
            case "5":
                binding.tvBtn.setText("已截止");
                binding.ivStatus.setVisibility(View.GONE);
                binding.ivStatus2.setVisibility(View.GONE);
                binding.tvMoneyUnit.setTextColor(Color.parseColor("#999999"));
                binding.tvMoney.setTextColor(Color.parseColor("#999999"));
                binding.tvBtn.setTextColor(Color.parseColor("#666666"));
                break;
        }

        binding.tvMoneyUnit.setText("¥");
        binding.tvMoney.setText(CommonUtils2.formatDecimal(bean.getData().getMoney()));
        binding.tvTips.setText(bean.getData().getName());

        // Keeps the first ten characters of the end time, so a value formatted yyyy-MM-dd HH:mm:ss
        // shows only its yyyy-MM-dd part.
        String sub = bean.getData().getEndTime().substring(0,10);
        binding.tvTime.setText("有效期至 " + sub);
        //获取需求大类型
        HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler,bean.getData().getCategoryId(),1,"");

    }
    /**
     * Handles replies from the requests this screen sends on mHandler. 508 and -508 belong to the
     * coupon detail, 509 and -509 to the claim, and 456 to the category list.
     */
    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message, so the dialog opened before a request closes whatever reply
        // comes back.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -508:
                String message = (String) msg.obj;
                ToastUtils.showThrottledToast(message);
                break;
            case 508:
                ScanCouponBean couponBean = (ScanCouponBean) msg.obj;
                if (couponBean != null && couponBean.getData() != null) {
                    setCoupon(couponBean);
                }
                break;
            // After a successful claim the detail is requested again, and the new status then goes
            // through setCoupon.
            case 509:
                ToastUtils.showThrottledToast("领取成功");
                HttpParameterUtil.getInstance().requestMajorCouponDetail(mHandler, mCouponId);
                break;
            case 456:
                CategoryRightBean categoryRightBean = (CategoryRightBean) msg.obj;
                if (categoryRightBean != null && categoryRightBean.getData() != null) {
                    initRec(categoryRightBean);
                }
                break;
            case -509:
                // This error text is read as a CharSequence and shown in a dialog, while the -508
                // error is read as a String and shown as a toast.
                CharSequence messageError = (CharSequence) msg.obj;
                AlertDialogUtil.showTipDialog(this, "温馨提示", messageError);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#FFEBAA")
                .autoStatusBarDarkModeEnable(true)//自动状态栏字体变色，必须指定状态栏颜色才会生效
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
        // The id must be read before the detail request below, which takes it as its argument.
        mCouponId = getIntent().getStringExtra("id");

        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCouponDetail(mHandler, mCouponId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityScanCouponBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Closes the screen on any tap; only ivBack is registered with it.
     */
    public void onViewClicked(View view) {
        finish();
    }


    /**
     * 键盘显示
     */
    @Override
    public void showKeyboard(View edittext) {
        KeyboardUtils.showKeyboard(ScanCouponActivity.this, edittext);
    }

    /**
     * 键盘隐藏
     */
    @Override
    public void hideKeyboard(View edittext) {
        KeyboardUtils.hideKeyboard(ScanCouponActivity.this, edittext);
    }

    /**
     * 键盘切换
     */
    @Override
    public void toggleSoftInput(View edittext) {
        KeyboardUtils.toggleSoftInput(ScanCouponActivity.this, edittext);
    }
}
