/*
 * Drives the start-of-work red packet page: it checks with the server whether the user has a
 * packet, lets the user share a web page to WeChat, and opens the packet, with every server reply
 * arriving through handleMsg as a message code. On resume it queries the packet state, and a
 * positive reply pops the red-packet dialog. Sharing needs a login, WeChat and a prepared share
 * page, and a finished share asks the server to grant the packet. Opening the packet in the dialog
 * leads to a reply that swaps the dialog for a full-screen popup showing the amount, which leads
 * on to the withdrawal page. The money field is shared between the query reply, the popup and both
 * withdraw taps.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dialog.CustomDialog;
import dialog.RedPacketDialog;
import dialog.RedPacketDialogListener;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNewYearRedpacketBinding;
import com.fendeza.ddyj.model.DealSectionMoneyEntry;
import com.fendeza.ddyj.model.NewYearMoneyEntry;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.model.UserCheckMoneyEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

public class NewYearRedPacketActivity extends BaseActivity {

    private ActivityNewYearRedpacketBinding binding;
    /**
     * Built from the share-parameter reply and left null until it arrives; the share tap uses null
     * to mean the share content is still loading.
     */
    private UMWeb shareWeb = null;
    private String shareDesc, shareImage, shareTitle, shareUrl;
    private ShareNeedsEntry shareData;

    //弹窗
    private PopupWindow openMoneyPopup;

    // 自定义对话框
    private RedPacketDialog redPacketDialog;

    /**
     * Inflated once, on the first showRedPacketDialog call; the null check there decides whether
     * the dialog objects still have to be created.
     */
    private View dialogView;

    /**
     * Wraps dialogView and is created together with redPacketDialog, so both are either null or
     * set.
     */
    private CustomDialog customDialog;

    /**
     * Compared with "3" before the balance tap opens the withdrawal page.
     */
    private String redPacketStatus;

    /**
     * Packet amount in yuan. It is overwritten by a query reply that carries an amount and by each
     * opened-packet popup (0 when that reply has no amount).
     */
    private double money;

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        // msg.obj is cast by message code, so each code must carry the type its case expects;
        // unknown codes are ignored.
        switch (msg.what) {
            case 285:    // 分享参数
                shareData = (ShareNeedsEntry) msg.obj;
                if (shareData != null && shareData.getData() != null) {
                    setShareData(shareData);
                }
                break;
            case 305:    // 查询开工红包
                UserCheckMoneyEntry userCheckMoneyEntry = (UserCheckMoneyEntry) msg.obj;
                // The dialog pops only when the reply says a section packet is available; a null
                // entry or null data leaves the page unchanged.
                if (userCheckMoneyEntry != null && userCheckMoneyEntry.getData() != null && userCheckMoneyEntry.getData().isSectionRedpack()) {
                    showRedPacketDialog();
                }
                // An opened packet comes back with its amount, which the withdraw tap passes on.
                if (userCheckMoneyEntry != null && userCheckMoneyEntry.getData() != null && userCheckMoneyEntry.getData().getMoneyRedpack() != null) {
                    money = userCheckMoneyEntry.getData().getMoneyRedpack().getMoney();
                }
                break;
            case 302:    // 分享后领取
                // Arrives after a completed WeChat share; it pops the same dialog as the resume
                // query, so a share can unlock the packet without leaving the page.
                DealSectionMoneyEntry dealSectionMoneyEntry = (DealSectionMoneyEntry) msg.obj;
                if (dealSectionMoneyEntry != null && dealSectionMoneyEntry.getData() != null) {
                    if (dealSectionMoneyEntry.getData().isSectionRedpack()) {
                        showRedPacketDialog();
                    }
                }
                break;
            case 303:    // 领取成功
                NewYearMoneyEntry newYearMoneyEntry = (NewYearMoneyEntry) msg.obj;
                if (newYearMoneyEntry != null && newYearMoneyEntry.getData() != null) {
                    // The reply is held for 2000 ms on mHandler before the dialog gives way to the
                    // amount popup. This code only follows a tap in the dialog, so customDialog is
                    // already built when handleOpenMoney runs.
                    mHandler.postDelayed(() -> handleOpenMoney(newYearMoneyEntry), 2000);
                }
                break;
            case -162:   // 请求失败
                String errorMsg = (String) msg.obj;
                // Failure replies carry the message text itself as msg.obj.
                ToastUtils.showThrottledToast(errorMsg);
                break;

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //初始化状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#D80001")
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
        // The share parameters are fetched once here; the share tap fetches them again if they
        // have not arrived yet.
        binding.toolbar.titleCenterName.setText("开工红包");
        // 获取分享需要的参数
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "yxSectionShare",
                "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.backButton.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.titleRightImage.setOnClickListener(this::onViewClicked);
        binding.tvUserMoney.setOnClickListener(this::onViewClicked);
        binding.tvGuize.setOnClickListener(this::onViewClicked);
        binding.btnShare.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so it can finish the WeChat round trip and
        // call shareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from WeChat, so the packet state is queried
        // again each time the page is shown.
        super.onResume();
        //查询当日是否有开工红包
        HttpParameterUtil.getInstance().requestNewYearUserCheckMoney(mHandler);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (customDialog != null) {
            // Both windows are dismissed on pause; they are created again by later replies and are
            // not restored.
            customDialog.dismiss();
        }
        if (openMoneyPopup != null) {
            openMoneyPopup.dismiss();
        }
    }

    // 微信分享 回调
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only a successful share asks the server to grant the packet; start, error and cancel
            // do nothing.
            HttpParameterUtil.getInstance().requestNewYearDealSectionMoney(mHandler);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * 设置分享需要的数据
     *
     * @param data 分享需要的数据
     */
    private void setShareData(ShareNeedsEntry data) {
        // The caller has already checked that getData() is non-null. The four strings are copied
        // into fields and turned into a new UMWeb that replaces any earlier one.
        shareDesc = data.getData().getDescription();
        shareImage = data.getData().getImgLogo();
        shareTitle = data.getData().getTitle();
        shareUrl = data.getData().getUrl();
        //微信分享
        shareWeb = new UMWeb(shareUrl);
        shareWeb.setTitle(shareTitle);
        shareWeb.setThumb(new UMImage(mContext, shareImage));
        shareWeb.setDescription(shareDesc);
    }

    @SuppressLint("SetTextI18n")
    private void showOpenMoneyPopup(NewYearMoneyEntry newYearMoneyEntry) {
        //设置contentView
        View popupView = LayoutInflater.from(NewYearRedPacketActivity.this).inflate(R.layout.new_year_open_money,
                null);
        // Fills the whole screen, and the last argument makes the popup focusable so it takes
        // input ahead of the page.
        openMoneyPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        openMoneyPopup.setOutsideTouchable(true);
        openMoneyPopup.setTouchable(true);
        // With clipping off, the popup may extend past the screen bounds instead of being pushed
        // inside them.
        openMoneyPopup.setClippingEnabled(false);
        // The popup is shown only while the activity is still alive; its child views are wired
        // below either way.
        if (!CommonUtils2.isActivityGone(this)) {
            openMoneyPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        }

        TextView tv_money = popupView.findViewById(R.id.tv_money);
        View content_tx = popupView.findViewById(R.id.content_tx);
        ImageView iv_close_ad = popupView.findViewById(R.id.iv_close_ad);
        TextView tv_unit = popupView.findViewById(R.id.tv_unit);
        // A reply with a coupon alone carries no packet amount, which shows as 0.
        NewYearMoneyEntry.DataBean.MoneyRedpackBean moneyRedpack = newYearMoneyEntry.getData().getMoneyRedpack();
        // Example: a reply whose MoneyRedpack has money 8.8 sets the field to 8.8, and tv_money
        // gets CommonUtils2.formatDecimal(8.8).
        money = moneyRedpack == null ? 0 : moneyRedpack.getMoney();
        tv_money.setText(CommonUtils2.formatDecimal(money));
        tv_unit.setText("元");
        content_tx.setOnClickListener(this::onOpenMoneyClicked);
        iv_close_ad.setOnClickListener(this::onCloseOpenMoneyClicked);

    }

    private void handleOpenMoney(NewYearMoneyEntry newYearMoneyEntry) {
        // Closes the packet dialog and resets it, so the next showRedPacketDialog starts from its
        // initial look, and then shows the amount popup.
        customDialog.dismiss();
        redPacketDialog.reset();
        showOpenMoneyPopup(newYearMoneyEntry);
    }

    /**
     * 打开页面
     *
     * @param view view
     */
    private void onOpenMoneyClicked(View view) {
        // Passes the amount as formatted text, the same form the popup displays, then closes the
        // popup.
        startActivity(new Intent(mContext, NewYearRedPacketWithActivity.class).putExtra("money", CommonUtils2.formatDecimal(money)));
        openMoneyPopup.dismiss();
    }

    //关闭窗口
    private void onCloseOpenMoneyClicked(View view) {
        openMoneyPopup.dismiss();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:   //返回
                finish();
                break;

            case R.id.btn_share:
            case R.id.image_title_right:
                // Both the share button and the title's right image lead here; a logged-out user
                // is sent to login and no dialog is shown.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                showMessageDialog(this, "温馨提示", "分享到微信,分享成功后点击【返回筑梦工坊】领取红包,每个用户只能领取一次红包", "马上分享", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showThrottledToast("您还未安装微信");
                            return;
                        }
                        // If the share parameters have not arrived, they are requested again and
                        // the user is told to retry, since a share needs shareWeb.
                        if (shareWeb == null) {
                            HttpParameterUtil.getInstance().requestShareContent2(mHandler, "yxSectionShare",
                                    "");
                            ToastUtils.showThrottledToast("分享内容加载中,请稍后再试");
                            return;
                        }
                        // Shares to WeChat only; the result comes back through shareListener once
                        // UMShareAPI has received it in onActivityResult.
                        new ShareAction(NewYearRedPacketActivity.this).withMedia(shareWeb)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .share();
                    }
                });
                break;

            case R.id.tv_guize:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "yxSectionRule");
                startActivity(intent);
                break;

            case R.id.tv_user_money:
                // A null status passes this test, since "3".equals(null) is false. Unlike the
                // popup, money is sent as a raw double string, so 5.0 goes out as "5.0".
                if (!"3".equals(redPacketStatus)) {
                    Intent intents = new Intent(mContext, NewYearRedPacketWithActivity.class);
                    intents.putExtra("money", money + "");
                    startActivity(intents);
                }
                break;


        }
    }


    /**
     * 显示红包领取弹窗
     */
    public void showRedPacketDialog() {
        // The layout and both dialog objects are built only once and reused each time the dialog
        // is shown.
        if (dialogView == null) {
            dialogView = View.inflate(NewYearRedPacketActivity.this, R.layout.new_year_dialog_red_packet, null);
            redPacketDialog = new RedPacketDialog(NewYearRedPacketActivity.this, dialogView);
            customDialog = new CustomDialog(NewYearRedPacketActivity.this, dialogView,
                    R.style.custom_dialog);
            customDialog.setCancelable(false);
        }
        // The listener is set again on each call; onOpen asks the server to open the packet, and
        // the reply comes back as code 303.
        redPacketDialog.setListener(new RedPacketDialogListener() {
            @Override
            public void onClose() {
                customDialog.dismiss();
            }

            @Override
            public void onOpen() {
                //开工红包
                HttpParameterUtil.getInstance().requestNewYearOpenMoney(mHandler);
            }
        });
        // setCancelable(false) above means back and outside taps do not close it; only onClose or
        // handleOpenMoney do.
        customDialog.show();
    }


    @Override
    protected ViewBinding createViewBinding() {
        // The binding field is assigned here, so views are only reached after BaseActivity has
        // called this method.
        binding = ActivityNewYearRedpacketBinding.inflate(getLayoutInflater());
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


}
