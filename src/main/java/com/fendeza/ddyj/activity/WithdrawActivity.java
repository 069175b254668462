/*
 * Shows the withdrawal screen: a toolbar with a back control and a records link, above a two-page
 * pager whose tabs come from titles. initView fills the fragments list, gives the pager an adapter
 * that reads fragments and titles by the same index, and binds the sliding tab strip to the pager.
 * initListener sends the toolbar clicks to onViewClicked, which either finishes or opens the
 * records screen.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWithdrawBinding;
import com.fendeza.ddyj.fragment.AliPayWithdrawFragment;
import com.fendeza.ddyj.fragment.WeChatWithdrawFragment;
import com.fendeza.ddyj.orderTransaction.activity.NeedsAccountActivity;

import java.util.ArrayList;

import app.util.KeyboardUtils;

public class WithdrawActivity extends BaseActivity {
    private ActivityWithdrawBinding binding;
    /**
     * Tab labels indexed in step with fragments: entry 0 labels the WeChat page and entry 1 the
     * Alipay page, so reordering one needs the same change in the other.
     */
    private String[] titles = new String[]{"提现到微信", "提现到支付宝"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("提现");
        binding.toolbar.tvTitleRightName.setText("提现记录");

        // The add order sets the page order and must match titles, because getItem and
        // getPageTitle read both at the same position.
        fragments.add(WeChatWithdrawFragment.getInstance());
        fragments.add(AliPayWithdrawFragment.getInstance());
        binding.viewpager.setAdapter(new WithdrawPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 covers both pages, so the page not on screen stays built while the other is
        // shown.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.slidingTabLayout.setViewPager(binding.viewpager);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * Both back controls close the screen, and the right toolbar text opens NeedsAccountActivity
     * with the extra type set to "2". Ids not listed fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(this, NeedsAccountActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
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

    /**
     * 提现
     */
    private class WithdrawPagerAdapter extends FragmentPagerAdapter {

        public WithdrawPagerAdapter(FragmentManager fm) {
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

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
