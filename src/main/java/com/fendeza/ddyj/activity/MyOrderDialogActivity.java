/*
 * Shows one pushed order offer full screen, reads its voice prompt aloud, and lets the user take
 * it, swap it for another order or cancel it. An order id arrives through the launching intent or
 * a push payload. It is sent to HttpParameterUtil together with the activity's
 * OrderMessageHandler, and each reply comes back through handleOrderMessage, which acts on
 * msg.what. The activity shares accepting state with the rest of the app through
 * MyApplication.isAcceptingOrders, the "ISSELECTED" preference and HomeFragment's static views. A
 * 9.5 second timer, restarted on each new offer, can switch accepting back on by itself.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.databinding.MyOrderPopBinding;
import com.fendeza.ddyj.event.AcceptCancelEvent;
import com.fendeza.ddyj.fragment.HomeFragment;
import com.fendeza.ddyj.model.AcceptCancelEntry;
import com.fendeza.ddyj.model.OrderEntry;
import com.fendeza.ddyj.model.OrderSuccessfulEntry;
import com.fendeza.ddyj.model.PushNeedsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.analytics.MobclickAgent;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import widget.DialogBuilder;
import loading.LoadingDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back key is swallowed in onKeyDown, so the user leaves this screen only through the close
 * icon, a successful order or another started activity.
 */
public class MyOrderDialogActivity extends Activity {

    /**
     * Plays the current order's voice URL. It is rebuilt on every order-detail reply and released
     * before any replacement or exit, so at most one player is held here.
     */
    private MediaPlayer voicePlayer = null;

    /**
     * Distance of the current order, taken from the order-detail reply. It is the same number the
     * screen shows with the 公里 suffix, and values above 100 make the order button ask for
     * confirmation first.
     */
    private double distance;

    /**
     * Id of the order on screen. It is set from the intent, then overwritten by the push payload,
     * the order-detail reply and the swap reply, in that order as each arrives.
     */
    private String orderId;
    /**
     * Set only when a grab result with code 60208 arrives, together with delayTime.
     */
    private String delayImageUrl;
    private long delayTime;
    private Dialog needsDialog;
    private Animation rotateAnim;
    /**
     * Loading dialog shown before grab and refresh requests; every handler message hides it again.
     */
    private LoadingDialog dataPresenter;

    /**
     * Wall-clock millis of the last accepted refresh tap, used to drop taps that come less than
     * 2000 ms apart.
     */
    private long lastRefreshTime = 0L;
    /**
     * Screen width in pixels, measured at the end of onCreate and used as the minimum width of the
     * deposit dialog.
     */
    private int screenWidth;
    private Display display;
    /**
     * Holds the warning dialog built for result 60234 so that onNoticeConfirmClick and onPause can
     * dismiss it.
     */
    private DialogBuilder noticeDialog;
    /**
     * Holds the most recent grab-result dialog; each result code that shows a dialog replaces it,
     * and onPause dismisses only the one held here.
     */
    private DialogBuilder resultDialog;
    /**
     * Full-screen popups. Each show method creates a new one and stores it, and onPause dismisses
     * whichever of them are non-null.
     */
    private PopupWindow orderPopup;
    private PopupWindow extraPopup;
    private PopupWindow failurePopup;
    private PopupWindow dialogPopup;
    private PopupWindow blackPopup;
    /**
     * Cancelled and cleared in onPause.
     */
    private CountDownTimer delayTimer;
    /**
     * Auto-report countdown. It is cancelled and recreated on every new offer and cancelled in
     * onDestroy, and it keeps running while the activity is paused.
     */
    private CountDownTimer autoReportTimer;
    /**
     * Receives HttpParameterUtil replies. It is created during construction, so it is bound to the
     * looper of that thread, and it reaches the activity only through a weak reference.
     */
    private OrderMessageHandler handler = new OrderMessageHandler(this);

    private com.fendeza.ddyj.databinding.MyOrderPopBinding binding;

    /**
     * Positive action of the 60025 result dialog: opens the business details screen for the
     * company id carried in the grab result.
     */
    private void openBusinessDetails(OrderSuccessfulEntry item, View view) {
        Intent miIntent = new Intent(this, BusinessDetailsActivity.class);
        miIntent.putExtra("id", item.getData().getCompanyId());
        startActivity(miIntent);
    }

    /**
     * Confirmation popup action that opens the listening-distance settings and closes the popup
     * without grabbing.
     */
    private void onListeningClick(View view) {
        startActivity(new Intent(this, ListeningDistanceActivity.class));
        dialogPopup.dismiss();
    }



    /**
     * Confirmation popup action that sends the grab request for the current orderId, with the same
     * false flag as a direct grab, and then closes the popup. No loading dialog is shown on this
     * path.
     */
    private void onGrabClick(View view) {
        HttpParameterUtil.getInstance().requestUserOrder(handler, orderId, false);
        dialogPopup.dismiss();
    }



    /**
     * needsDialog stays null until showNeedsDialog has run, hence the checks here and in
     * onUpgradeClick.
     */
    private void onDialogCancel(View view) {
        if (needsDialog != null) {
            needsDialog.dismiss();
        }
    }

