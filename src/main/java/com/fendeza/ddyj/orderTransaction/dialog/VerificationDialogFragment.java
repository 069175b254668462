/*
 * Collects a service code and submits it for a needs order. A custom VerificationCodeView reports
 * input through onTextChange and onComplete, and only a completed entry is kept in mConfirmCode.
 * Confirm sends that code and the "id" argument to HttpParameterUtil along with mHandler. Replies
 * on that handler reach handleMsg through a weak reference. Code 432 shows a toast, posts
 * NeedRefreshEvent and dismisses the dialog; code -432 shows the message text and clears the
 * input.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentDialogBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.view.VerificationCodeView;

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

public class VerificationDialogFragment extends BaseCenterDialogFragment implements VerificationCodeView.OnCodeFinishListener {

    /**
     * The handler is created with the fragment and cleared in onDestroy, so delayed tasks and
     * replies never reach a destroyed dialog.
     */
    private MyHandler mHandler = new MyHandler(this);
    private FragmentDialogBinding binding;
    /**
     * 需求单Id
     */
    private String mNeedsId;
    /**
     * 输入的确认码
     */
    private String mConfirmCode;

    public static VerificationDialogFragment getInstance(Bundle bundle) {
        VerificationDialogFragment verificationDialogFragment = new VerificationDialogFragment();
        verificationDialogFragment.setArguments(bundle);
        return verificationDialogFragment;
    }


    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentDialogBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_dialog;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNeedsId = bundle.getString("id");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The keyboard is toggled after 200 ms instead of at once, so the dialog's view has time
        // to appear first. The lambda calls getLifecycleActivity(), so it must not run after
        // detach, which onDestroy ensures by removing pending callbacks.
        mHandler.postDelayed(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getLifecycleActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }, 200);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.cancelText.setOnClickListener(this::onViewClicked);
        binding.confirmText.setOnClickListener(this::onViewClicked);
        // This fragment is the code view's listener, so onTextChange and onComplete keep
        // mConfirmCode in step with the input.
        binding.verificationCodeView.setOnCodeFinishListener(this);
    }


    /**
     * 设置点击的监听事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // isRapidClick screens out repeated taps, so one tap sends at most one request.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    setConfirm();
                }
                break;
        }
    }

    /**
     * 设置确定事件的时候，做的逻辑事件
     */
    private void setConfirm() {
        // An empty mConfirmCode means the input is incomplete or was edited after completion, so
        // no request is sent.
        if (TextUtils.isEmpty(mConfirmCode)) {
            ToastUtils.showThrottledToast("请输入完整的服务码");
        } else {
            // The request gets mHandler so that its reply can come back as a Message for
            // handleMsg.
            HttpParameterUtil.getInstance().requestMajorNeedsApplyScene(mHandler, mNeedsId, mConfirmCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing with a null token drops every pending runnable and message, including the
        // delayed keyboard toggle.
        mHandler.removeCallbacksAndMessages(null);
        hideKeyboard(binding.verificationCodeView);
    }

    @Override
    public void onTextChange(View view, String content) {
        LogUtils.info("", "输入更改的验证码==========");
        if (view == binding.verificationCodeView) {
            // Any edit on the code view clears the stored code, so confirm is refused until
            // onComplete sets it again.
            mConfirmCode = "";
        }
    }

    @Override
    public void onComplete(View view, String content) {
        // The full code is stored only once the view reports that the input is complete.
        mConfirmCode = content;
        LogUtils.info("", "输入的验证码==========");
    }

    @SuppressLint("SetTextI18n")
    private void handleMsg(Message msg) {
        switch (msg.what) {
            case 432:
                // Success: a toast, then NeedRefreshEvent is passed to EventBus.getDefault().post, then the dialog
                // dismisses.
                ToastUtils.showThrottledToast("操作成功");
                NeedRefreshEvent needRefreshEvent = new NeedRefreshEvent();
                EventBus.getDefault().post(needRefreshEvent);
                dismiss();
                break;
            case -432:
                // The failure message is expected as a String in msg.obj. The input is then
                // emptied so the user can enter the code again.
                ToastUtils.showThrottledToast((String) msg.obj);
                binding.verificationCodeView.setEmpty();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    private static class MyHandler extends Handler {

        /**
         * The weak reference lets the fragment be garbage-collected while messages are still
         * queued; messages that arrive after that are dropped.
         */
        private WeakReference<VerificationDialogFragment> mImpl;

        MyHandler(VerificationDialogFragment verificationDialogFragment) {
            mImpl = new WeakReference<>(verificationDialogFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // get() is called twice, so the fragment could in principle be collected between the
            // null check and the call.
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }


}
