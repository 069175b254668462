/*
 * A centered dialog fragment with cancel and confirm buttons. Confirm opens the location settings
 * through CommonUtils2, and every exit path dismisses the dialog: either button or the back key.
 * initView reads the binding field that createViewBinding stores, so it relies on
 * createViewBinding having run first.
 */
package com.fendeza.ddyj.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentPermissionDialogBinding;

import app.util.CommonUtils2;

public class PermissionFragment extends BaseCenterDialogFragment {
    private FragmentPermissionDialogBinding binding;

    @Override
    protected void getArgument() {

    }

    @Override
    protected void initView() {
        super.initView();
        binding.cancelButton.setOnClickListener(this::onViewClicked);
        binding.confirmButton.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Only the ids btn_cancel and btn_confirm do anything; a click from any other view is
        // ignored.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                Context context = getContext();
                // getContext returns null once the fragment is detached, so settings are opened
                // only while it is attached, but the dialog is dismissed in both cases.
                if (context != null) {
                    CommonUtils2.openLocationSettings(context);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentPermissionDialogBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_permission_dialog;
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }
}
