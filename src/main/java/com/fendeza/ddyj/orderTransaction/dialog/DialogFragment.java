/*
 * Shows a bottom dialog where the user picks one of three withdrawal methods, then opens the
 * matching apply screen. Tapping a method row sets mCashType and mPayType together, and
 * setPaymentType repaints the three checkbox images to match. The withdraw button, guarded by
 * ThirdPartyAppUtils.isRapidClick, runs setCommit, which opens the activity for mCashType and
 * dismisses. getArgument reads the "type" argument and saves it through PrefsHelper.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.AliPayApplyActivity;
import com.fendeza.ddyj.activity.BankCashApplyActivity;
import com.fendeza.ddyj.activity.WeChatApplyActivity;
import com.fendeza.ddyj.base.BaseBottomDialogFragment;
import com.fendeza.ddyj.databinding.FragmentDialogWithdrawBinding;
import com.fendeza.ddyj.glide.GlideImage;

import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

public class DialogFragment extends BaseBottomDialogFragment {

    private FragmentDialogWithdrawBinding binding;
    /**
     * mPayType is the key setPaymentType tests: "wx", "alipay" or "bank". onViewClicked always
     * changes it together with mCashType.
     */
    private String mType, mPayType;
    /**
     * -1 means nothing is chosen yet, and setCommit refuses to go on.
     */
    private int mCashType = -1;//1-微信，2-支付宝，3-银行卡


    public static DialogFragment getInstance(Bundle bundle) {
        DialogFragment instance = new DialogFragment();
        instance.setArguments(bundle);
        return instance;
    }

    private void setCommit(){
        // With no method picked, the dialog stays open and only shows a prompt.
        if (mCashType == -1) {
            ToastUtils.showThrottledToast("请选择提现方式");
            return;
        }
        switch (mCashType) {
            case 1://提现-接入微信
                Intent intentWx = new Intent(getLifecycleActivity(), WeChatApplyActivity.class);
                startActivity(intentWx);
                break;
            case 2:
                Intent intentAli = new Intent(getLifecycleActivity(), AliPayApplyActivity.class);
                startActivity(intentAli);
                break;
            case 3:
                Intent intentBank = new Intent(getLifecycleActivity(), BankCashApplyActivity.class);
                startActivity(intentBank);
                break;
            default:
                break;
        }
        // Any value that passes the -1 check dismisses the dialog, including one outside 1 to 3,
        // which opens nothing.
        dismiss();
    }

    private void setPaymentType() {
        // One of the three images gets check2 and the other two get check_no2. A null or other
        // mPayType changes no image, so the layout's own images stay.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check2, 0, binding.aliPayCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.bankCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.wxCheckbox);
        } else if (TextUtils.equals(mPayType, "wx")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.aliPayCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.bankCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check2, 0, binding.wxCheckbox);
        } else if (TextUtils.equals(mPayType, "bank")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.aliPayCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check2, 0, binding.bankCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.wxCheckbox);
        }
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString("type");
            // The value, possibly null, is stored through PrefsHelper under the key "TYPE" each
            // time the arguments are read.
            PrefsHelper.getInstance().putString("TYPE",mType);
            LogUtils.info("", "接收过来的数据,集合accountTypeArr=========" + mType);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.withdrawButton.setOnClickListener(this::onViewClicked);
        binding.closeIcon.setOnClickListener(this::onViewClicked);
        binding.wxContent.setOnClickListener(this::onViewClicked);
        binding.aliPayContent.setOnClickListener(this::onViewClicked);
        binding.bankContent.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id. The three method rows only change the selection and
        // never start an activity.
        switch (view.getId()) {
            case R.id.content_wx:
                mCashType = 1;
                mPayType = "wx";
                setPaymentType();
                break;
            case R.id.content_aliPay:
                mCashType = 2;
                mPayType = "alipay";
                setPaymentType();
                break;
            case R.id.content_bank:
                mCashType = 3;
                mPayType = "bank";
                setPaymentType();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_withdraw:
                // Skips setCommit when isRapidClick reports a quick repeat tap, so one burst of
                // taps does not open the apply screen twice.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    setCommit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // binding must be set here before initView wires the listeners.
        binding = FragmentDialogWithdrawBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_dialog_withdraw;
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the dialog, then returns false.
        dismiss();
        return false;
    }
}
