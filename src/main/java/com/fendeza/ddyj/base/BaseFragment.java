/*
 * Base for the app's fragments. onCreateView takes its view from createViewBinding(), or from
 * getLayoutId() when that returns null. onViewCreated then runs initView, initData and
 * initListener in that order. Messages sent to mMyHandler are handled by handleMsg on the main
 * thread, and onDestroy drops any that are still queued and dismisses the progress dialog.
 */
package com.fendeza.ddyj.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment template, the same as BaseActivity: the view comes from createViewBinding(), or from
 * getLayoutId(); initView, initData and initListener run once the view exists, and every Message
 * sent to mMyHandler goes to handleMsg. mContext is the host activity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach and never cleared, so unlike getLifecycleActivity it keeps the activity
     * after detach; it is null before onAttach.
     */
    protected FragmentActivity mContext;
    /**
     * The callback returns true, so the Handler does no handling of its own; messages are handled
     * on the main looper whatever thread sends them.
     */
    protected Handler mMyHandler = new Handler(Looper.getMainLooper(), msg -> {
        handleMsg(msg);
        return true;
    });
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity() throws when there is no host activity, rather than leaving mContext
        // null.
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding binding = createViewBinding(inflater, container);
        // A non-null binding wins, so a subclass must override createViewBinding or getLayoutId,
        // because neither default supplies a view.
        if (binding != null) {
            return binding.getRoot();
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every onViewCreated, so these three hooks run again whenever the view is
        // recreated.
        initView(savedInstanceState);
        initData();
        initListener();
    }

    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void handleMsg(Message msg);

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void showCustomProgressDialog() {
        // Passes the current dialog, which is null on first use, and keeps what
        // BaseActivity.showProgress returns so that cancelCustomProgressDialog dismisses that one.
        progressDialog = BaseActivity.showProgress(mContext, progressDialog);
    }

    public void cancelCustomProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showMessageDialog(Context context, String title, String message, String confirmText,
                                  String cancelText, View.OnClickListener onConfirm) {
        BaseActivity.messageDialog(context, title, message, confirmText, cancelText, onConfirm);
    }

    @Override
    public void onDestroy() {
        cancelCustomProgressDialog();
        // A null token removes every pending callback and message, so nothing queued before
        // destruction reaches handleMsg.
        mMyHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
