/*
 * Displays a home-screen advertisement image, with a close button and an optional countdown, from
 * a HomeAdEntry read out of the arguments. initView starts requestUserCheckMajor with the handler
 * and loads the image with Glide, as a GIF or a bitmap depending on the URL suffix. Once the image
 * is ready, setIsVisible shows the close button and may start a countdown that keeps it
 * unclickable until the time runs out. A handler message with what 490 carrying a MajorCheckBean
 * with data installs the image click that opens the ad target. Destroying the fragment cancels the
 * timer and drops pending messages.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.HomeAdDialogBinding;
import com.fendeza.ddyj.glide.DownloadPictureUtil;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.model.HomeAdEntry;
import com.fendeza.ddyj.model.MajorCheckBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.LogUtils;

import java.lang.ref.WeakReference;

import app.util.KeyboardUtils;

import widget.DialogBuilder;

/**
 * 首页广告弹窗
 */
public class HomeAdDialogFragment extends BaseCenterDialogFragment {

    private HomeAdDialogBinding binding;
    private HomeAdEntry mHomeAdEntry;
    /**
     * Built together with the fragment, so it runs on that thread's looper. It holds the fragment
     * only weakly.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * At most one countdown exists at a time: every path that starts or ends one first cancels the
     * current timer and sets it to null.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Replaces the listener set in initView, whose handler ignores taps on the image. Until a
     * usable check result arrives, tapping the image does nothing; afterwards it navigates to the
     * ad target and closes the dialog.
     */
    private void clicked(MajorCheckBean majorCheckBean) {
        binding.sysMessageImageIv.setOnClickListener(view -> {
            CommonUtils2.jumpByAction(getLifecycleActivity(),
                    mHomeAdEntry.getData().getTarget(),
                    mHomeAdEntry.getData().getTargetUrl(),
                    mHomeAdEntry.getData().getTitle(),
                    null,
                    mHomeAdEntry.getData().getImageUrl(),
                    "homeAdBanner", "首页弹出广告",
                    mHomeAdEntry.getData().getCode(),
                    mHomeAdEntry.getData().getDescription(),
                    majorCheckBean
            );
            // Stops the countdown here, as onDestroy also does, so no tick runs between the
            // dismiss and the fragment's destruction.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            dismiss();
        });
        // A long press opens a confirmation dialog whose positive button downloads the ad image by
        // its URL.
        binding.sysMessageImageIv.setOnLongClickListener(view -> {
            DialogBuilder builder = new DialogBuilder(getLifecycleActivity()).create();
            builder.setTitle("温馨提示");
            builder.setMessage("保存图片到相册");
            builder.setPositiveButton("", "保存", view1 -> DownloadPictureUtil.downloadPicture(getContext(), mHomeAdEntry.getData().getImageUrl()));
            builder.setNegativeButton("取消", null);
            builder.show();
            // Returning true consumes the long press, so releasing it does not reach the click
            // listener.
            return true;
        });
    }

