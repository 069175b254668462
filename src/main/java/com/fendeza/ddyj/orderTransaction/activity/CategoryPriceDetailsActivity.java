/*
 * Shows the price breakdown of an order being confirmed. The order arrives as a sticky
 * ConfirmOrderBean on EventBus once initData registers the activity. onEvent fills the base work
 * row, an optional extra work row and the total, then requests the per-unit price list for the
 * order's category and area code. The reply comes back through mHandler to handleMsg, which closes
 * the progress dialog and hands the list to WorkPriceAdapter.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCategoryPriceBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.WorkPriceAdapter;
import com.fendeza.ddyj.orderTransaction.bean.CategoryInfoBean;
import com.fendeza.ddyj.orderTransaction.bean.ConfirmOrderBean;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

// 价格明细
public class CategoryPriceDetailsActivity extends BaseActivity {

    private ActivityCategoryPriceBinding binding;

    /**
     * Builds a fresh adapter on each reply instead of updating an old one. The caller has already
     * checked that getData() is not null.
     */
    private void setData(CategoryInfoBean bean) {
        List<CategoryInfoBean.DataBean> data = bean.getData();
        WorkPriceAdapter adapter = new WorkPriceAdapter(this, data);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Code 446 carries the parsed CategoryInfoBean and -446 an error text. The dialog is closed
     * first so it goes away on either result. A reply with null data is dropped silently and the
     * list stays empty.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 446:
                CategoryInfoBean infoBean = (CategoryInfoBean) msg.obj;
                if (infoBean != null && infoBean.getData() != null) {
                    setData(infoBean);
                }
                break;
            case -446:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // The guard avoids registering the same subscriber twice. Because the subscription is
        // sticky, a ConfirmOrderBean posted before this screen opened is delivered on
        // registration, so binding must already be inflated by then.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("价格明细");
        binding.toolbar.tvTitleRightName.setText("定价说明");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Main-thread delivery lets this method touch views directly. Category "A", child "B", count 3
     * and unit "m" show as "A-B" and "3/m". An end price of exactly 0 hides the second work row;
     * any other value fills it from the "more" fields.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ConfirmOrderBean orderBean) {
        binding.tvWorkType.setText(orderBean.getCategoryName() + "-" + orderBean.getChildrenName());
        binding.tvNumUnit.setText(orderBean.getCount() + "/" + orderBean.getUnit());
        binding.tvMoney.setText("¥" + CommonUtils2.formatDecimal(orderBean.getStartPrice()));

        if (orderBean.getEndPrice() == 0) {
            binding.contentWorkMore.setVisibility(View.GONE);
        } else {
            binding.contentWorkMore.setVisibility(View.VISIBLE);
            binding.tvWorkTypeMore.setText(orderBean.getCategoryName() + "-" + orderBean.getChildrenMoreName());
            binding.tvNumUnitMore.setText(orderBean.getCountMore() + "/" + orderBean.getUnitMore());
            binding.tvMoneyMore.setText("¥" + CommonUtils2.formatDecimal(orderBean.getEndPrice()));
        }

        // The two font tags colour the label and the amount differently. The amount is printed
        // exactly as getMoney() returns it, without formatDecimal.
        String htmlStr = "<font color='#333333'>合计工价: </font>" + "<font color='#F06600'>¥" + orderBean.getMoney() + "</font>";
        binding.tvHjMoney.setText(Html.fromHtml(htmlStr));

        String categoryId = orderBean.getCategoryId();
        // handleMsg closes this dialog when the price list or its error arrives.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCategoryUnitPriceDetails(mHandler, categoryId,
                orderBean.getAdCode());
    }

    /**
     * Both back views close the screen. The right title opens the explanation screen without
     * waiting for a result.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        }else if (id == R.id.tv_title_right_name) {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "majorPriceExplain");
            startActivity(intent);
        }
    }


    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCategoryPriceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
