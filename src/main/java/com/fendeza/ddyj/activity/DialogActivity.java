/*
 * Shows a full-screen ad dialog from a sticky AcceptCancelEvent and holds back its close button
 * until a countdown ends. The event handler loads the ad image, and once the bitmap is ready,
 * startCountdown sets the timer label's visibility and may start a worker thread. That thread
 * steps the shared countdownSeconds through nextCountdown and posts a message each second.
 * ActivityHandler turns each message into a label update on the UI thread. beginCountdown and
 * nextCountdown use the activity's lock so that at most one worker runs at a time.
 */
package com.fendeza.ddyj.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.CommonUtils2;
import app.util.LogUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.databinding.HomeAdDialog2Binding;
import com.fendeza.ddyj.event.AcceptCancelEvent;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AcceptCancelEntry;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogActivity extends Activity {

    /**
     * The Handler is built with the default constructor while the activity is being constructed,
     * so it is bound to that thread's looper. The worker thread never touches views itself; it
     * only sends messages here.
     */
    private ActivityHandler handler = new ActivityHandler(this); // 倒计时，需要每秒进行显示，采用handler进行
    private HomeAdDialog2Binding binding;
    /**
     * This value is written under the lock by beginCountdown and nextCountdown. updateCountdown
     * reads it on the UI thread without the lock, so it is volatile to make each decrement visible
     * there.
     */
    private volatile long countdownSeconds=0;

    /** True while a countdown worker thread is running. Guarded by this activity's lock. */
    private boolean countdownRunning = false;

    /**
     * This is the only message code that updateCountdown acts on; any other code is ignored.
     */
    private final int COUNTDOWN_WHAT = 3;

    /**
     * Each pass decrements the count, sends one message and sleeps one second. With seconds 3,
     * nextCountdown returns true three times, leaving 2, 1 and then 0, and returns false on the
     * fourth call. The labels shown are therefore 2s and 1s, and then the label is hidden.
     */
    private Runnable countdownRunnable = () -> {
        //执行倒计时，0>0,不显示了
        while(nextCountdown()){
            handler.sendEmptyMessage(COUNTDOWN_WHAT);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The handler is static and holds only a weak reference, so queued countdown messages do not
     * keep a finished activity alive. Once the activity is collected, each message is dropped.
     */
    private static class ActivityHandler extends Handler {

        private WeakReference<DialogActivity> activityRef;

        ActivityHandler(DialogActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().updateCountdown(msg);
            }
        }
    }

    /**
     * The message carries no count, so the label shows whatever countdownSeconds holds when the
     * message is handled. At zero or below, the label is hidden and the close button becomes
     * clickable again.
     */
    private void updateCountdown(Message msg) {
        if (msg.what == COUNTDOWN_WHAT) {
            //倒计时转变为显示
            if(countdownSeconds>0) {
                binding.tvTime.setText(countdownSeconds + "s");
                binding.ivCloseAd.setClickable(false);
                LogUtils.info("", "执行倒计时不可点击叉号===========" + countdownSeconds);
            }else {
                binding.tvTime.setVisibility(View.GONE);
                binding.ivCloseAd.setClickable(true);
                LogUtils.info("", "执行倒计时结束，可点击叉号===========");
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeAdDialog2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    private void registerEventBus() {
        // EventBus rejects a second registration of the same subscriber, so this check lets both
        // initViews and onNewIntent call the method.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initViews() {
        binding.sysMessageImageIv.setOnClickListener(this::onViewClicked);
        binding.ivCloseAd.setOnClickListener(this::onViewClicked);
        registerEventBus();
        Window window = getWindow();
        // The dialog window is stretched to MATCH_PARENT in both directions so the ad layout
        // covers the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing queued countdown messages stops them from reaching the views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance re-registers here in case it is not currently registered, so it still
        // receives the sticky event.
        registerEventBus();
    }

    /**
     * Because the subscription is sticky, registering delivers the last posted event right away,
     * even if it was posted before this activity started. MAIN mode is needed because the method
     * changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AcceptCancelEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getStrSkip())) {
            // Only the "Cancel" value shows the ad; an empty or any other value leaves the dialog
            // unchanged.
            if ("Cancel".equals(event.getStrSkip())) {
                AcceptCancelEntry.DataBean.AdvBean advBean = event.getAdvBeanList();
                // Both the helper call and the Glide request below load into sysMessageImageIv.
                // Only the second request's success starts the countdown.
                GlideImage.getInstance().loadImageProgress(this, advBean.getImageUrl(), binding.sysMessageImageIv,binding.ivCloseAd);
                // The second request is skipped when CommonUtils2.isActivityGone reports the
                // activity as gone.
                if (!CommonUtils2.isActivityGone(this)) {
                    GlideApp.with(this)
                    .asBitmap()
                            .load(advBean.getImageUrl())
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // On failure no countdown starts, and returning false leaves
                                    // the rest of the failure handling to Glide.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // The countdown starts only after the bitmap is ready, so the
                                    // timer runs while the ad is actually visible.
                                    startCountdown(binding.ivCloseAd, binding.tvTime,advBean.getShowSeconds(),advBean.getSeconds());
                                    return false;
                                }
                            })
                    .into(binding.sysMessageImageIv);
                }
                // This replaces the onViewClicked listener set in initViews. From now on, tapping
                // the image opens the ad's target instead of doing nothing.
                binding.sysMessageImageIv.setOnClickListener(v -> onAdClicked(advBean, v));
            }
        }
    }

    /**
     * The iv and tvTime parameters are not read; all the work goes through binding. The close
     * button is always made visible here.
     */
    private void startCountdown( ImageView iv, TextView tvTime, String showSeconds, long seconds) {
        /**
         * 广告展示位置的“x”和倒计时（单位 秒），展示时间（秒），展示时间为0，则不显示倒计时
         */
        binding.ivCloseAd.setVisibility(View.VISIBLE);
        // showSeconds must not be null, because a switch on a null String throws. Values other
        // than "0" and "1" leave the label's visibility as it is.
        switch (showSeconds) {
            case "0":
                binding.tvTime.setVisibility(View.GONE);
                LogUtils.info("", "执行倒计时隐藏===========");
                break;
            case "1":
                binding.tvTime.setVisibility(View.VISIBLE);
                LogUtils.info("", "执行倒计时显示===========");
                break;
            default:
                break;
        }
        // No thread starts when seconds is zero or negative. None starts either when
        // beginCountdown reports that a worker is already running.
        if (seconds > 0 && beginCountdown(seconds)) {
            new Thread(countdownRunnable).start();
        }
    }

    /**
     * The new count is always stored, even when a worker is already running. That worker then
     * simply continues from the new value instead of a second thread being started.
     */
    private synchronized boolean beginCountdown(long seconds) {
        countdownSeconds = seconds;
        if (countdownRunning) {
            return false;
        }
        countdownRunning = true;
        return true;
    }

    private synchronized boolean nextCountdown() {
        // The test uses the value before the decrement, so a count of 1 still returns true and
        // leaves 0. A count of 0 returns false and leaves -1.
        if (countdownSeconds-- > 0) {
            return true;
        }
        // The flag is cleared under the lock, so a later beginCountdown starts a fresh worker.
        countdownRunning = false;
        return false;
    }


    /**
     * Only the close button's id finishes the activity; clicks from any other view do nothing
     * here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_ad:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 广告按钮点击
     *
     * @param advBean 广告内容
     * @param v       点击view
     */
    private void onAdClicked(AcceptCancelEntry.DataBean.AdvBean advBean, View v) {
        // The ad's target, target URL, title and image URL are handed to CommonUtils2, which opens
        // the destination and finishes this dialog.
        CommonUtils2.jumpByActionAndFinish(this, advBean.getTarget(),
                advBean.getTargetUrl(), advBean.getTitle(), advBean.getImageUrl());
    }
}
