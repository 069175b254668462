/*
 * Shows a centered notice about category selection, filling three text lines from the bundle
 * strings seleted, eachPledgeMoney and modifyCategoryDay, and offering a fixed number to dial.
 * Confirm and back both close it; tapping the number opens the phone dialer.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentContent3Binding;

import app.util.KeyboardUtils;

public class CategoryDialog2Fragment extends BaseCenterDialogFragment {
    private FragmentContent3Binding mBinding;
    private String mSeleted;
    private String mEachPledgeMoney;
    private String mModifyCategoryDay;

    /**
     * The caller's bundle must carry the three keys read in getArgument; a missing key leaves its
     * field null, and the concatenated text then shows "null".
     */
    public static CategoryDialog2Fragment getInstance(Bundle bundle) {
        CategoryDialog2Fragment categoryDialog2Fragment = new CategoryDialog2Fragment();
        categoryDialog2Fragment.setArguments(bundle);
        return categoryDialog2Fragment;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_content3;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentContent3Binding.inflate(inflater, container, false);
        return mBinding;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        super.initView();
        mBinding.tvCallPhone.setOnClickListener(this::onViewClicked);
        mBinding.tvConfirm.setOnClickListener(this::onViewClicked);
        // Reads fields filled by getArgument, so arguments must be read before initView. With
        // seleted "3", the line reads "① 每人最多能勾选3个大类工种…".
        mBinding.tvCount.setText("\u2460 每人最多能勾选" + mSeleted + "个大类工种，请您结合自身情况勾选您会做的工种；");
        String str = "<font color='#333333'>\u2461每勾选一个大类工种，需要交纳" + mEachPledgeMoney + "元诚信保证金才能接单</font>" +
                "<font color='#F06600'>【保证金可退还】</font>";
        // Html.fromHtml applies the font colors, so the amount line is dark gray and the bracketed
        // part orange.
        mBinding.tvMoney.setText(Html.fromHtml(str));
        mBinding.tvCategoryModify.setText("\u2462每" + mModifyCategoryDay + "个月只能修改一次工种");
        mBinding.tvCallPhone.setText(Html.fromHtml("<font color='#333333'>或致电: </font><font color='#F06600'>400-0000-000</font>"));
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSeleted = bundle.getString("seleted");
            mEachPledgeMoney = bundle.getString("eachPledgeMoney");
            mModifyCategoryDay = bundle.getString("modifyCategoryDay");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
            case R.id.tv_call_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed and no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String data = "tel:" + "400-0000-000";
                intent.setData(Uri.parse(data));
                startActivity(intent);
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
        // Back closes the dialog like confirm, then returns false.
        dismiss();
        return false;
    }
}