    /**
     * Deposit dialog action that opens MarginActivity and then closes the dialog.
     */
    private void onUpgradeClick(View view) {
        startActivity(new Intent(this, MarginActivity.class));
        if (needsDialog != null) {
            needsDialog.dismiss();
        }
    }

    /**
     * Returning false tells MediaPlayer that the error was not handled, so playback simply ends;
     * errors are otherwise ignored.
     */
    private static boolean onVoiceError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    private void onNoticeConfirmClick(View view) {
        noticeDialog.dismiss();
    }
    private void onFailureCloseClick(View view) {
        failurePopup.dismiss();
    }
    private void onOrderCloseClick(View view) {
        orderPopup.dismiss();
    }
    /**
     * Positive action of the 60023 result dialog; it does nothing itself.
     */
    private void onConfirmNoOp(View view) {
    }

    private void onMemberUpgradeClick(View view) {
        startActivity(new Intent(this, MemberUpgradeActivity.class));
    }

    /**
     * Positive action of the limit-reached dialog for 60248; it does nothing itself.
     */
    private void onLimitNoOp(View view) {
    }

    private void onBlackCloseClick(View view) {
        blackPopup.dismiss();
    }



    private void onRealNameClick(View view) {
        startActivity(new Intent(this, RealNameActivity.class));
    }


