/*
 * Shows a centred dialog for entering a completion code and confirming it for the order whose "id"
 * comes in the arguments. The VerificationCodeView reports a full code through onComplete, which
 * stores it in mConfirmCode, and any change through onTextChange, which clears it. A code
 * therefore counts only from the last onComplete until the next change. The confirm tap sends the
 * code and id through HttpParameterUtil, whose reply returns to handleMsg through MyHandler.
 * Success posts NeedRefreshEvent on EventBus and dismisses; failure shows the error and empties
 * the input. The same handler also delays opening the keyboard.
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

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentFinishCodeDialogBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.view.VerificationCodeView;

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * dialog-完工码
 */
public class FinishDialogFragment extends BaseCenterDialogFragment implements VerificationCodeView.OnCodeFinishListener {

    private FragmentFinishCodeDialogBinding binding;
    /**
     * mId comes from the arguments. mConfirmCode stays null or empty until onComplete fills it.
     */
    private String mId, mConfirmCode;
    private MyHandler mHandler = new MyHandler(this);

    public static FinishDialogFragment getInstance(Bundle bundle) {
        FinishDialogFragment instance = new FinishDialogFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @SuppressLint("SetTextI18n")
    private void handleMsg(Message msg) {
        // Nothing is read from a 479 message; a -479 message carries a String error.
        switch (msg.what) {
            case 479:
                ToastUtils.showThrottledToast("确认完工码成功");
                // Posted before the dialog closes, so listeners of NeedRefreshEvent hear of the
                // confirmed code.
                EventBus.getDefault().post(new NeedRefreshEvent());
                dismiss();
                break;
            case -479:
                String error = (String) msg.obj;
                ToastUtils.showThrottledToast(error);
                // Clears the boxes so the user types the whole code again.
                binding.verificationCodeView.setEmpty();
                break;
            default:
                break;
        }
    }

    private void setConfirm() {
        // Also rejects a code that onTextChange has cleared, so a partly edited code is not sent.
        if (TextUtils.isEmpty(mConfirmCode)) {
            ToastUtils.showThrottledToast("请输入完整的完工码");
            return;
        }
        HttpParameterUtil.getInstance().requestMajorNeedsAcceptConfirm(mHandler, mConfirmCode, mId);
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getString("id");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The keyboard is toggled 200 ms later through the same handler. If the dialog is
        // destroyed first, removeCallbacksAndMessages in onDestroy cancels the toggle too.
        mHandler.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }, 200);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.cancelText.setOnClickListener(this::onViewClicked);
        binding.confirmText.setOnClickListener(this::onViewClicked);
        binding.verificationCodeView.setOnCodeFinishListener(this);
    }

    @Override
    public void onComplete(View view, String content) {
        mConfirmCode = content;
        LogUtils.info("", "输入的验证码==========" + mConfirmCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // Hides the keyboard that the delayed toggle may have opened.
        hideKeyboard(binding.verificationCodeView);
    }

    @Override
    public void onTextChange(View view, String content) {
        LogUtils.info("", "输入更改的验证码==========" + content);
        // Only changes reported by this code view clear the stored code.
        if (view == binding.verificationCodeView) {
            mConfirmCode = "";
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Skips setConfirm when isRapidClick reports a quick repeat tap, so one burst of
                // taps sends one request.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    setConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentFinishCodeDialogBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_finish_code_dialog;
    }

    private static class MyHandler extends Handler {
        /**
         * Held weakly so a pending request does not keep the dialog alive. Messages arriving after
         * it is collected are dropped.
         */
        private WeakReference<FinishDialogFragment> mImpl;

        MyHandler(FinishDialogFragment impl) {
            mImpl = new WeakReference<>(impl);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }
}
