/*
 * Shows the commission details screen: an ImmersionBar-tinted status bar, a toolbar, and a
 * three-page pager of pending, withdrawn and expired entries with tabs taken from titles. initView
 * builds the pages and binds the tab layout to the pager. The right toolbar action, labelled for
 * withdrawal, checks login first and then opens a dialog, while the back controls finish the
 * activity.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWithdrawalDetailsBinding;
import com.fendeza.ddyj.mall.fragment.CreditedFragment;
import com.fendeza.ddyj.mall.fragment.ExpiredFragment;
import com.fendeza.ddyj.mall.fragment.WithdrawnFragment;
import com.fendeza.ddyj.orderTransaction.dialog.DialogFragment;
import com.gyf.immersionbar.ImmersionBar;

import app.util.LoginUtils;

import java.util.ArrayList;

import app.util.KeyboardUtils;

/**
 * 提成明细
 *
 * @Description 提成明细
 */
public class WithdrawalDetailsActivity extends BaseActivity {
    private ActivityWithdrawalDetailsBinding binding;
    /**
     * Tab labels matched by index to fragments: pending, withdrawn, expired, in the same order the
     * fragments are added in initView.
     */
    private String[] titles = new String[]{"待入账", "已提现"    , "已失效"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initListener() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .statusBarColor("#FF5E30")
                .autoStatusBarDarkModeEnable(true)  //自动状态栏字体变色，必须指定状态栏颜色才可以生效
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
        binding.tvTitleCenterName.setText("提成明细");
        binding.tvTitleRightName.setText("提现");

        fragments.add(CreditedFragment.getInstance());
        fragments.add(WithdrawnFragment.getInstance());
        fragments.add(ExpiredFragment.getInstance());
        binding.viewpager.setAdapter(new WithdrawalPagerAdapter(getSupportFragmentManager()));
        // With three pages and a limit of 3, every page stays within range of the current one, so
        // none is dropped while swiping.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.viewpager);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWithdrawalDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            // A user who is not logged in is sent to LoginPwdActivity and no dialog is shown.
            // Otherwise DialogFragment opens with type "Rebate" in its arguments bundle.
            case R.id.tv_title_right_name:
                if (!LoginUtils.isLoggedIn(mContext)){
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "Rebate");
                DialogFragment dialogFragment = DialogFragment.getInstance(bundle);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {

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

    private class WithdrawalPagerAdapter extends FragmentPagerAdapter {

        public WithdrawalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * With an empty body, the superclass's handling, which detaches the fragment, never runs,
         * so a page leaving the offscreen range keeps its fragment attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {

        }

        /**
         * The index must stay within titles. getCount comes from fragments, so titles and
         * fragments need the same length.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