    /**
     * 自动报单的倒计时（时长）
     */
    private void startAutoReportTimer() {
        // 9500 ms total with a 1000 ms interval gives ticks at about 9, 8, … 1 seconds remaining
        // and onFinish at about 9.5 s after start.
        autoReportTimer = new CountDownTimer(9500, 1000) {
            @Override
            public void onFinish() {
                //倒计时结束
                boolean auto = PrefsHelper.getInstance().getBoolean("SELECT", true);
                if (auto) {
                    // Turns accepting back on both in memory and in the preference; initData and
                    // onNewIntent set both to false just before starting this timer.
                    MyApplication.isAcceptingOrders = true;
                    PrefsHelper.getInstance().putBoolean("ISSELECTED", true);
                    LogUtils.info("", "倒计时结束了，有单的话，自动报单了================");

                }
            }

            //随着时间的流逝不停调用的方法
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division logs whole seconds; for example, 8700 ms remaining logs 8.
                LogUtils.info("", "倒计时秒数================" + millisUntilFinished / 1000);
            }

        }.start();
    }

    /**
     * 显示接单中状态
     */
    private void showAcceptingState(Context context) {
        // Called when a push payload is opened. It marks the global state as not accepting while
        // making HomeFragment's button look busy with a spinning icon; any exception, such as
        // HomeFragment's static views not being set, is swallowed.
        try {
            MyApplication.isAcceptingOrders = false;
            PrefsHelper.getInstance().putBoolean("ISSELECTED", false);
            HomeFragment.tv_jiedan.setText("接单中...");
            HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#FFFFFF"));
            HomeFragment.iv_jidan.setVisibility(View.GONE);
            HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan_select);
            // The animation is loaded with the given context and kept in rotateAnim;
            // openSuccessfulOrder later stops it through clearAnimation on the same view.
            rotateAnim = AnimationUtils.loadAnimation(context, R.anim.iv_rotate);
            HomeFragment.icon_loading.setVisibility(View.VISIBLE);
            HomeFragment.icon_loading.startAnimation(rotateAnim);
        } catch (Exception e) {
        }
    }

    /**
     * 打开黑名单的弹窗
     */
    private void showBlackPopup() {
        // Shows a full-screen popup for result code 60201 and wires its close button.
        View view = LayoutInflater.from(this).inflate(
                R.layout.order_black_pop, null);
        blackPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置点击窗口外边窗口消失
        blackPopup.setOutsideTouchable(true);
        blackPopup.setFocusable(true);
        // An empty background drawable is set so that the outside-touch setting takes effect on
        // older platform versions.
        blackPopup.setBackgroundDrawable(new BitmapDrawable());
        blackPopup.setTouchable(true);
        blackPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // The button in this layout uses the same id, btn_failure_close, as the failure popup's
        // button.
        Button btnClose = view.findViewById(R.id.btn_failure_close);
        btnClose.setOnClickListener(this::onBlackCloseClick);
    }

    private void showWarningDialog(OrderSuccessfulEntry item) {
        // Skips the dialog when CommonUtils2.isActivityGone reports this activity, so no window is
        // added to a dead activity.
        if (!CommonUtils2.isActivityGone(MyOrderDialogActivity.this)) {
            noticeDialog = new DialogBuilder(MyOrderDialogActivity.this).create();
            noticeDialog.setTitle("温馨提示");
            noticeDialog.setMessage(item.getData().getResultMsg());
            // The message comes from the server result, and the positive button only dismisses the
            // dialog.
            noticeDialog.setPositiveButton("", "确定", this::onNoticeConfirmClick);
            noticeDialog.setNegativeButton("取消", null);
            noticeDialog.show();
        }
    }

    /**
     * 显示抢单的距离弹窗
     */
    private void showOrderDialog() {
        // Shown instead of a direct grab when distance exceeds 100. The user either opens the
        // listening-distance settings or confirms the grab.
        View view = LayoutInflater.from(this).inflate(
                R.layout.order_dialog, null);
        dialogPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置点击窗口外边窗口消失
        dialogPopup.setOutsideTouchable(true);
        dialogPopup.setFocusable(true);
        dialogPopup.setBackgroundDrawable(new BitmapDrawable());
        dialogPopup.setTouchable(true);

        dialogPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView textview_diss = view.findViewById(R.id.tv_dis);
        TextView textview_grad = view.findViewById(R.id.tv_qiangdan);

        // Both actions close this popup; only the grab action sends a request.
        textview_diss.setOnClickListener(this::onListeningClick);
        textview_grad.setOnClickListener(this::onGrabClick);
    }

    /**
     * 打开订单失败的弹窗
     */
    private void showFailurePopup() {
        // Inflation or show failures are swallowed, so a missing popup never crashes the result
        // handling.
        try {
            View view = LayoutInflater.from(this).inflate(
                    R.layout.order_failure_pop, null);
            failurePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // 设置点击窗口外边窗口消失
            failurePopup.setOutsideTouchable(true);
            failurePopup.setFocusable(true);
            failurePopup.setBackgroundDrawable(new BitmapDrawable());
            failurePopup.setTouchable(true);
            failurePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

            Button btnClose = view.findViewById(R.id.btn_failure_close);
            btnClose.setOnClickListener(this::onFailureCloseClick);
        } catch (Exception e) {
        }
    }


    /**
     * 下单成功页面
     */
    private void openSuccessfulOrder(OrderSuccessfulEntry item) {
        // Opens the success screen with type "dialog", then releases the voice player, closes this
        // screen and resets the home button to idle.
        Intent miIntent = new Intent(this, SuccessfulOrderActivity.class);
        miIntent.putExtra("id", item.getData().getId());
        miIntent.putExtra("type", "dialog");
        startActivity(miIntent);
        // Released before finishing so the voice prompt stops as soon as the success screen opens.
        if (voicePlayer != null) {
            voicePlayer.pause();
            voicePlayer.release();
            voicePlayer = null;
        }
        // finish() only schedules the close; the reset below still runs in this call.
        finish();
        try {
            // Reverses showAcceptingState: accepting is off, the spinner is stopped and hidden,
            // and the button text, colour and background return to the idle "我要接单" style.
            MyApplication.isAcceptingOrders = false;
            PrefsHelper.getInstance().putBoolean("ISSELECTED", false);
            HomeFragment.icon_loading.clearAnimation();
            HomeFragment.icon_loading.setVisibility(View.GONE);
            HomeFragment.tv_jiedan.setText("我要接单");
            HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#333333"));
            HomeFragment.iv_jidan.setVisibility(View.VISIBLE);
            HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示升级用车的弹窗
     */
    private void showNeedsDialog() {
        // Deposit dialog shown for result 60261, centred, with tap-outside cancel.
        needsDialog = new Dialog(MyOrderDialogActivity.this, R.style.AlertDialogStyle);
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_needs3, null);
        // The minimum width uses screenWidth, which onCreate has set by the time any grab result
        // arrives.
        view.setMinimumWidth(screenWidth);
        needsDialog.setCanceledOnTouchOutside(true);
        //取消
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvUpgrade = view.findViewById(R.id.tv_upgrade);
        needsDialog.setContentView(view);
        needsDialog.show();
        // The window attributes are changed after show(); gravity CENTER with x and y set to 0
        // pins the dialog to the screen centre.
        Window window = needsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        window.setAttributes(layoutParams);
        tvCancel.setOnClickListener(this::onDialogCancel);
        tvUpgrade.setOnClickListener(this::onUpgradeClick);
    }

    /**
     * 打开订单
     */
    private void showOrderPopup() {
        // Popup for result 60206; failures are swallowed just as in showFailurePopup.
        try {
            View view = LayoutInflater.from(this).inflate(
                    R.layout.order_pop, null);
            orderPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // 设置点击窗口外边窗口消失
            orderPopup.setOutsideTouchable(true);
            orderPopup.setFocusable(true);
            orderPopup.setBackgroundDrawable(new BitmapDrawable());
            orderPopup.setTouchable(true);
            orderPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

            Button btnClose = view.findViewById(R.id.btn_close);
            btnClose.setOnClickListener(this::onOrderCloseClick);
        } catch (Exception e) {
        }
    }

    /**
     * 获取极光推送消息
     */

    private void handlePushIntent() {
        // 获取消息内容
        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");
        // The payload comes first from the intent's data URI as a string and, if that is empty,
        // from the "JMessageExtra" extra. With neither present the method returns without changing
        // any state.
        String msg = null;
        // Launches that do not come from a notification carry no data URI and no such extra, so
        // they stop at the isEmpty check below.
        if (getIntent().getData() != null) {
            msg = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(msg) && getIntent().getExtras() != null) {
            Bundle bundles = getIntent().getExtras();
            msg = bundles.getString("JMessageExtra");
        }

        LogUtils.info("TAG", "msg content is " + msg);

        // 此处在开发者进行业务处理前，对 msg 进行判空。
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            //获取msg_id、rom_type、n_title、n_content、n_extras等消息内容
            showAcceptingState(this);
            // showAcceptingState has already run at this point, so the home UI shows accepting
            // even when the JSON below fails to parse.
            JSONObject jo = new JSONObject(msg);
            String msgId = jo.optString("msg_id");
            byte romType = (byte) jo.optInt("rom_type");
            String nTitle = jo.optString("n_title");
            String nContent = jo.optString("n_content");
            String nExtras = jo.optString("n_extras");

            //对 n_extras 内的字段进行解析
            JSONObject extObject = new JSONObject(nExtras);
            // n_extras must itself be a JSON object containing "id"; optString returns "" when it
            // is missing, and new JSONObject("") throws, landing in the catch with orderId
            // unchanged.
            String id = extObject.getString("id");
            // Overrides the intent's "id" extra, so initData and onNewIntent request details for
            // the pushed order instead.
            orderId = id;
            // These calls change nothing, because optString never returns null.
            msgId = String.valueOf(msgId);
            nTitle = String.valueOf(nTitle);
            nContent = String.valueOf(nContent);
            nExtras = String.valueOf(nExtras);
            // The rom type is only logged as a name; the numeric value is what gets reported
            // below.
            String platform = getPlatformName(romType);
            LogUtils.info("", "获取厂商通道消息======================" + "msgId:" +
                    msgId + "\ntitle:" + nTitle + "\ncontent:" + nContent + "\nextras:" + nExtras + "\nplatform:" + platform);
            //上报通知点击
            JPushInterface.reportNotificationOpened(this, msgId, romType, msg);
        } catch (JSONException e) {
            // A parse failure is only logged; the notification click is not reported and orderId
            // keeps the intent value.
            LogUtils.warn("TAG", "parse notification error");
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // All three views share onViewClicked, which branches on the view id.
        binding.ivClose.setOnClickListener(this::onViewClicked);
        binding.refreshText.setOnClickListener(this::onViewClicked);
        binding.btnOrder.setOnClickListener(this::onViewClicked);

        // A null extra leaves orderId null unless handlePushIntent or a later reply replaces it.
        orderId = getIntent().getStringExtra("id");
        handlePushIntent();
        // Must come after handlePushIntent so that a pushed order id, if present, is the one
        // requested; the reply arrives as what 202.
        HttpParameterUtil.getInstance().requestPushNeeds(handler, orderId);
        // A fresh offer first turns accepting off; the auto-report timer below may turn it back on
        // after 9.5 s.
        MyApplication.isAcceptingOrders = false;
        PrefsHelper.getInstance().putBoolean("ISSELECTED", false);

        // Cancels any earlier countdown so that only one timer can flip the accepting flags.
        if (autoReportTimer != null) {
            autoReportTimer.cancel();
            autoReportTimer = null;
        }
        try {
            startAutoReportTimer();
        } catch (Exception e) {
        }
    }

    /**
     * 判断Activity是否Run
     *
     * @param context  上下文
     * @param cls      要跳转的Activity
     * @return 是否为运行中任务的根Activity
     */
    public static boolean isActivityRunning(Context context, Class<?> cls) {
        //意图：用于检查指定的Intent是否存在Activity组件可以对应。
        Intent intent = new Intent(context, cls);
        //resolveActivity:解析此意图对应的组件
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        // A null component means the class has no resolvable activity, and the method answers
        // false.
        if (componentName != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the 10 most recent tasks are inspected, so an older task with the class as its
            // root is not found.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo info : taskInfo) {
                // Compares with the task's root activity only; the class sitting higher in a
                // task's stack does not count.
                if (info.baseActivity.equals(componentName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts the order voice once it is ready and stops HomeFragment's player so the two sounds do
     * not overlap.
     */
    private void onVoicePrepared(MediaPlayer mp) {
        voicePlayer.start();
        if (HomeFragment.mMediaPlayer != null) {
            HomeFragment.mMediaPlayer.stop();
        }
    }


    /**
     * 静音听音的按钮状态改变
     */
    private void onVoiceMuteChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means mute. Volume 0 silences the player while it keeps running, so unmuting
        // resumes the sound where it has got to.
        if (isChecked) {
            if (voicePlayer != null) {
                voicePlayer.setVolume(0, 0);
            }
            binding.tipsText.setText("静音接单");
            // Stored so that the next order-detail reply restores the same mute state.
            PrefsHelper.getInstance().putBoolean("KEY_APP_CHECK_VOICE", true);
        } else {
            if (voicePlayer != null) {
                voicePlayer.setVolume(1, 1);
            }
            binding.tipsText.setText("听音接单");
            PrefsHelper.getInstance().putBoolean("KEY_APP_CHECK_VOICE", false);
        }
    }

    /**
     * Shows the loading dialog unless CommonUtils2.isActivityGone reports this activity; it relies
     * on initPresenter having run.
     */
    public void showLoading() {
        if (!CommonUtils2.isActivityGone(this)) {
            dataPresenter.show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding for the my_order_pop layout; every view access in this class goes through
        // binding.
        binding = com.fendeza.ddyj.databinding.MyOrderPopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置外层布局的显示宽度
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The loading dialog is prepared before initData starts any request whose reply would call
        // hideLoading.
        initPresenter();
        // Runs before screenWidth is measured below, which is safe because screenWidth is read
        // only after a network reply arrives.
        initData();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops replies that are still queued so handleOrderMessage never runs against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.reset();
            voicePlayer.release();
            voicePlayer = null;
        }
        // The auto-report timer is stopped only here and on a new intent, so it is not cut off by
        // onPause.
        if (autoReportTimer != null) {
            autoReportTimer.cancel();
            autoReportTimer = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because handlePushIntent reads getIntent(); without it the old
        // payload would be parsed again.
        setIntent(intent);
        // Repeats initData's sequence for the new order, apart from the listener wiring.
        orderId = getIntent().getStringExtra("id");
        handlePushIntent();
        HttpParameterUtil.getInstance().requestPushNeeds(handler, orderId);
        MyApplication.isAcceptingOrders = false;
        PrefsHelper.getInstance().putBoolean("ISSELECTED", false);
        if (autoReportTimer != null) {
            autoReportTimer.cancel();
            autoReportTimer = null;
        }
        try {
            startAutoReportTimer();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page tracking, paired with onResume below.
        MobclickAgent.onPause(this);
        // Every popup and dialog is closed when the screen loses focus, so none outlives the
        // visible activity.
        if (orderPopup != null) {
            orderPopup.dismiss();
        }
        if (extraPopup != null) {
            extraPopup.dismiss();
        }

        if (failurePopup != null) {
            failurePopup.dismiss();
        }

        if (blackPopup != null) {
            blackPopup.dismiss();
        }
        if (dialogPopup != null) {
            dialogPopup.dismiss();
        }

        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer = null;
        }

        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }

        if (resultDialog != null) {
            resultDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_iv_Refresh:  //刷新
                // Taps less than 2000 ms after the last accepted one are ignored; for example, a
                // tap 1500 ms later returns here without changing anything.
                if (new Date().getTime() - lastRefreshTime < 2000) {
                    return;
                }
                lastRefreshTime = new Date().getTime();
                // The current order's voice stops before the swap; the next detail reply creates a
                // new player.
                if (voicePlayer != null) {
                    voicePlayer.pause();
                    voicePlayer.release();
                    voicePlayer = null;
                }
                // A refresh turns accepting on, the opposite of a fresh offer.
                MyApplication.isAcceptingOrders = true;
                PrefsHelper.getInstance().putBoolean("ISSELECTED", true);
                showLoading();
                // The reply comes back as what 169, which requests the new order's details.
                HttpParameterUtil.getInstance().requestMyOrders(handler, orderId);
                break;

            case R.id.iv_close: // 取消
                // Whether accepting stays on after closing depends on MainActivity being the root
                // of a recent task: with it, accepting stays on; without it, accepting is turned
                // off.
                boolean isActivityRun = isActivityRunning(MyOrderDialogActivity.this, MainActivity.class);
                if (!isActivityRun) {
                    PrefsHelper.getInstance().putBoolean("ISSELECTED", false);
                    MyApplication.isAcceptingOrders = false;
                } else {
                    PrefsHelper.getInstance().putBoolean("ISSELECTED", true);
                    MyApplication.isAcceptingOrders = true;
                }
                // The cancel reply arrives as what 204, but finish() follows at once, so onDestroy
                // may remove it before it is handled.
                HttpParameterUtil.getInstance().requestAcceptCancel(handler, orderId);
                if (voicePlayer != null) {
                    voicePlayer.pause();
                    voicePlayer.reset();
                    voicePlayer.release();
                    voicePlayer = null;
                }
                finish();
                break;

            case R.id.btn_order:    //下单
                // ThirdPartyAppUtils.isRapidClick filters repeated taps on the order button.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                // Distance is in the same unit the screen shows; for example, 150 opens the
                // confirmation popup, while 80 grabs at once with the loading dialog.
                if (distance > 100) {
                    if (!CommonUtils2.isActivityGone(this)) {
                        showOrderDialog();
                    }
                } else {
                    showLoading();
                    HttpParameterUtil.getInstance().requestUserOrder(handler, orderId, false);
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    protected void handleOrderMessage(Message msg) {
        // Every reply, including errors, closes the loading dialog first.
        hideLoading();
        switch (msg.what) {
            case 202:      //推送来订单信息
                // Order details for orderId. The branch fills the card, recreates the voice player
                // and restores the saved mute state.
                PushNeedsEntry pushNeedsEntry = (PushNeedsEntry) msg.obj;
                // A reply without data leaves the card in its cleared, disabled state from a
                // previous swap.
                if (pushNeedsEntry != null && pushNeedsEntry.getData() != null) {
                    // Re-enables the order button and hides the loading view that the swap branch
                    // (169) turned on.
                    binding.btnOrder.setClickable(true);
                    binding.btnOrder.setBackgroundResource(R.drawable.shape_btn10);
                    binding.loadView.setVisibility(View.GONE);
                    orderId = pushNeedsEntry.getData().getId();
                    LogUtils.info("", "成功换一单id===============" + orderId);
                    // Stored for the 100 threshold used by the order button.
                    distance = pushNeedsEntry.getData().getDistance();
                    // Freight orders show the address block and a vehicle-time label; other orders
                    // show one address line and a work-time label.
                    if (pushNeedsEntry.getData().isTruckFlag()) {
                        binding.huoyunNoteText.setText("");
                        binding.dateText.setText("用车时间: " + pushNeedsEntry.getData().getWorkTimeStr());
                        binding.contentHuoyun.setVisibility(View.VISIBLE);
                        binding.addressNoteText.setVisibility(View.GONE);
                        binding.distanceText.setText("距您" + pushNeedsEntry.getData().getDistance() + "公里");
                        binding.noteText.setVisibility(View.GONE);
                        binding.workText.setVisibility(View.GONE);
                        binding.workTypeText.setText(pushNeedsEntry.getData().getCategoryName());
                        binding.workTypeNameText.setText(pushNeedsEntry.getData().getParentCategoryName());
                        // Sub tags replace the hidden work text in the freight layout; the other
                        // layout appends them to the category name instead.
                        if (pushNeedsEntry.getData().getSubTags() != null && !TextUtils.isEmpty(pushNeedsEntry.getData().getSubTags())) {
                            binding.workText.setVisibility(View.VISIBLE);
                            binding.workText.setText(pushNeedsEntry.getData().getSubTags());
                        }
                        binding.huoyunStartAddressText.setText(pushNeedsEntry.getData().getAddress());
                        binding.huoyunEndAddressText.setText(pushNeedsEntry.getData().getReceiveAddress());
                        if (pushNeedsEntry.getData().getNote() != null && !TextUtils.isEmpty(pushNeedsEntry.getData().getNote())) {
                            binding.huoyunNoteText.setText("备注：" + pushNeedsEntry.getData().getNote());
                        }
                    } else {
                        binding.dateText.setText("施工时间: " + pushNeedsEntry.getData().getWorkTimeStr());
                        binding.contentHuoyun.setVisibility(View.GONE);
                        binding.distanceText.setText("距您" + pushNeedsEntry.getData().getDistance() + "公里");
                        binding.addressNoteText.setVisibility(View.VISIBLE);
                        binding.addressNoteText.setText(pushNeedsEntry.getData().getAddress());
                        binding.noteText.setText("");
                        binding.noteText.setVisibility(View.VISIBLE);

                        // String.valueOf lets the comparison work whatever type getNeedsType
                        // returns; "3" counts vehicles (辆车), anything else counts people (人).
                        if ("3".equals(String.valueOf(pushNeedsEntry.getData().getNeedsType()))) {
                            binding.workText.setText("需" + pushNeedsEntry.getData().getMemberCount() + "辆车");
                        } else {
                            binding.workText.setText("需" + pushNeedsEntry.getData().getMemberCount() + "人");
                        }
                        binding.workTypeNameText.setText(pushNeedsEntry.getData().getParentCategoryName());
                        if (pushNeedsEntry.getData().getSubTags() != null && !TextUtils.isEmpty(pushNeedsEntry.getData().getSubTags())) {
                            binding.workTypeText.setText(pushNeedsEntry.getData().getCategoryName() + " - " + pushNeedsEntry.getData().getSubTags());
                        } else {
                            binding.workTypeText.setText(pushNeedsEntry.getData().getCategoryName());
                        }
                        if (pushNeedsEntry.getData().getNote() != null && !TextUtils.isEmpty(pushNeedsEntry.getData().getNote())) {
                            binding.noteText.setText("备注：" + pushNeedsEntry.getData().getNote());
                        }
                    }
                    // The quantity is written only when it is positive, so zero or a negative
                    // value leaves number2Text as it was, which after a swap is empty.
                    double workCount = pushNeedsEntry.getData().getWorkCount();
                    String unit = pushNeedsEntry.getData().getUnit();
                    if (workCount > 0) {
                        if (TextUtils.isEmpty(unit)) {
                            binding.number2Text.setText(CommonUtils2.formatDecimal(workCount));
                        } else {
                            binding.number2Text.setText(CommonUtils2.formatDecimal(workCount) + pushNeedsEntry.getData().getUnit());
                        }
                    }
                    // A non-positive money value shows the negotiable-price text (价格面议) instead of
                    // an amount.
                    if (pushNeedsEntry.getData().getMoney() > 0) {
                        binding.priceText.setText(pushNeedsEntry.getData().getMoney() + "元");
                    } else {
                        binding.priceText.setText("价格面议");
                    }

                    try {
                        // The previous player is released first so that a second reply does not
                        // leak or play two prompts.
                        if (voicePlayer != null) {
                            voicePlayer.pause();
                            voicePlayer.release();
                            voicePlayer = null;
                        }
                        voicePlayer = new MediaPlayer();
                        voicePlayer.setDataSource(pushNeedsEntry.getData().getVoiceUrl());
                        voicePlayer.prepareAsync();
                        // The listeners are attached after prepareAsync; the prepared callback
                        // then starts playback through onVoicePrepared.
                        voicePlayer.setOnPreparedListener(mediaPlayer -> onVoicePrepared(mediaPlayer));
                        // setDataSource IOExceptions are only printed; voicePlayer then stays
                        // non-null but is never prepared.
                        voicePlayer.setOnErrorListener((mediaPlayer, i, i1) -> onVoiceError(mediaPlayer, i, i1));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Restores the saved mute preference, default false (sound on), onto both the
                    // checkbox and the new player.
                    boolean check = PrefsHelper.getInstance().getBoolean("KEY_APP_CHECK_VOICE", false);
                    if (check) {
                        binding.checkVice.setChecked(true);
                        binding.tipsText.setText("静音接单");
                        if (voicePlayer != null) {
                            voicePlayer.setVolume(0, 0);
                        }
                    } else {
                        binding.checkVice.setChecked(false);
                        binding.tipsText.setText("听音接单");
                        if (voicePlayer != null) {
                            voicePlayer.setVolume(1, 1);
                        }
                    }
                    // The listener is attached after the setChecked calls, so on the first reply
                    // the initial sync does not go through onVoiceMuteChanged.
                    binding.checkVice.setOnCheckedChangeListener((buttonView, isChecked) -> onVoiceMuteChanged(buttonView, isChecked));
                }
                break;

            // Swap result: store the new id and request its details (answered as 202), then blank
            // the card until they arrive.
            case 169:   //换一单
                OrderEntry orderEntry = (OrderEntry) msg.obj;
                if (orderEntry != null && orderEntry.getData() != null) {
                    // An empty id leaves orderId unchanged and sends no request, yet the card
                    // below is still cleared and the button disabled.
                    if (!TextUtils.isEmpty(orderEntry.getData().getId())) {
                        orderId = orderEntry.getData().getId();
                        HttpParameterUtil.getInstance().requestPushNeeds(handler, orderEntry.getData().getId());
                        LogUtils.info("换一单了", "换一单了================");
                    } else {
                        LogUtils.info("换一单了", "换一单了id是空的================");
                    }

                }

                // Clearing after the request is fine because the 202 reply is handled by the same
                // handler, after this message finishes.
                binding.huoyunNoteText.setText("");
                binding.distanceText.setText("");
                binding.dateText.setText("");
                binding.workTypeText.setText("");
                binding.workText.setText("");
                binding.number2Text.setText("");
                binding.priceText.setText("");
                binding.noteText.setText("");
                binding.workTypeNameText.setText("");
                binding.addressNoteText.setText("");
                // The button stays unclickable, with the grey-style background and the loading
                // view, until a 202 reply with data re-enables it.
                binding.btnOrder.setClickable(false);
                binding.contentHuoyun.setVisibility(View.GONE);
                binding.btnOrder.setBackgroundResource(R.drawable.shape_btn12);
                binding.loadView.setVisibility(View.VISIBLE);

                break;
            case 170:      //接单结果
                // Grab result. Each known result code opens its own dialog, popup or screen, and
                // unknown codes do nothing beyond hiding the loading dialog.
                OrderSuccessfulEntry acceptorder = (OrderSuccessfulEntry) msg.obj;
                // A missing body returns early.
                if (acceptorder == null || acceptorder.getData() == null) {
                    return;
                }
                // Result code 60022 offers the real-name screen; the other dialogs in this switch
                // reuse the same resultDialog field.
                if ("60022".equals(acceptorder.getData().getResultCode())) {    //需要实名认证
                    if (!CommonUtils2.isActivityGone(this)) {
                        resultDialog = new DialogBuilder(this).create();
                        resultDialog.setTitle("提示");
                        resultDialog.setMessage(acceptorder.getData().getResultMsg());
                        resultDialog.setPositiveButton("", "去实名认证", this::onRealNameClick);
                        resultDialog.setNegativeButton("暂时不要", null);
                        resultDialog.show();
                    }
                }
                if ("60023".equals(acceptorder.getData().getResultCode())) {
                    if (!CommonUtils2.isActivityGone(this)) {
                        resultDialog = new DialogBuilder(this).create();
                        resultDialog.setTitle("提示");
                        resultDialog.setMessage(acceptorder.getData().getResultMsg());
                        resultDialog.setPositiveButton("", "确定", this::onConfirmNoOp);
                        resultDialog.setNegativeButton("取消", null);
                        resultDialog.show();
                    }
                }

                /*绑定公司ID*/
                if ("60025".equals(acceptorder.getData().getResultCode())) {
                    if (!CommonUtils2.isActivityGone(this)) {
                        resultDialog = new DialogBuilder(this).create();
                        resultDialog.setTitle("提示");
                        resultDialog.setMessage(acceptorder.getData().getResultMsg());
                        // The lambda captures acceptorder so the positive button opens the
                        // business details for this result's company id.
                        resultDialog.setPositiveButton("", "确定", aVoid -> openBusinessDetails(acceptorder, aVoid));
                        resultDialog.setNegativeButton("取消", null);
                        resultDialog.show();
                    }
                }

                /*设置需要是VIP*/
                if ("60248".equals(acceptorder.getData().getResultCode()) && PrefsHelper.getInstance().getString("IS_VIP", "").equals("0")) {
                    // Code 60248 splits on the stored "IS_VIP" string: exactly "0" gives the
                    // server message with an upgrade action, and any other value, including the
                    // default "", gives the fixed limit-reached text below.
                    if (!CommonUtils2.isActivityGone(this)) {
                        resultDialog = new DialogBuilder(this).create();
                        resultDialog.setTitle("提示");
                        resultDialog.setMessage(acceptorder.getData().getResultMsg());
                        resultDialog.setPositiveButton("", "确定", this::onMemberUpgradeClick);
                        resultDialog.setNegativeButton("取消", null);
                        resultDialog.show();
                    }
                }
                /*已是VIP，今日接单数已达上限*/
                if ("60248".equals(acceptorder.getData().getResultCode()) && !PrefsHelper.getInstance().getString("IS_VIP", "").equals("0")) {
                    if (!CommonUtils2.isActivityGone(this)) {
                        resultDialog = new DialogBuilder(this).create();
                        resultDialog.setTitle("提示");
                        resultDialog.setMessage("今日接单数已达上限");
                        resultDialog.setPositiveButton("", "确定", this::onLimitNoOp);
                        resultDialog.setNegativeButton("取消", null);
                        resultDialog.show();
                    }
                }

                //需要保证金的
                if ("60261".equals(acceptorder.getData().getResultCode())) {
                    if (!CommonUtils2.isActivityGone(this)) {
                        showNeedsDialog();
                    }
                }

                /*下单成功*/
                if ("60205".equals(acceptorder.getData().getResultCode())) {
                    // The only result code that closes this screen; openSuccessfulOrder finishes
                    // it.
                    openSuccessfulOrder(acceptorder);
                }

                /*打开订单*/
                if ("60206".equals(acceptorder.getData().getResultCode())) {
                    // The popup guards below all skip when CommonUtils2.isActivityGone reports
                    // this activity.
                    if (!CommonUtils2.isActivityGone(this)) {
                        showOrderPopup();
                    }
                }

                /*打开订单失败的弹窗*/
                if ("60200".equals(acceptorder.getData().getResultCode())) {
                    if (!CommonUtils2.isActivityGone(this)) {
                        showFailurePopup();
                    }
                }

                /*延迟*/
                if ("60208".equals(acceptorder.getData().getResultCode())) {
                    // The delay values are saved before opening the success screen with type
                    // "other"; unlike 60205, this screen stays open.
                    delayTime = acceptorder.getData().getDelayTime();
                    delayImageUrl = acceptorder.getData().getDelayImageUrl();
                    Intent miIntent = new Intent(this, SuccessfulOrderActivity.class);
                    miIntent.putExtra("id", acceptorder.getData().getId());
                    miIntent.putExtra("type", "other");
                    startActivity(miIntent);
                }

                /*黑名单弹窗*/
                if ("60201".equals(acceptorder.getData().getResultCode())) {
                    if (!CommonUtils2.isActivityGone(this)) {
                        // The blacklist popup closes only through its own button, outside touch or
                        // onPause.
                        showBlackPopup();
                    }
                }
                if ("60234".equals(acceptorder.getData().getResultCode())) {
                    // The guard against a gone activity is inside showWarningDialog.
                    showWarningDialog(acceptorder);
                }
                break;
            case 204:      //推送取消
                // Cancel result from the close icon. Only code 60260 acts, opening DialogActivity.
                AcceptCancelEntry acceptCancelEntry = (AcceptCancelEntry) msg.obj;
                hideLoading();
                if (acceptCancelEntry.getData() != null) {
                    // 60260 跳转到弹窗页面
                    if ("60260".equals(acceptCancelEntry.getData().getResultCode())) {
                        Intent miIntent = new Intent(this, DialogActivity.class);
                        AcceptCancelEvent acceptCancelEvent = new AcceptCancelEvent();
                        acceptCancelEvent.setStrSkip("Cancel");
                        acceptCancelEvent.setAdvBeanList(acceptCancelEntry.getData().getAdv());
                        // posted as a sticky event before startActivity, so DialogActivity can
                        // still receive it when it registers after launch.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(acceptCancelEvent);
                        startActivity(miIntent);
                    }

                }

                break;
            case -170:     //错误信息
                // The error text arrives as a String in msg.obj and is shown through the throttled
                // toast helper.
                String message = (String) msg.obj;
                ToastUtils.showThrottledToast(message);
                break;
        }
    }

    /**
     * Creates the loading dialog once; later calls keep the existing instance.
     */
    public void initPresenter() {
        if (dataPresenter == null) {
            dataPresenter = new LoadingDialog();
            dataPresenter.init(this);
        }
    }

    /**
     * Safe to call before initPresenter because of the null check, and skipped for a gone
     * activity.
     */
    public void hideLoading() {
        if (!CommonUtils2.isActivityGone(this)) {
            if (dataPresenter != null) {
                dataPresenter.dismiss();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the offer on screen; other keys keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取厂商类型
     */
    private String getPlatformName(byte type) {
        // Turns the push rom_type number into a name used only in the log line of
        // handlePushIntent.
        String romPlatform;
        switch (type) {
            case 1:
                romPlatform = "xiaomi";
                break;
            case 2:
                romPlatform = "huawei";
                break;
            case 3:
                romPlatform = "meizu";
                break;
            case 4:
                romPlatform = "oppo";
                break;
            case 5:
                romPlatform = "vivo";
                break;
            case 6:
                romPlatform = "asus";
                break;
            case 8:
                romPlatform = "fcm";
                break;
            // Every unlisted value, including 0, 7 and anything above 8, logs as "jpush".
            default:
                romPlatform = "jpush";
                break;
        }
        return romPlatform;
    }

    /**
     * A static nested class, so queued messages do not hold a strong reference to the activity.
     */
    private static class OrderMessageHandler extends Handler {
        /**
         * Once the activity is collected, get() returns null and messages are dropped.
         */
        private WeakReference<MyOrderDialogActivity> activityWeakReference;

        OrderMessageHandler(MyOrderDialogActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages are forwarded only while the activity is still referenced; onDestroy also
            // clears the queue.
            if (activityWeakReference.get() != null) {
                activityWeakReference.get().handleOrderMessage(msg);
            }
        }
    }


}