    public static HomeAdDialogFragment getInstance(Bundle bundle) {
        HomeAdDialogFragment dialogFragment = new HomeAdDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @SuppressLint("SetTextI18n")
    private void handleMsg(Message msg) {
        // Only what 490 is handled. A null bean, or one without data, leaves the image click
        // unchanged.
        switch (msg.what) {
            case 490:
                MajorCheckBean majorCheckBean = (MajorCheckBean) msg.obj;
                if (majorCheckBean != null && majorCheckBean.getData() != null) {
                    setMajorCheck(majorCheckBean);
                }
                break;
        }
    }

    private void setCountDownTimer(long downTime, ImageView closeAdImage, TextView connectServiceText) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // The time is given in seconds; for example, 5 gives a 5000 ms timer that ticks every 1000
        // ms.
        mCountDownTimer = new CountDownTimer(downTime * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding matters because ticks arrive a little early. A first tick at 4998 ms
                // shows 5s, while the integer division in the log line would give 4.
                long countdownTime = Math.round(millisUntilFinished / 1000.0);
                connectServiceText.setText(countdownTime + "s");
                // The close button is disabled again on every tick and re-enabled only in
                // onFinish, which also hides the countdown text.
                closeAdImage.setClickable(false);
                LogUtils.info("", "倒计时============" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                closeAdImage.setClickable(true);
                connectServiceText.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * The close button is always made visible. showType "0" hides the countdown text, "1" shows it
     * only when time is positive, and any other value leaves it as it is. The countdown starts
     * whenever time is positive, whatever showType is. For example, "0" with 3 leaves the button
     * visible but unclickable for about 3 seconds, with no number shown.
     */
    private void setIsVisible(ImageView closeAdImage, TextView connectServiceText, String showType, long time) {
        closeAdImage.setVisibility(View.VISIBLE);
        switch (showType) {
            case "0":
                connectServiceText.setVisibility(View.GONE);
                break;
            case "1":
                connectServiceText.setVisibility(time > 0 ? View.VISIBLE : View.GONE);
                break;
        }
        if (time > 0) {
            setCountDownTimer(time, closeAdImage, connectServiceText);
        }
    }

    @Override
    protected void getArgument() {
        // Without arguments, mHomeAdEntry stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mHomeAdEntry = (HomeAdEntry) bundle.getSerializable("homeAdEntry");
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        super.initView();
        binding.sysMessageImageIv.setOnClickListener(this::onViewClicked);
        binding.ivCloseAd.setOnClickListener(this::onViewClicked);

        // The request starts before the image loads, so its result can arrive before or after the
        // image is shown.
        HttpParameterUtil.getInstance().requestUserCheckMajor(mHandler);
        // The image is loaded only when the activity is still present and the URL is non-empty.
        // Otherwise setIsVisible never runs and no countdown starts.
        if (!CommonUtils2.isActivityGone(getLifecycleActivity()) && mHomeAdEntry.getData().getImageUrl() != null && !mHomeAdEntry.getData().getImageUrl().isEmpty()) {
            // The suffix check is case-sensitive, so a URL ending in "GIF" takes the bitmap path.
            if (mHomeAdEntry.getData().getImageUrl().endsWith("gif")) {
                GlideApp.with(this).asGif()
                        .load(mHomeAdEntry.getData().getImageUrl())
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                                // Returning false lets Glide carry on with its default failure
                                // handling on the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                                // The close button and countdown are set up only once the image is
                                // ready, so loading time does not count toward the countdown.
                                // Returning false lets Glide still set the image into the view.
                                setIsVisible(binding.ivCloseAd, binding.tvTime, mHomeAdEntry.getData().getShowSeconds(), mHomeAdEntry.getData().getSeconds());
                                return false;
                            }
                        })
                        .into(binding.sysMessageImageIv);
            } else {
                GlideApp.with(this).asBitmap()
                        .load(mHomeAdEntry.getData().getImageUrl())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                                setIsVisible(binding.ivCloseAd, binding.tvTime, mHomeAdEntry.getData().getShowSeconds(), mHomeAdEntry.getData().getSeconds());
                                return false;
                            }
                        })
                        .into(binding.sysMessageImageIv);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Passing null removes all pending messages, so handleMsg cannot run for a message that
        // arrives after destruction while the weak reference is still set.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close_ad) {
            dismiss();
        }
    }

    private void setMajorCheck(MajorCheckBean majorCheckBean) {
        clicked(majorCheckBean);
    }

    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = HomeAdDialogBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.home_ad_dialog;
    }

    @Override
    public void hideKeyboard(@NonNull View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public boolean onBackPressed() {
        this.dismiss();
        return false;
    }

    @Override
    public void showKeyboard(@NonNull View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(@NonNull View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    /**
     * The weak reference keeps queued messages from holding the fragment. Messages are forwarded
     * only while the fragment is still reachable.
     */
    private static class MyHandler extends Handler {

        private WeakReference<HomeAdDialogFragment> mImpl;

        MyHandler(HomeAdDialogFragment srcString) {
            mImpl = new WeakReference<>(srcString);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }
}
