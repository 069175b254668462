/*
 * Shows the people matched to one posted order and lets the poster cancel the order or repost it
 * to find new people. The order id comes from the "id" extra. Each resume triggers an automatic
 * pull-to-refresh, which requests the matched-user list through HttpParameterUtil with mHandler.
 * The replies come back into handleMsg, which rebuilds the list, the tip text and the enabled
 * state of the two action controls. Reposting replaces orderId with the id it returns and then
 * loads the list again.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util.KeyboardUtils;
import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.PushUserAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWaitingOrderBinding;
import com.fendeza.ddyj.model.CancelSendOrderEntry;
import com.fendeza.ddyj.model.PushUserOrderEntry;
import com.fendeza.ddyj.model.SendOrderEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

/**
 * 功能：等待应答
 */
public class WaitingOrderActivity extends BaseActivity {

    /**
     * Set in createViewBinding, which runs before initView reads any of its views.
     */
    private ActivityWaitingOrderBinding binding;
    /**
     * Starts as the "id" extra, is replaced when a repost returns a new order, and is sent by the
     * refresh, cancel and repost requests.
     */
    private String orderId;
    /**
     * The original text colors of the cancel title, kept so they can be restored after the title
     * has been greyed out.
     */
    private ColorStateList titleRightColors;
    /**
     * Replaced on each successful refresh and handed to a new adapter in initRec.
     */
    private List<PushUserOrderEntry.DataBean.NeedsPushListBean> needsPushList;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWaitingOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.toolbar.tvTitleCenterName.setText("等待应答");
        binding.toolbar.tvTitleRightName.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitleRightName.setText("取消发单");
        // This must be read before handleMsg can change the color, or the default colors would be
        // lost.
        titleRightColors = binding.toolbar.tvTitleRightName.getTextColors();
        orderId = getIntent().getStringExtra("id");
        LogUtils.info("tag", "mId=====================" + orderId);
    }

    @Override
    protected void initData() {
        // Only pull-to-refresh is used here, so loading more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        //设置下拉刷新监听器
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Builds a new adapter over the current needsPushList on every refresh result.
     */
    private void initRec() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        PushUserAdapter adapter = new PushUserAdapter(mContext, needsPushList);
        // The guard keeps repeated refreshes from stacking one divider on top of another.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        binding.recyclerView.setAdapter(adapter);
        // Each callback opens a screen for the tapped user, passing that user's uid and, where
        // needed, the needs id and type.
        adapter.setListener(new PushUserAdapter.OnUserActionListener() {
            @Override
            public void onItemClick(View v, PushUserOrderEntry.DataBean.NeedsPushListBean entrysBean) {
                Intent intent = new Intent(mContext, NewHisHomePageActivity.class);
                intent.putExtra("uid", entrysBean.getUid());
                startActivity(intent);
            }

            @Override
            public void onCallClick(View v, PushUserOrderEntry.DataBean.NeedsPushListBean entrysBean) {
                // An empty number does nothing. Otherwise the dialer opens with the full number
                // filled in, and no call is placed.
                if (!TextUtils.isEmpty(entrysBean.getMobile()) && entrysBean.getMobile() != null) {
                    String oriPhone = entrysBean.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + entrysBean.getMobile());
                    intent.setData(data);
                    startActivity(intent);
                }
            }

            @Override
            public void onComplaintClick(View v, PushUserOrderEntry.DataBean.NeedsPushListBean entrysBean) {
                Intent intent = new Intent(mContext, OrderComplaintActivity.class);
                // The complaint screen receives a target type of "2" and the needs type as a
                // string.
                intent.putExtra("targetType", "2");
                intent.putExtra("needsType", String.valueOf(entrysBean.getType()));
                intent.putExtra("needsId", entrysBean.getNeedsId());
                intent.putExtra("uid", entrysBean.getUid());
                startActivity(intent);
            }

            @Override
            public void onEvaluateClick(View v, PushUserOrderEntry.DataBean.NeedsPushListBean entrysBean) {
                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                intent.putExtra("uid", entrysBean.getUid());
                intent.putExtra("type", "1");
                intent.putExtra("needsId", entrysBean.getNeedsId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.btnFindSomeone.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After this, getIntent returns the newest intent.
        setIntent(intent);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Positive codes carry a parsed response in msg.obj. Codes -172, -173 and -174 carry an
        // error string instead, which is shown as a toast.
        switch (msg.what) {
            case 172:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                PushUserOrderEntry pushUserOrderEntry = (PushUserOrderEntry) msg.obj;
                // With a null response or null data, the controls keep their old state and initRec
                // runs with the previous list.
                if (pushUserOrderEntry != null && pushUserOrderEntry.getData() != null) {
                    needsPushList = pushUserOrderEntry.getData().getNeedsPushList();
                    int status = pushUserOrderEntry.getData().getStatus();
                    String tipsString = "<font color='#F06600'>提示：</font>此订单最多可匹配<font color='#F06600'>" + pushUserOrderEntry.getData().getJoinCountTotal() + "</font>个接单人,您可以与接单人自行沟通。洽谈成功后，为维护您本次交易安全，请确认接单人的真实身份信息，并签订施工合同。若对此订单的接单人不满意，您可以点击<font color='#F06600'>“重新找人”</font>系统将重新发布此订单，为您找到更合适的人。";
                    binding.tvTips.setText(Html.fromHtml(tipsString));
                    // Example: with joinCountTotal 3 and two matched users, the repost button
                    // turns grey and stops responding. With three users, it is only enabled when
                    // status is not -1. A status of -1 greys the button even when the list is
                    // full, because that check comes first.
                    if (needsPushList.size() != pushUserOrderEntry.getData().getJoinCountTotal() || "-1".equals(String.valueOf(status))) {
                        //按钮灰色
                        binding.btnFindSomeone.setBackgroundResource(R.drawable.shape_btn12);
                        binding.btnFindSomeone.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.btnFindSomeone.setClickable(false);
                    } else if (needsPushList.size() == pushUserOrderEntry.getData().getJoinCountTotal()) {
                        binding.btnFindSomeone.setClickable(true);
                        binding.btnFindSomeone.setBackgroundResource(R.drawable.shape_btn2);
                    }
                    // Status -1 or 3 makes the cancel title grey and unclickable. Any other status
                    // restores the saved colors.
                    if ("-1".equals(String.valueOf(status)) || "3".equals(String.valueOf(status))) {
                        binding.toolbar.tvTitleRightName.setTextColor(Color.parseColor("#666666"));
                        binding.toolbar.tvTitleRightName.setClickable(false);
                    } else {
                        binding.toolbar.tvTitleRightName.setTextColor(titleRightColors);
                        binding.toolbar.tvTitleRightName.setClickable(true);
                    }
                }
                initRec();
                break;
            case 173:
                CancelSendOrderEntry cancelSendOrderEntry = (CancelSendOrderEntry) msg.obj;
                if (cancelSendOrderEntry != null) {
                    if (cancelSendOrderEntry.getData() != null) {
                        String resultCode = String.valueOf(cancelSendOrderEntry.getData().getResultCode());
                        // Result code 60209 shows the server's message and keeps the screen open.
                        // Any other code, or null data, counts as a successful cancel and closes
                        // the screen. A null entry does nothing.
                        if (!"60209".equals(resultCode)) {
                            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "取消成功");
                            finish();
                        } else {
                            String resultMsg = cancelSendOrderEntry.getData().getResultMsg();
                            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, resultMsg);
                        }
                    } else {
                        ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "取消成功");
                        finish();
                    }
                }
                break;
            case -174:
                // The repost reply dismisses the progress dialog shown by the find-someone click,
                // on failure here and on success at case 174.
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -173:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case -172:
                binding.refreshLayout.finishRefresh();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 174:
                cancelCustomProgressDialog();
                SendOrderEntry sendOrderEntry = (SendOrderEntry) msg.obj;
                if (sendOrderEntry != null) {
                    if (sendOrderEntry.getData() != null) {
                        // The repost yields a new order id. Storing it first means the list reload
                        // and any later cancel both use the new order.
                        orderId = sendOrderEntry.getData().getId();
                        HttpParameterUtil.getInstance().requestPushUserOrder(mHandler, orderId);
                    }
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // The lambda given to the confirmation dialog sends the cancel request for the
                // current orderId, and its reply arrives as code 173 or -173.
                showMessageDialog(this, "提示", "确定取消此条发布的订单？", "确定", "取消", v12 -> HttpParameterUtil.getInstance().requestCancelOrder(mHandler, orderId));
                break;
            case R.id.btn_find_someone:
                // Taps that ThirdPartyAppUtils reports as rapid are ignored, so one press sends
                // only a single repost request.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestUserSendOrderContinue(mHandler, orderId);
                }
                break;
            default:
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator stays visible until handleMsg calls finishRefresh for code 172 or
        // -172.
        HttpParameterUtil.getInstance().requestPushUserOrder(mHandler, orderId);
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

    @Override
    protected void onResume() {
        super.onResume();
        //自动刷新
        binding.refreshLayout.autoRefresh();
    }
}
