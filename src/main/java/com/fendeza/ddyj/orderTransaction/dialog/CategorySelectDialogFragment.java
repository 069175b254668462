/*
 * Shows a centered prompt telling the worker how many trades they chose and that deposits are
 * needed before taking orders. It then offers three actions: close, confirm, or modify. The count
 * is read from the "selected" argument key and written as HTML into the content view. Confirm
 * opens CategoryMoneyActivity and modify opens CanCategoryActivity, each followed by closing the
 * prompt. getArgument writes straight into the binding, so the view binding has to exist by the
 * time it runs.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CanCategoryActivity;
import com.fendeza.ddyj.activity.CategoryMoneyActivity;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentContent2Binding;

import app.util.KeyboardUtils;

/**
 * 工种设置弹窗消息通知弹窗
 */
public class CategorySelectDialogFragment extends BaseCenterDialogFragment {

    private FragmentContent2Binding binding;

    /**
     * The chosen trade count as text; it is used only to build the message and is not passed to
     * the activities opened later.
     */
    private String mSelected;

    public static CategorySelectDialogFragment getInstance(Bundle bundle) {
        CategorySelectDialogFragment dialogFragment = new CategorySelectDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSelected = bundle.getString("selected");
            String content = "<font color='#333333'>　　亲爱的师傅，您选择了"+ mSelected + "个工种，需要交纳相应的保证金才能接单哦</font><font color='#F06600'>【保证金可退】</font>";
            // When no Bundle is present this step is skipped and tvContent keeps whatever text the
            // layout defines.
            binding.tvContent.setText(Html.fromHtml(content));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivClose.setOnClickListener(this::onViewClicked);
        binding.tvConfirm.setOnClickListener(this::onViewClicked);
        binding.tvModify.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup group) {
        binding = FragmentContent2Binding.inflate(layoutInflater, group, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_content2;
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

    /**
     * Dispatches on the clicked view's id. Both navigation branches launch the new screen from the
     * host activity and then dismiss, so the prompt is closed once the next screen opens.
     * Unrecognized ids are ignored and leave the dialog open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                startActivity(new Intent(getLifecycleActivity(), CategoryMoneyActivity.class));
                dismiss();
                break;
            case R.id.tv_modify:
                startActivity(new Intent(getLifecycleActivity(), CanCategoryActivity.class));
                dismiss();
                break;
            default:
                break;
        }
    }
}
