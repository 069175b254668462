/*
 * Base for the app's screens. onCreate sets the content view, then calls initView, initData and
 * initListener in that order, so views are set up before data loads and listeners are attached
 * last. mHandler is the shared main-thread channel for request replies, and onDestroy clears it so
 * no reply reaches a destroyed screen. It also offers keyboard helpers, a reused progress dialog
 * and a confirm dialog.
 */
package com.fendeza.ddyj.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.util.KeyboardUtils;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Screen template: the content comes from createViewBinding(), or from getLayoutId() when that
 * returns null; then initView, initData and initListener run in that order. Every Message sent to
 * mHandler (the HttpParameterUtil replies) goes to handleMsg.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /**
     * The callback returns true, so every message is fully handled by handleMsg and the Handler's
     * own handleMessage is never used.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        handleMsg(msg);
        return true;
    });
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before createViewBinding and the init calls, so subclasses can use it in
        // any of them.
        mContext = this;
        ViewBinding binding = createViewBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            setContentView(getLayoutId());
        }
        initView(savedInstanceState);
        // Subclasses rely on this order: for example, a WebView is configured in initView before
        // initData loads a URL into it.
        initData();
        initListener();
    }

    protected ViewBinding createViewBinding() {
        return null;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void handleMsg(Message msg);

    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

    public void showCustomProgressDialog() {
        // The same dialog instance is kept and reused, so repeated calls never stack a second
        // dialog.
        progressDialog = showProgress(this, progressDialog);
    }

    public void cancelCustomProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Cancel only closes the dialog; confirm closes it and then calls onConfirm.
     */
    public void showMessageDialog(Context context, String title, String message, String confirmText,
                                  String cancelText, View.OnClickListener onConfirm) {
        messageDialog(context, title, message, confirmText, cancelText, onConfirm);
    }

    public VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    @Override
    protected void onDestroy() {
        // Pending replies are dropped here, so a request that finishes after the screen closes
        // never reaches handleMsg.
        cancelCustomProgressDialog();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The dialog is created on the first call and only shown when it is hidden; the caller must
     * keep the returned instance to reuse it.
     */
    static ProgressDialog showProgress(Context context, ProgressDialog dialog) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    static void messageDialog(Context context, String title, String message, String confirmText,
                              String cancelText, View.OnClickListener onConfirm) {
        // The positive button gets a null listener here because its real handler is set once the
        // button exists.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, null)
                .setNegativeButton(cancelText, null)
                .create();
        // getButton returns the button only after show, hence the show listener. Replacing its
        // click handler stops the automatic close, so dismiss is called explicitly before
        // onConfirm runs.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.onClick(v);
            }
        }));
        dialog.show();
    }
}
