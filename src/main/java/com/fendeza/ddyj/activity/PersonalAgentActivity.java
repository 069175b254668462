/*
 * Runs the promoter page. initData asks the server, through HttpParameterUtil with mHandler, for
 * the money figures, the share content and the agent status. handleMsg routes each reply by
 * msg.what to a method that fills the view binding or the share fields. The status reply decides
 * which of shTgLayout, sqTgLayout and the withdraw button is visible. A reply carrying a
 * ConstructionBillingEntry may show a tip popup and then asks for the status again. The share
 * buttons rely on the UMWeb built from the share reply, and one tip popup at a time is kept in
 * popupWindow and dropped in onPause.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityPersonalAgentBinding;
import com.fendeza.ddyj.model.ConstructionBillingEntry;
import com.fendeza.ddyj.model.PersonalAgentEntry;
import com.fendeza.ddyj.model.PersonalAgentInfoEntry;
import com.fendeza.ddyj.model.ShareEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.KeyboardUtils;
import com.tencent.tauth.Tencent;
import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

/**
 * 个人代理界面
 */
public class PersonalAgentActivity extends BaseActivity {

    /**
     * Filled only by applyShareContent from the share reply; until then shareUrl is null, and the
     * QR code button still passes it on.
     */
    private String shareTitle, shareDescription, shareUrl, shareImage;
    /**
     * Built from the share reply; while it is null, onViewClicked turns any QQ, WeChat or Moments
     * share click into a reload of the share content.
     */
    private UMWeb shareWeb;
    /**
     * Set in createViewBinding and used by every other view access in this activity, so
     * createViewBinding must run before initView, initListener or any reply handler.
     */
    private ActivityPersonalAgentBinding binding;
    /**
     * The tip popup currently shown; each showTipPopup call replaces it, and onPause dismisses it
     * and sets it to null.
     */
    private PopupWindow popupWindow;

