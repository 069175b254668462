/*
 * Shows a referral-reward page: on start it asks for share content and for the user's reward
 * totals, and both replies arrive in handleMsg through mHandler. A share-content reply builds
 * shareWeb, which the WeChat, Moments and QQ buttons send through the Umeng ShareAction with
 * shareListener. The totals reply fills the money and invite-count labels. Viewing invite records
 * or withdrawing needs a login, otherwise the login page opens. Back navigation returns to
 * MainActivity when the page was opened with the adActivityFlag extra.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityRecommendBinding;
import com.fendeza.ddyj.model.ShareEntry;
import com.fendeza.ddyj.model.UserMoneyBackEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.DialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.HashMap;

import app.util.KeyboardUtils;

import com.tencent.tauth.Tencent;

/**
 *   推荐有奖
 */
public class RecommendedActivity extends BaseActivity {
    /**
     * Assigned only in createViewBinding and read by all view code.
     */
    private ActivityRecommendBinding binding;
    //可提现金额
    private String backMoney;
    /**
     * Last share-content reply; its fields are copied into the fields below.
     */
    private ShareEntry shareEntry;
    /**
     * Also passed to QrCodeActivity, so it is null there until share content has arrived.
     */
    private String url;
    private String title;
    private String description;
    private String imgLogo;
    /**
     * Stays null until a share-content reply with data arrives; the share buttons test this to
     * decide whether to share or refetch.
     */
    private UMWeb shareWeb = null;

