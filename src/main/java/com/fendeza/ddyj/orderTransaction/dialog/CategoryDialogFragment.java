/*
 * Shows a centered notice that states how many trades a worker may pick and the deposit owed per
 * trade. The two values come from the argument Bundle. getInstance attaches the Bundle,
 * getArgument copies the "seleted" and "eachPledgeMoney" strings into fields, and initView formats
 * them into styled HTML for the content view. The confirm button and back both just close the
 * dialog.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentContentBinding;

import app.util.KeyboardUtils;

/**
 * 工种设置弹窗消息通知弹窗
 */
public class CategoryDialogFragment extends BaseCenterDialogFragment {

    /**
     * Assigned in createViewBinding; initView reads its views, so inflation has to have happened
     * first.
     */
    private FragmentContentBinding binding;

    private String mSeleted;
    private String mEachPledgeMoney;

    public static CategoryDialogFragment getInstance(Bundle bundle) {
        CategoryDialogFragment dialogFragment = new CategoryDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSeleted = bundle.getString("seleted");
            mEachPledgeMoney = bundle.getString("eachPledgeMoney");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvConfirm.setOnClickListener(this::onViewClicked);
        // Built from the fields filled by getArgument; a missing key leaves the field null, which
        // string concatenation prints as "null". For example "3" and "200" give
        // "…最多勾选3个工种…交纳200元保证金" followed by the second-colored note.
        String content = "<font color='#333333'>②每人最多勾选" + mSeleted + "个工种，请结合自身情况勾选您会干的活;每接一个工种的单需交纳" + mEachPledgeMoney + "元保证金</font><font color='#F06600'>【保证金可退】</font>";
        binding.tvContent.setText(Html.fromHtml(content));
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup group) {
        binding = FragmentContentBinding.inflate(layoutInflater, group, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_content;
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
     * Closes the dialog for any view it is attached to; only tvConfirm is wired to it.
     */
    public void onViewClicked(View view) {
        dismiss();
    }

}
