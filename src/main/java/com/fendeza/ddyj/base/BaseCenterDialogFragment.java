/*
 * Base for the app's dialogs. onCreateDialog removes the title bar and routes the back key,
 * onCreateView builds the content, and onViewCreated calls getArgument, initView and initData in
 * that order. onStart, which runs once the dialog window exists, makes the window transparent and
 * full-width and places it by getGravity.
 */
package com.fendeza.ddyj.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.util.KeyboardUtils;

/**
 * Dialog template: the content comes from createViewBinding(), or from getViewResourceId();
 * getArgument, initView and initData run once it exists. getGravity() places the window and the
 * back key goes to onBackPressed() (returning true keeps the dialog).
 */
public abstract class BaseCenterDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the back key's release asks onBackPressed; when that returns false, the dialog's
        // default back handling closes it.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && onBackPressed());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A binding takes priority; getViewResourceId is used only when createViewBinding returns
        // null.
        ViewBinding binding = createViewBinding(inflater, container);
        if (binding != null) {
            return binding.getRoot();
        }
        return inflater.inflate(getViewResourceId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArgument runs first, so initView and initData can use the values it reads.
        getArgument();
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is set up in onStart because it exists only once the dialog is shown; the
        // transparent background lets the layout draw its own shape.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
        }
    }

    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected abstract int getViewResourceId();

    protected abstract void getArgument();

    public abstract boolean onBackPressed();

    protected void initView() {
    }

    protected void initData() {
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(requireActivity(), view);
    }

    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(requireActivity(), view);
    }

    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(requireActivity(), view);
    }
}