    /**
     * Keeps the progress dialog up for the life of a share: shown in onStart, dismissed on result,
     * error or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showCustomProgressDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }
    };

    /**
     * Copies description, logo, title and url from the reply and builds the web share payload; the
     * logo string becomes the thumbnail through UMImage.
     */
    private void fillShareData(ShareEntry shareEntry) {
        description = shareEntry.getData().getDescription();
        imgLogo = shareEntry.getData().getImgLogo();
        title = shareEntry.getData().getTitle();
        url = shareEntry.getData().getUrl();
        shareWeb = new UMWeb(url);
        shareWeb.setTitle(title);
        shareWeb.setThumb(new UMImage(mContext, imgLogo));
        shareWeb.setDescription(description);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message: initData opens one dialog for two requests, so the first reply
        // of either kind closes it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 162://分享内容成功回调
                shareEntry = (ShareEntry) msg.obj;
                // A reply without data leaves shareWeb null, so the next share tap asks for the
                // content again.
                if (shareEntry != null && shareEntry.getData() != null) {
                    fillShareData(shareEntry);
                }
                break;
            case 180://用户累计金额成功回调
                UserMoneyBackEntry userMoneyBackEntry = (UserMoneyBackEntry) msg.obj;
                if (userMoneyBackEntry != null) {
                    // Kept in a field as well as shown, as the amount available to withdraw.
                    backMoney = userMoneyBackEntry.getData().getBackMoney();//可提现金额
                    // Appending an empty string turns each value into text for setText.
                    binding.tvMoneyNo.setText(userMoneyBackEntry.getData().getWaitMoney() + "");// 未到账金额
                    binding.tvMoney.setText(backMoney + "");//可提现金额
                    binding.tvMoneyThree.setText(userMoneyBackEntry.getData().getSuccessCount() + "");//成功邀请
                    // The withdrawn total is wrapped in coloured font tags and rendered with
                    // Html.fromHtml so only the number takes the accent colour.
                    String strHtml = "<font color='#333333'>已提现: </font><font color='#F06600'>" + userMoneyBackEntry.getData().getBackFinish() + "</font><font color='#333333'>元</font>";
                    binding.tvTixianMoney.setText(Html.fromHtml(strHtml));
                }
                break;
            case -180:
                // Error codes carry their message text in msg.obj.
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case -162:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // One dialog covers both requests below; handleMsg closes it on the first reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestShareContent(mHandler);
        // A logged-out user is sent as id "0" instead of a stored user id.
        if (LoginUtils.isLoggedIn(mContext)) {//已登录
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler,
                    PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        } else {//未登录
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler, "0");
        }
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.btnWithdraw.setOnClickListener(this::onViewClicked);
        binding.shareWx.setOnClickListener(this::onViewClicked);
        binding.sharePyq.setOnClickListener(this::onViewClicked);
        binding.shareQq.setOnClickListener(this::onViewClicked);
        binding.shareCode.setOnClickListener(this::onViewClicked);
        binding.tvGuize.setOnClickListener(this::onViewClicked);
        binding.tvGeneral.setOnClickListener(this::onViewClicked);
        binding.btnPersonalAgent.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the status bar colour and dark-font mode and the navigation bar colour for this
        // page.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor("#F7595C")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(com.fendeza.ddyj.R.color.text_color_white).init();
        binding.toolbarBinding.tvTitleCenterName.setText("推荐有奖");
        binding.toolbarBinding.tvTitleRightName.setText("邀请记录");
        HashMap<String, Object> map = new HashMap<>();
        map.put("recommend", "推荐有奖");
        // Records an analytics event on each page open.
        MobclickAgent.onEventObject(this, "recommend", map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK, which needs them to finish shares that return
        // through another app and to call shareListener.
        UMShareAPI.get(RecommendedActivity.this).
                onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this page; when the adActivityFlag extra equals "adActivityFlag" it first
        // starts MainActivity so the user does not leave the app.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键

            if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag")) &&
                    "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                //如果是广告条跳转页面返回到主页
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
            finish();
        }
        // The super call still receives the key after finish has been requested.
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked(View view) {
        // One rapid-click guard covers every button handled below.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.content_back://返回键
                if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag")) &&
                        "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                    //如果是广告条跳转页面返回到主页
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                    break;
                }
                finish();
                break;
            case R.id.tv_title_right_name://邀请记录
                // Invite records need a login; otherwise the login page opens and nothing else
                // happens.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent_login = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent_login);
                    return;
                }
                startActivity(new Intent(mContext, WithdrawalsRecordActivity.class));
                break;
            case R.id.btn_withdraw://提现按钮
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent_login = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent_login);
                    return;
                }
                // The withdraw dialog gets a "type" of "recommend" in its arguments bundle.
                Bundle bun = new Bundle();
                bun.putString("type", "recommend");
                DialogFragment newIns = DialogFragment.getInstance(bun);
                newIns.show(getSupportFragmentManager(), newIns.getTag());
                break;
            case R.id.share_wx://微信好友
                // Each share target first checks that its app is installed; if it is not, only a
                // toast is shown. Without share content yet, the content is requested again.
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                } else if (shareWeb == null) {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestShareContent(mHandler);
                } else {
                    new ShareAction(this)
                            .withMedia(shareWeb)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .share();
                }
                break;
            case R.id.share_pyq://微信朋友圈
                // Same flow as WeChat friends, but shared to the Moments platform.
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                } else if (shareWeb == null) {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestShareContent(mHandler);
                } else {
                    new ShareAction(this)
                            .withMedia(shareWeb)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .share();
                }
                break;
            case R.id.share_qq://QQ好友
                if (!ThirdPartyAppUtils.isQqInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您手机上还未安装QQ");
                } else if (shareWeb == null) {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestShareContent(mHandler);
                } else {
                    // Sets the Tencent SDK's permission-granted flag before the QQ share is
                    // started.
                    Tencent.setIsPermissionGranted(true);
                    new ShareAction(this)
                            .withMedia(shareWeb)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareListener)
                            .share();
                }
                break;
            case R.id.share_code://二维码推荐
                // Sends the share url and the stored user icon to the QR code page.
                Intent intent = new Intent(mContext, QrCodeActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("userIcon", PrefsHelper.getInstance().getString("KEY_APP_USER_ICON", ""));
                startActivity(intent);
                break;
            case R.id.tv_guize:
                // Each protocol link passes a different "type" so ProtocolWebViewActivity loads a
                // different document.
                Intent intent_gz = new Intent(mContext,ProtocolWebViewActivity.class);
                intent_gz.putExtra("type","recommendUserExplain");
                startActivity(intent_gz);
                break;
            case R.id.tv:
                Intent intent_pt = new Intent(mContext,ProtocolWebViewActivity.class);
                intent_pt.putExtra("type","recomExtraExplain");
                startActivity(intent_pt);
                break;
            case R.id.btn_personal_agent://个人代理
                startActivity(new Intent(mContext,PersonalAgentActivity.class));
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityRecommendBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
