/*
 * Hosts the mall's order list as five tabs in a ViewPager linked to a sliding tab strip, and opens
 * on the tab named by the "type" extra. initView builds the fragments in the same order as
 * mTitles, so index i in one matches index i in the other, and MyPagerAdapter reads both by
 * position. handleMsg and initData are empty, so this activity sends no requests of its own.
 */
package com.fendeza.ddyj.mall.activity;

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
import com.fendeza.ddyj.databinding.ActivityMallOrderBinding;
import com.fendeza.ddyj.mall.fragment.AllOrdersFragment;
import com.fendeza.ddyj.mall.fragment.CompletedFragment;
import com.fendeza.ddyj.mall.fragment.PendingPaymentFragment;
import com.fendeza.ddyj.mall.fragment.ReceiptFragment;
import com.fendeza.ddyj.mall.fragment.ShipFragment;

import java.util.ArrayList;

import app.util.KeyboardUtils;

/**
 * @ClassName MallOrderActivity
 * @Description 商城我的订单
 **/
public class MallOrderActivity extends BaseActivity {
    private ActivityMallOrderBinding binding;

    private String mType; // 显示哪个 Tab 的页面
    /**
     * getPageTitle indexes this array by page position, so it must keep the same length and order
     * as mFragments.
     */
    private String mTitles[] = {"全部", "待付款", "待发货", "待收货", "已完成"};
    /**
     * Filled once in initView; MyPagerAdapter serves its pages straight from this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMallOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("我的订单");
        // The caller must pass "type", because switching on a null String below throws
        // NullPointerException.
        mType = getIntent().getStringExtra("type");

        mFragments.add(AllOrdersFragment.getInstance());
        mFragments.add(PendingPaymentFragment.getInstance());
        mFragments.add(ShipFragment.getInstance());
        mFragments.add(ReceiptFragment.getInstance());
        mFragments.add(CompletedFragment.getInstance());

        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        binding.slidingTabLayout.setViewPager(binding.viewPager);

        // A limit of 5 covers the other four pages from any tab, so with the empty destroyItem no
        // fragment is torn down while swiping.
        binding.viewPager.setOffscreenPageLimit(5);
        // Values "0" to "4" select the tab with the same index; any other value stays on the first
        // tab, "全部".
        switch (mType) {

            case "0":
                binding.viewPager.setCurrentItem(0);
                break;
            case "1":
                binding.viewPager.setCurrentItem(1);
                break;
            case "2":
                binding.viewPager.setCurrentItem(2);
                break;
            case "3":
                binding.viewPager.setCurrentItem(3);
                break;
            case "4":
                binding.viewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * getItem hands back the prebuilt fragments instead of creating new ones, so each tab keeps
     * one instance.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // pages are kept alive, nothing is destroyed
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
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
}
