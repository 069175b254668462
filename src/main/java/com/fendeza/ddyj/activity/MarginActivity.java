/*
 * Shows the user's pledge deposit and lets them start paying it. On each resume it shows a
 * progress dialog and asks HttpParameterUtil for the margin data, passing mHandler. handleMsg gets
 * the reply, closes the dialog, and either fills the page through updateMarginInfo or toasts the
 * error string. When the page is opened from a push notification, initView also reads the
 * notification payload and reports the open to JPush. The pay button opens a bottom dialog where a
 * channel must be chosen before MarginPayActivity starts; the dialog's listeners share payChannel,
 * payType and the two check images as fields.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMarginBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.UserMarginMoneyEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.button.MaterialButton;
import com.umeng.analytics.MobclickAgent;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KeyboardUtils;

public class MarginActivity extends BaseActivity {
    private Display display;//获取宽度
    /**
     * Screen width in pixels, measured in initListener; showPayDialog uses it as the dialog's
     * minimum width so the sheet spans the screen.
     */
    private int screenWidth;
    /**
     * Check marks of the pay dialog that is open now, bound again each time showPayDialog inflates
     * a new layout; updatePayTypeCheck swaps their images.
     */
    private ImageView alipayCheck,weixinCheck;
    /**
     * Holds "basic" or "major" once a row is tapped; only updatePayTypeCheck reads it.
     */
    private String payType;//支付板块
    private ActivityMarginBinding binding;

    /**
     * -1 means no choice; the two rows of the pay dialog set 1 or 2, which is sent to
     * MarginPayActivity as the "type" extra.
     */
    private int payChannel;

    @Override
    protected ViewBinding createViewBinding() {
        this.binding = ActivityMarginBinding.inflate(getLayoutInflater());
        return this.binding;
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

    @Override
    protected void initData() {
        // Tapping the content area opens the deposit records on tab "0", the same target as the
        // toolbar's right title.
        this.binding.content.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MarginList2Activity.class);
            intent.putExtra("type", "0");
            startActivity(intent);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Success reply to the request sent in onResume; the progress dialog closes before the
            // null checks, so an empty reply still removes it and leaves the page unfilled.
            case 374:
                cancelCustomProgressDialog();
                UserMarginMoneyEntry userMarginMoneyEntry = (UserMarginMoneyEntry) msg.obj;
                if (userMarginMoneyEntry == null || userMarginMoneyEntry.getData() == null) {
                    return;
                }
                updateMarginInfo(userMarginMoneyEntry);
                break;
            // Failure reply carries a message String instead of an entry.
            case -374:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String)msg.obj);
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    private void updateMarginInfo(UserMarginMoneyEntry userMarginMoneyEntry) {
        if (userMarginMoneyEntry.getData().getPledgeMoney() > 0){
            this.binding.contentMyMargin.setVisibility(View.VISIBLE);
            this.binding.contentNoPay.setVisibility(View.GONE);
            this.binding.tv.setText("我的保证金");
            this.binding.tvUnit.setText("¥");
            this.binding.tvMarginMoney.setText(userMarginMoneyEntry.getData().getPledgeMoney() + "");
            this.binding.tv2.setText("诚信有保障，接单更简便");
        }else {
            this.binding.contentMyMargin.setVisibility(View.GONE);
            this.binding.contentNoPay.setVisibility(View.VISIBLE);
            this.binding.tvTips.setText("您未交纳保证金");
            this.binding.tvTips2.setText("诚信有保障，接单更简便");
        }
        this.binding.tvContent2.setText("2、诚信保证金首次交纳最低金额为"+userMarginMoneyEntry.getData().getMinMoney()+"元");
        this.binding.tvContent3.setText("3、诚信保证金交纳可自主选择申请退还。");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.binding.toolbar.tvTitleCenterName.setText("诚信保证金");
        this.binding.toolbar.tvTitleRightName.setText("保证金记录");
        handleOpenClick();
        HashMap<String, Object> map = new HashMap<>();
        map.put("margin","保证金页面");
        MobclickAgent.onEventObject(this, "margin", map);
    }

    /**
     * 获取通知
     */
    private void handleOpenClick() {
        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");
        // The payload comes from the intent's data URI first and, if that is empty, from the
        // JMessageExtra extra; with neither, nothing is parsed or reported.
        String data = null;
        if (getIntent().getData()!= null){
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data)) {
            if (getIntent().getExtras() != null){
                data = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        LogUtils.info("TAG", "msg binding.content is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString("msg_id");
            // optInt gives 0 when rom_type is absent, and the cast to byte keeps only the low 8
            // bits.
            byte rom_type = (byte) jsonObject.optInt("rom_type");
            String title = jsonObject.optString("n_title");
            String content = jsonObject.optString("n_content");
            String extras = jsonObject.optString("n_extras");

            // Parsed only as a check: an n_extras that is not a JSON object throws here and skips
            // the report below.
            new JSONObject(extras);

            String msgIdStr = String.valueOf(msgId);
            String titleStr = String.valueOf(title);
            String contentStr = String.valueOf(content);
            String extrasStr = String.valueOf(extras);
            // This label is used only in the log line.
            String platform = getPushSDKName(rom_type);

            LogUtils.info("", "获取厂商通道消息======================" +
                    "msgId:" + msgIdStr + "\n" +
                    "title:" + titleStr + "\n" +
                    "binding.content:" + contentStr + "\n" +
                    "extras:" + extrasStr + "\n" +
                    "platform:" + platform);

            //上报厂商通道的通知点击事件
            JPushInterface.reportNotificationOpened(this, msgId, rom_type, data);
        } catch (JSONException e) {
            LogUtils.warn("TAG", "parse notification error");
        }
    }

    /**
     * Maps the channel byte to a label for logging; values not listed, including 0, keep "jpush".
     */
    private String getPushSDKName(byte rom_type) {
        String name = "jpush";
        switch (rom_type) {
            case 2:
                name = "huawei";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 3:
                name = "meizu";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;

        }
        return name;
    }

    @Override
    protected void initListener() {
        this.binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        this.binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        this.binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        this.binding.btnPay.setOnClickListener(this::onViewClicked);
        this.binding.tvBzjXy.setOnClickListener(this::onViewClicked);
        this.binding.tvBzjXy2.setOnClickListener(this::onViewClicked);

        payChannel = -1;
        //获取屏幕宽度
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

    }

    @Override
    protected void onResume() {
        super.onResume();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserMarginMoney(mHandler);
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_pay:
                // A click that ThirdPartyAppUtils reports as rapid is dropped, so a double tap
                // does not open two dialogs.
                if (ThirdPartyAppUtils.isRapidClick()){
                    return;
                }
                onPayButtonClicked();
                break;
            case R.id.tv_title_right_name:
                intent = new Intent(mContext, MarginList2Activity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.tv_bzj_xy:
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "pledgeAgreement");
                startActivity(intent);
                break;
            case R.id.tv_bzj_xy2:
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "useAgreement");
                startActivity(intent);
                break;
        }
    }

    private void onPayButtonClicked() {
        showPayDialog();
    }

    /**
     * Builds a fresh bottom sheet on each call; because it cannot be cancelled, it closes only
     * through the pay button after a choice or by tapping the content area.
     */
    private void showPayDialog() {
        Dialog mCameraDialog = new Dialog(this, R.style.AlertDialogStyle);
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay2, null);
        // A dialog closed through content keeps no choice for the next one.
        payChannel = -1;
        //最小宽度设为屏幕宽度
        root.setMinimumWidth(screenWidth);
        mCameraDialog.setCancelable(false);
        mCameraDialog.setCanceledOnTouchOutside(false);
        RelativeLayout weixin = (RelativeLayout) root.findViewById(R.id.weixinPay);
        RelativeLayout aliPayRL = (RelativeLayout) root.findViewById(R.id.alipayRL);
        // Points the shared check fields at this dialog's images, so updatePayTypeCheck changes
        // the sheet that is visible.
        weixinCheck = (ImageView) root.findViewById(R.id.checkbox_weiXin_normal);
        alipayCheck = (ImageView) root.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton buttonPay = (MaterialButton) root.findViewById(R.id.btn_pay_money);
        RelativeLayout contentRl = (RelativeLayout) root.findViewById(R.id.content);
        // Each row sets payChannel, which is sent on, and payType, which drives the images: 2 goes
        // with "major" and 1 with "basic".
        weixin.setOnClickListener(view -> {
            payChannel = 2;
            payType = "major";
            updatePayTypeCheck();
        });
        aliPayRL.setOnClickListener(view -> {
            payChannel = 1;
            payType = "basic";
            updatePayTypeCheck();
        });
        buttonPay.setOnClickListener(view -> {
            if (ThirdPartyAppUtils.isRapidClick()) {
                return;
            }
            // If no row was tapped since the dialog opened, the value is still -1 and the user is
            // asked to pick.
            if (payChannel == -1) {
                ToastUtils.showThrottledToast("请选择支付哪种板块");
                return;
            }
            Intent intent = new Intent(mContext, MarginPayActivity.class);
            // For example, tapping the "major" row sends type "2".
            intent.putExtra("type", String.valueOf(payChannel));
            startActivity(intent);
            mCameraDialog.dismiss();
            // Cleared after dismissing, so a choice made here cannot reach the next dialog.
            payChannel = -1;
        });
        contentRl.setOnClickListener(view -> mCameraDialog.dismiss());
        mCameraDialog.setContentView(root);
        // The dialog is shown only while the activity is still alive; the window settings below
        // are applied either way.
        if (!CommonUtils2.isActivityGone(this)){
            mCameraDialog.show();
        }
        Window dialogWindow = mCameraDialog.getWindow();
        // Pins the sheet to the bottom-left with zero offset; with the minimum width, it fills the
        // bottom edge of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    /**
     * While payType is null or any other value, both images stay as they are.
     */
    private void updatePayTypeCheck() {
        if (TextUtils.equals(payType, "basic")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, alipayCheck);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, weixinCheck);
        } else if (TextUtils.equals(payType, "major")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, weixinCheck);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, alipayCheck);
        }
    }
}
