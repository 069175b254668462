/*
 * Shows a centered confirm dialog whose clicks go through onViewClicked: the view with id btn_ok
 * posts a CallPhoneEvent on LiveEventBus and closes, so any observer of that event does the
 * follow-up work, while btn_cancel only closes. Keyboard methods defer to KeyboardUtils.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentCallphoneBinding;
import com.fendeza.ddyj.event.CallPhoneEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.KeyboardUtils;

public class CallPhoneDialogFragment extends BaseCenterDialogFragment {
    public static final String TAG = "CallPhoneDialogFragment";
    private FragmentCallphoneBinding mBinding;

    /**
     * Sets no arguments, which is why getArgument has nothing to read.
     */
    public static CallPhoneDialogFragment getInstance() {
        CallPhoneDialogFragment callPhoneDialogFragment = new CallPhoneDialogFragment();
        return callPhoneDialogFragment;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_callphone;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because initView reads it, so the binding must exist before initView
        // runs.
        mBinding = FragmentCallphoneBinding.inflate(inflater, container, false);
        return mBinding;
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.cancelButton.setOnClickListener(this::onViewClicked);
        mBinding.okButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void getArgument() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // The event is posted before dismissing, and the dialog does not wait for any
                // reply from observers.
                LiveEventBus.get(CallPhoneEvent.class).post(new CallPhoneEvent());
                dismiss();
                break;
        }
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
        // Returns false without dismissing, unlike the other dialogs in this package.
        return false;
    }
}