    /**
     * A logged-out user is sent to the password login screen instead of applying. Otherwise the
     * progress dialog opens, and handleMsg cancels it on the next reply of any kind.
     */
    private void applyPersonalAgent(View v) {
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
        } else {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestPersonalAgent(mHandler);
        }
    }

    /**
     * Closes the popup; the null check covers a click arriving after onPause has cleared the
     * field.
     */
    private void onPopupContentClick(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Same effect as a click on content_click: a click on the popup's content layout also only
     * closes it.
     */
    private void onPopupBackgroundClick(View v) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The empty-string prefix turns the numeric finished and cashable amounts into text before
     * they are shown.
     */
    @SuppressLint("SetTextI18n")
    private void showMoneyInfo(PersonalAgentInfoEntry entry) {
        binding.ytxMoneyText.setText("" + entry.getData().getFinishMoney());
        binding.ktxMoneyText.setText("" + entry.getData().getAbleCashMoney());
        binding.countText.setText(entry.getData().getRecommendNum());
    }

    /**
     * Chooses the layout from the status string. A null status shows only sqTgLayout. A status of
     * "3" shows only shTgLayout. Any other non-null value shows only the withdraw button.
     */
    private void updateAgentStatus(PersonalAgentEntry entry) {
        if (entry.getData().getStatus() != null) {
            if ("3".equals(entry.getData().getStatus())) {
                binding.shTgLayout.setVisibility(View.VISIBLE);
                binding.sqTgLayout.setVisibility(View.GONE);
                binding.withdrawButton.setVisibility(View.GONE);
            } else {
                binding.shTgLayout.setVisibility(View.GONE);
                binding.sqTgLayout.setVisibility(View.GONE);
                binding.withdrawButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.shTgLayout.setVisibility(View.GONE);
            binding.sqTgLayout.setVisibility(View.VISIBLE);
            binding.withdrawButton.setVisibility(View.GONE);
            // The apply click handler is bound only for a null status, each time such a status
            // reply arrives.
            binding.sqTgLayout.setOnClickListener(v -> applyPersonalAgent(v));
        }
    }

    /**
     * Copies the share reply's description, logo, title and URL, then builds shareWeb with the URL
     * as link and the logo as thumbnail. After this, share clicks no longer take the reload branch
     * in onViewClicked.
     */
    private void applyShareContent(ShareEntry entry) {
        shareDescription = entry.getData().getDescription();
        shareImage = entry.getData().getImgLogo();
        shareTitle = entry.getData().getTitle();
        shareUrl = entry.getData().getUrl();
        shareWeb = new UMWeb(shareUrl);
        shareWeb.setTitle(shareTitle);
        shareWeb.setThumb(new UMImage(mContext, shareImage));
        shareWeb.setDescription(shareDescription);
    }

    /**
     * Inflates show_popup into a full-screen, focusable popup centred on the window, then fills
     * its two title and two content text views. setClippingEnabled(false) lets the popup extend
     * past the screen edges, for example over the status bar.
     */
    private void showTipPopup(String title, String content, String title2, String content2) {
        View view = LayoutInflater.from(PersonalAgentActivity.this).inflate(R.layout.show_popup, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
        TextView tvContent2 = view.findViewById(R.id.tv_content2);
        tvTitle2.setText(title2);
        tv_content.setText(content);
        tv_title.setText(title);
        tvContent2.setText(content2);
        RelativeLayout rl_content_click = view.findViewById(R.id.content_click);
        RelativeLayout rl_content = view.findViewById(R.id.content);
        // The two clickable layouts both end up dismissing the popup.
        rl_content_click.setOnClickListener(view5 -> onPopupContentClick(view5));
        rl_content.setOnClickListener(view5 -> onPopupBackgroundClick(view5));
    }

    /**
     * Called for each reply posted to mHandler. The progress dialog is cancelled first for every
     * message, so with three requests from initData it closes on whichever reply comes first.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Money figures are shown only when both the reply and its data are non-null.
            case 399:
                PersonalAgentInfoEntry infoEntry = (PersonalAgentInfoEntry) msg.obj;
                if (infoEntry != null && infoEntry.getData() != null) {
                    showMoneyInfo(infoEntry);
                }
                break;
            case 397:
                PersonalAgentEntry entry = (PersonalAgentEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    updateAgentStatus(entry);
                }
                break;
            // Once this is applied, shareWeb is non-null and the share buttons start sharing.
            case 162:
                ShareEntry shareEntry = (ShareEntry) msg.obj;
                if (shareEntry != null && shareEntry.getData() != null) {
                    applyShareContent(shareEntry);
                }
                break;
            // Only result code "60901" shows the tip popup. Any reply with non-null data then
            // requests the agent status again, so the visible layouts are refreshed.
            case 398:
                ConstructionBillingEntry billingEntry = (ConstructionBillingEntry) msg.obj;
                if (billingEntry != null && billingEntry.getData() != null) {
                    if ("60901".equals(billingEntry.getData().getResultCode())) {
                        //弹出提示框
                        if (!CommonUtils2.isActivityGone(PersonalAgentActivity.this)) {
                            // The popup is skipped whenever CommonUtils2.isActivityGone returns
                            // true for this activity.
                            showTipPopup("提示", "您的推荐人数", "好的，再接再厉", "未达到「超级推广员」的标准");
                        }
                    }
                    HttpParameterUtil.getInstance().requestPersonalAgentCheck(mHandler);
                }
                break;
            // Both error codes carry a String in msg.obj. Any code not listed does nothing beyond
            // closing the dialog.
            case -398:
            case -162:
                ToastUtils.showThrottledToast((String) (msg.obj));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // One dialog covers three requests, and handleMsg closes it on the first reply, so it may
        // vanish before the other two arrive.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestPersonalAgentMoneyInfo(mHandler);
        HttpParameterUtil.getInstance().requestShareContent(mHandler);
        HttpParameterUtil.getInstance().requestPersonalAgentCheck(mHandler);
    }

    @Override
    protected void initListener() {
        // Every toolbar and page control goes through onViewClicked, which branches on the view
        // id.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.whyText.setOnClickListener(this::onViewClicked);
        binding.symxText.setOnClickListener(this::onViewClicked);
        binding.withdrawButton.setOnClickListener(this::onViewClicked);
        binding.shareWxLayout.setOnClickListener(this::onViewClicked);
        binding.sharePyqLayout.setOnClickListener(this::onViewClicked);
        binding.shareQqLayout.setOnClickListener(this::onViewClicked);
        binding.shareCodeLayout.setOnClickListener(this::onViewClicked);
        binding.why2Text.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("超级推广员");
        binding.toolbar.tvTitleRightName.setText("活动规则");
    }

    /**
     * Hands activity results to UMShareAPI so the share SDK can complete a QQ or WeChat share
     * started here and report back to shareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        // Dismissing and nulling here means a popup never stays up while the activity is paused,
        // and later clicks on it find no window.
        super.onPause();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Login is checked only before opening the usage details screen. The withdraw button opens the
     * withdraw screen without that check.
     */
    public void onViewClicked(View v) {
        Intent intent;
        // Until the share-content reply arrives, no share starts and the content is requested again.
        if (shareWeb == null && (v.getId() == R.id.share_qq || v.getId() == R.id.share_wx
                || v.getId() == R.id.share_pyq)) {
            ToastUtils.showThrottledToast("分享内容加载中，请稍后再试");
            HttpParameterUtil.getInstance().requestShareContent(mHandler);
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back:    //返回
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_why:       //收益说明
                if (!CommonUtils2.isActivityGone(PersonalAgentActivity.this)) {
                    showTipPopup("超级推广员收益", "成功邀请的用户升级高级会员,", "知道了", "您可获得会员充值金额10%的收益");
                }
                break;
            case R.id.tv_why2:    //人数说明
                if (!CommonUtils2.isActivityGone(PersonalAgentActivity.this)) {
                    showTipPopup("已邀请人数", "此页面的邀请人数为", "知道了", "申请超级推广员后成功邀请的人数");
                }
                break;
            case R.id.btn_withdraw:    //提现
                // The withdraw screen loads its own money figures rather than receiving them from
                // this page.
                Intent intent23 = new Intent(mContext, PersonalWithdrawActivity.class);
                startActivity(intent23);
                break;
            // A logged-out user goes to login, and the return skips opening the details screen.
            case R.id.tv_symx:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(PersonalAgentActivity.this, AgentInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_title_right_name:    //活动规则
                // The rules page is the shared web page screen, selected by the "type" extra.
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "personalAgentExplain");
                startActivity(intent);
                break;
            case R.id.share_qq:    //QQ
                // The QQ share is attempted only if QQ is installed. The QQ switch in Tencent
                // is turned on just before sharing to QQ.
                if (!ThirdPartyAppUtils.isQqInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您手机上还未安装QQ");
                    return;
                }
                Tencent.setIsPermissionGranted(true);
                new ShareAction(this)
                        .withMedia(shareWeb)//转发web类型的分享内容
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .share();
                break;
            // The WeChat and Moments cases need WeChat installed and differ only in the
            // SHARE_MEDIA platform.
            case R.id.share_wx:    //微信
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }
                new ShareAction(this)
                        .withMedia(shareWeb)//转发web类型的分享内容
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                break;
            case R.id.share_pyq:    //朋友圈
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }
                new ShareAction(this)
                        .withMedia(shareWeb)//转发web类型的分享内容
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
                break;
            case R.id.share_code:    //二维码
                // Passes shareUrl, which is null until the share reply arrives, and the stored
                // user icon, or an empty string if none is stored.
                intent = new Intent(mContext, QrCodeActivity.class);
                intent.putExtra("url", shareUrl);
                intent.putExtra("userIcon", PrefsHelper.getInstance().getString("KEY_APP_USER_ICON", ""));
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the progress dialog while a share runs and closes it on success, failure or cancel;
     * the platform and the error are not used.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showCustomProgressDialog();
        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            cancelCustomProgressDialog();
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }
    };

    @Override
    protected ViewBinding createViewBinding() {
        // Stores the binding in the field that the other methods read, then returns it.
        binding = ActivityPersonalAgentBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The three keyboard methods just pass this activity and the view to KeyboardUtils.
     */
    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }
}
