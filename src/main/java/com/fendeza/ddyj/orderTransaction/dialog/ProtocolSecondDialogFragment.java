/*
 * Shows the confirmation dialog that appears after the user declines the protocol. Both buttons
 * first dismiss this dialog and then call the matching Listener method, but only when a listener
 * has been set. The "agree" button calls onBackToProtocol and the "exit" button calls onExitApp.
 * The caller must call setListener before showing the dialog, or button presses only dismiss it.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentProtocolSecondBinding;

import app.util.KeyboardUtils;

public class ProtocolSecondDialogFragment extends BaseCenterDialogFragment {
    public static final String TAG = ProtocolSecondDialogFragment.class.getSimpleName();
    private FragmentProtocolSecondBinding binding;
    @Nullable
    private Listener listener;

    public static ProtocolSecondDialogFragment getInstance() {
        return new ProtocolSecondDialogFragment();
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_protocol_second;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentProtocolSecondBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void getArgument() {

    }

    @Override
    protected void initView() {
        super.initView();
        binding.btnAgree.setOnClickListener(this::onViewClicked);
        binding.btnExit.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            //下面代码可以让对话框不被取消
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    /**
     * In both cases the dialog dismisses itself before the listener runs, so the listener sees it
     * already closing.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:  // 回退到第一个对话框
                dismiss();
                if (listener != null) {
                    listener.onBackToProtocol();
                }
                break;
            case R.id.btn_exit: // 退出应用程序
                dismiss();
                if (listener != null) {
                    listener.onExitApp();
                }
                break;
        }
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * The callbacks are the two outcomes of this dialog. Only one of them is called per button
     * press, and neither is called if no listener is set.
     */
    public interface Listener {
        /**
         * 回退到第一个界面
         */
        void onBackToProtocol();

        /**
         * 退出应用程序
         */
        void onExitApp();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true with no other action, the same as the first protocol dialog.
        return true;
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

}
