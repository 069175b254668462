/*
 * Shows an image captcha for a phone number taken from the arguments, loads it when data
 * initializes, and sends the typed code with the captcha key for verification. Replies arrive as
 * Handler messages that handleMsg dispatches: codes 541 and -541 after a load, 542 and -542 after
 * a verification. mSubmitting and the disabled buttons block reloads and resubmits while a
 * verification is pending. On success the OnSmsSentListener is told and the dialog closes; on
 * failure the input is cleared and a new captcha is loaded.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentCaptchaBinding;
import com.fendeza.ddyj.model.CaptchaBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.Base64ImageUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;

import app.util.KeyboardUtils;

/**
 * 图形验证码弹框
 */
public class CaptchaDialogFragment extends BaseCenterDialogFragment {

    /**
     * Bundle key written by getInstance and read back by getArgument.
     */
    private static final String ARG_MOBILE = "mobile";
    public static final String TAG = CaptchaDialogFragment.class.getSimpleName();

    public interface OnSmsSentListener {
        void onSmsSent();
    }

    private FragmentCaptchaBinding binding;
    private String mMobile;
    private String mCaptchaKey;
    private OnSmsSentListener mListener;

    /**
     * True from the moment submitCaptcha sends a request until 542 or -542 arrives; while it is
     * true, loadCaptcha and submitCaptcha both return at once.
     */
    private boolean mSubmitting;

    /**
     * A static Handler holding only a WeakReference, so queued replies do not keep a closed
     * fragment reachable, and handleMessage drops messages once the fragment is gone.
     */
    private final MyHandler mHandler = new MyHandler(this);

    private static class MyHandler extends Handler {
        private final WeakReference<CaptchaDialogFragment> mImpl;

        MyHandler(CaptchaDialogFragment impl) {
            mImpl = new WeakReference<>(impl);
        }

        @Override
        public void handleMessage(Message msg) {
            CaptchaDialogFragment fragment = mImpl.get();
            if (fragment != null) {
                fragment.handleMsg(msg);
            }
        }
    }

    public static CaptchaDialogFragment getInstance(String mobile) {
        CaptchaDialogFragment dialog = new CaptchaDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MOBILE, mobile);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMobile = bundle.getString(ARG_MOBILE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // loadCaptcha writes to binding, so this depends on the view binding already existing.
        loadCaptcha();
    }

    @Override
    protected void initView() {
        super.initView();

        binding.btnCancel.setOnClickListener(v -> onViewClicked(v));
        binding.btnConfirm.setOnClickListener(v -> onViewClicked(v));
        binding.ivCaptcha.setOnClickListener(v -> onViewClicked(v));
        binding.tvRefresh.setOnClickListener(v -> onViewClicked(v));
    }


    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCaptchaBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_captcha;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending message, so a late reply can no longer reach handleMsg or the
        // listener after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Taps outside do not close it; only cancel, back or a successful verification do.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @SuppressLint("SetTextI18n")
    private void handleMsg(Message msg) {
        switch (msg.what) {
            // 验证码加载成功
            case 541:
                showCaptchaLoading(false);
                CaptchaBean resp = (CaptchaBean) msg.obj;
                if (resp != null && resp.getData() != null) {
                    // This key is what submitCaptcha later sends, and the image is decoded from
                    // the base64 string in the same reply.
                    mCaptchaKey = resp.getData().getCaptchaKey();
                    Base64ImageUtils.loadBase64Image(binding.ivCaptcha, resp.getData().getCaptchaImage());
                } else {
                    ToastUtils.showThrottledToast("验证码加载失败");
                }
                break;
            // 验证码加载失败
            case -541:
                showCaptchaLoading(false);
                // Clearing the key makes submitCaptcha refuse and reload rather than send a key
                // for an image that failed to load.
                mCaptchaKey = null;
                binding.ivCaptcha.setImageDrawable(null);
                Object error1 = msg.obj;
                ToastUtils.showThrottledToast(error1 != null ? String.valueOf(error1) : "验证码加载失败");
                break;
            // 验证码校验成功
            case 542:
                mSubmitting = false;
                if (mListener != null) {
                    // The listener runs before dismiss, while the fragment is still attached.
                    mListener.onSmsSent();
                }
                dismiss();
                break;
            // 验证码校验失败
            case -542:
                // Must be reset before the loadCaptcha call below, because loadCaptcha returns
                // early while mSubmitting is true and no new image would load.
                mSubmitting = false;
                setButtonsEnabled(true);
                Object error2 = msg.obj;
                ToastUtils.showThrottledToast(error2 != null ? String.valueOf(error2) : "图形验证码错误");
                binding.etCaptcha.setText("");
                loadCaptcha();
                break;
        }
    }

    /**
     * 加载验证码
     */
    private void loadCaptcha() {
        if (mSubmitting){
            return;
        }
        showCaptchaLoading(true);
        // The old text belonged to the previous image, so it is cleared along with each reload.
        binding.etCaptcha.setText("");
        HttpParameterUtil.getInstance().requestGenerateCaptcha(mHandler);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_captcha:
            case R.id.tv_refresh:
                // Throttles repeated taps so one burst of clicks triggers a single request.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    loadCaptcha();
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                submitCaptcha();
                break;
        }
    }

    /**
     * Also disables the image and refresh views, so no reload can replace the captcha key while a
     * verification is pending.
     */
    private void setButtonsEnabled(boolean enabled) {
        binding.btnCancel.setEnabled(enabled);
        binding.btnConfirm.setEnabled(enabled);
        binding.ivCaptcha.setEnabled(enabled);
        binding.tvRefresh.setEnabled(enabled);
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

    @Override
    public boolean onBackPressed() {
        // Closes the dialog, then returns false.
        dismiss();
        return false;
    }

    public void setOnSmsSentListener(OnSmsSentListener listener) {
        this.mListener = listener;
    }

    private void showCaptchaLoading(boolean isLoading) {
        binding.progressCaptcha.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the image's layout space while the spinner shows, so the dialog does not
        // resize between loading and loaded.
        binding.ivCaptcha.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 提交验证码
     */
    private void submitCaptcha() {
        if (mSubmitting){
            return;
        }
        // With no key, for example after a failed load, the tap shows a toast and starts a reload
        // instead of submitting.
        if (TextUtils.isEmpty(mCaptchaKey)) {
            ToastUtils.showThrottledToast("验证码加载中，请稍后");
            loadCaptcha();
            return;
        }

        // Trimmed, so "  ab12 " is sent as "ab12", and input of only spaces counts as empty.
        String code = binding.etCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showThrottledToast("请输入图形验证码");
            return;
        }

        if (TextUtils.isEmpty(mMobile)) {
            ToastUtils.showThrottledToast("手机号不能为空");
            return;
        }

        // The flag and disabled buttons are set before the request, so no second tap can send a
        // duplicate verification.
        mSubmitting = true;
        setButtonsEnabled(false);
        HttpParameterUtil.getInstance().requestVerifyCaptcha(mHandler, mMobile, mCaptchaKey, code);
    }
}
