/*
 * Displays a completion code split across four text cells and lets the user confirm it with the
 * server. getArgument reads "finishCode" and "id". A confirm tap that passes the rapid-click check
 * sends both values, together with mHandler, to HttpParameterUtil. Messages posted to mHandler are
 * forwarded by MyHandler to handleMsg while the fragment is still reachable. A 479 reply shows a
 * success toast, posts NeedRefreshEvent on EventBus and closes the dialog; a -479 reply shows the
 * error text and keeps the dialog open. onDestroy clears pending messages so replies after
 * destruction are dropped.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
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
import com.fendeza.ddyj.databinding.FragmentConfirmCodeBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 显示完工码弹窗
 */
public class ConfirmDialogFragment extends BaseCenterDialogFragment {

    private FragmentConfirmCodeBinding binding;
    /**
     * Created with the fragment, so it already exists when a request is sent; it references the
     * fragment only through a WeakReference.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * The same string is shown in the cells and sent unchanged in the confirm request.
     */
    private String mFinishCode;
    private String mId;

    public static ConfirmDialogFragment getInstance(Bundle bundle) {
        ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFinishCode = bundle.getString("finishCode");
            mId = bundle.getString("id");
            LogUtils.info("", "接收到的完工码============="+mFinishCode);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvCancel.setOnClickListener(this::onViewClicked);
        binding.tvConfirm.setOnClickListener(this::onViewClicked);

        if (!TextUtils.isEmpty(mFinishCode)) {
            // 6.0以下版本split("")的结果首项为空字符串
            String[] firstCodes = mFinishCode.trim().split("");
            if ((firstCodes != null ? firstCodes.length : 0) > 0) {
                // Because the two platform ranges split differently, the cell indices shift by one
                // between branches. For the code "1234", API 23 and above yields
                // {"1","2","3","4"}, so the cells take indices 0–3. Older releases yield
                // {"","1","2","3","4"}, so the cells take indices 1–4.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvOne.setText(firstCodes[0]);
                    binding.tvTow.setText(firstCodes[1]);
                    binding.tvThree.setText(firstCodes[2]);
                    binding.tvFour.setText(firstCodes[3]);
                    LogUtils.info("", "接收到的完工码binding.tvOne，6.0以上版本=============" + firstCodes[0]);
                    LogUtils.info("", "接收到的完工码binding.tvTow，6.0以上版本=============" + firstCodes[1]);
                    LogUtils.info("", "接收到的完工码binding.tvThree，6.0以上版本=============" + firstCodes[2]);
                    LogUtils.info("", "接收到的完工码binding.tvFour，6.0以上版本=============" + firstCodes[3]);
                }else {
                    binding.tvOne.setText(firstCodes[1]);
                    binding.tvTow.setText(firstCodes[2]);
                    binding.tvThree.setText(firstCodes[3]);
                    binding.tvFour.setText(firstCodes[4]);
                    LogUtils.info("", "接收到的完工码binding.tvOne,6.0以下版本=============" +firstCodes[1]);
                    LogUtils.info("", "接收到的完工码binding.tvTow，6.0以下版本=============" + firstCodes[2]);
                    LogUtils.info("", "接收到的完工码binding.tvThree，6.0以下版本=============" +firstCodes[3]);
                    LogUtils.info("", "接收到的完工码binding.tvFour，6.0以下版本=============" +firstCodes[4]);
                }

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every queued callback and message. A server reply arriving later
        // therefore cannot reach handleMsg or call dismiss on a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    comFirmCode();

                }
                break;
            default:
                break;
        }
    }
    /**
     * The outcome does not come back as a return value; it is delivered through mHandler and
     * handled in handleMsg.
     */
    private void comFirmCode() {
        HttpParameterUtil.getInstance().requestMajorNeedsAcceptConfirm(mHandler, mFinishCode, mId);
    }


    @Override
    protected ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup group) {
        binding = FragmentConfirmCodeBinding.inflate(layoutInflater, group, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_confirm_code;
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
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
    public boolean onBackPressed() {
        dismiss();
        return false;
    }


    @SuppressLint("SetTextI18n")
    private void handleMsg(Message msg) {
        // Only the two codes below are acted on; every other message is ignored.
        switch (msg.what) {
            case 479:
                ToastUtils.showThrottledToast("确认完工码成功");
                EventBus.getDefault().post(new NeedRefreshEvent());
                dismiss();
                break;
            case -479:
                // This branch expects the sender to have put a String in msg.obj; any other type
                // would throw ClassCastException at this cast.
                String errMsg = (String) msg.obj;
                ToastUtils.showThrottledToast(errMsg);
                break;
            default:
                break;
        }
    }

    /**
     * Being a static nested class, it holds no implicit reference to the fragment, only the
     * WeakReference. Once the fragment is collected, incoming messages are silently dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ConfirmDialogFragment> mImpl;

        MyHandler(ConfirmDialogFragment myInf) {
            mImpl = new WeakReference<>(myInf);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }


}
