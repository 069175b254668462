/*
 * Shows the user's commission on mall orders placed by invited friends and lets them share an
 * invite to WeChat or ask to withdraw. initView sends two requests whose replies reach handleMsg:
 * one fills the commission texts and the other builds the mini program card kept in miniProgram.
 * The share button reads that card, so it shares only once the share reply has arrived. Umeng
 * share results pass through onActivityResult to UMShareAPI, which reports them to shareListener.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityInviteFriendsBinding;
import com.fendeza.ddyj.model.MallOrderRebateInfoEntry;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.DialogFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.util.KeyboardUtils;

/**
 * 邀请好友
 *
 */
public class InviteFriendsActivity extends BaseActivity {

    /**
     * Assigned in createViewBinding and used by all other methods to reach the views.
     */
    private ActivityInviteFriendsBinding binding;

    /**
     * Null until message 285 arrives. shareToWeChat does not share while it is null.
     */
    private UMMin miniProgram;

    /**
     * Shows the progress dialog when a share starts and clears it on result, error or cancel, so
     * every outcome ends it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showCustomProgressDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            cancelCustomProgressDialog();
        }
    };
    /**
     * Builds the WeChat mini program card from the share reply: the thumbnail from imgLogo, the
     * title, and the page path from the entry's url.
     */
    private void setupShareMiniProgram(ShareNeedsEntry shareNeedsEntry) {
        miniProgram = new UMMin("https://sj.qq.com/myapp/detail.htm?apkName=com.fendeza.ddyj");
        UMImage umImage = new UMImage(mContext, shareNeedsEntry.getData().getImgLogo());
        miniProgram.setThumb(umImage); // 小程序消息封面图片
        miniProgram.setTitle(shareNeedsEntry.getData().getTitle()); // 小程序消息title
        miniProgram.setPath(shareNeedsEntry.getData().getUrl()); // 小程序页面路径
        miniProgram.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");  // 小程序原始id,在微信平台查询
    }

    /**
     * The checks run in order: WeChat must be installed, then the card must be built. Either
     * failure shows a toast and shares nothing.
     */
    private void shareToWeChat() {
        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showThrottledToast("您还未安装微信");
            return;
        }
        if (miniProgram == null) {
            ToastUtils.showThrottledToast("分享内容加载中，请稍后再试");
            return;
        }
        new ShareAction(this).withMedia(miniProgram).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Negative codes carry a String error in msg.obj. No progress dialog is cancelled here,
        // since initView starts none for these requests.
        switch (msg.what) {
            case -394:
            case -162:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 285:
                ShareNeedsEntry shareNeedsEntry = (ShareNeedsEntry) msg.obj;
                // A reply with no data leaves miniProgram null, so sharing keeps asking the user
                // to wait.
                if (shareNeedsEntry == null || shareNeedsEntry.getData() == null) {
                    return;
                }
                setupShareMiniProgram(shareNeedsEntry);
                break;
            case 394:
                MallOrderRebateInfoEntry orderRebateInfoEntry = (MallOrderRebateInfoEntry) msg.obj;
                if (orderRebateInfoEntry == null || orderRebateInfoEntry.getData() == null) {
                    return;
                }
                // #.## keeps at most two decimals and drops trailing zeros: a rate of 12.5 shows
                // as 12.5, 10.0 as 10 and 3.456 as 3.46.
                NumberFormat nf = new DecimalFormat("#.##");
                binding.tvContent.setText("您可获得每一笔订单金额" + nf.format(orderRebateInfoEntry.getData().getRebateMoneyRate()) + "%的提成");
                // Font tags color the rate red-orange between two grey parts; Html.fromHtml turns
                // them into spans for the text view.
                String tip = "<font color='#888888'>" + "您可获得" + "</font>"
                        + "<font color='#F04D2F'>" + nf.format(orderRebateInfoEntry.getData().getRebateMoneyRate()) + "%" + "</font>"
                        + "<font color='#888888'>" + "的提成" + "</font>";
                binding.tvMoney.setText(Html.fromHtml(tip));
                // The three amounts are shown in their plain string form with no number
                // formatting.
                binding.tvLjtx.setText("" + orderRebateInfoEntry.getData().getFinishRebateMoney());
                binding.tvDrz.setText("" + orderRebateInfoEntry.getData().getWaitingRebateMoney());
                binding.tvKtx.setText("" + orderRebateInfoEntry.getData().getCanRebateMoney());
                break;
        }
    }

    /**
     * Nothing to load here; both requests are sent from initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.btnShare.setOnClickListener(this::onViewClicked);
        binding.btnWithdraw.setOnClickListener(this::onViewClicked);
        binding.tvGuize.setOnClickListener(this::onViewClicked);
        // Explains the pending state in a message dialog; the lambda passed for its confirm button
        // is empty.
        binding.tvWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageDialog(InviteFriendsActivity.this, "什么是待入账？", "新朋友下单成功后，\n在确认收货且在可申请退货期限以内，提成属于待入账", "好的", "取消", v1 -> {
                });
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("邀请好友有提成");
        binding.toolbar.tvTitleRightName.setText("提成明细");
        //商城订单提成信息展示
        HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mHandler);
        //分享文案
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "mallRebate", "");
    }

    /**
     * Passes the returned result on to UMShareAPI, which reports share results through
     * shareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Click handler for the views registered in initListener. Withdrawal and the details page both
     * send a logged-out user to LoginPwdActivity first and stop there.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_share:
                // 分享到微信
                shareToWeChat();
                break;
            case R.id.btn_withdraw:
                // 申请提现
                if (!LoginUtils.isLoggedIn(mContext)) {
                    intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                }
                // Opens the withdrawal dialog with type Rebate in its arguments.
                Bundle bundle = new Bundle();
                bundle.putString("type", "Rebate");
                DialogFragment dialogFragment = DialogFragment.getInstance(bundle);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                break;
            case R.id.tv_guize:
                // 提成规则
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "mallRebateRule");
                startActivity(intent);
                break;
            case R.id.tv_title_right_name:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                }
                // 提现明细
                intent = new Intent(mContext, WithdrawalDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityInviteFriendsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The keyboard methods pass this activity and the view on to KeyboardUtils.
     */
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
