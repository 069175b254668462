/*
 * Hosts three order lists, pending, taken and sent, as pages of a ViewPager tied to a tab strip.
 * It opens on the page chosen by the "orderType" extra and logs a MobclickAgent event each time
 * initView runs. The fragments are created once in initView and kept in fragments, and the inner
 * adapter serves them by index, with tabTitles supplying the titles at the same indices. handleMsg
 * and initData do nothing here.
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
import com.fendeza.ddyj.databinding.ActivityMyOrderBinding;
import com.fendeza.ddyj.fragment.MyOrderFragment;
import com.fendeza.ddyj.fragment.MySendOrderFragment;
import com.fendeza.ddyj.fragment.UnprocessedOrderFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.KeyboardUtils;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    private ActivityMyOrderBinding binding;
    /**
     * Titles match by index the fragments added in initView; getPageTitle indexes this array with
     * the pager position, so the two must stay the same length.
     */
    private String[] tabTitles = {"待处理的单", "我接的单", "我发的单"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String orderType;

    @Override
    protected void handleMsg(Message msg) {
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的订单");
        // One empty Bundle is shared by all three getInstance calls.
        Bundle args = new Bundle();
        // Expected values are "0", "1" or "2"; any other string skips every case and leaves the
        // pager on its first page.
        orderType = getIntent().getStringExtra("orderType");
        fragments.add(UnprocessedOrderFragment.getInstance(args));
        fragments.add(MyOrderFragment.getInstance(args));
        fragments.add(MySendOrderFragment.getInstance(args));
        binding.viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // With a limit of 3 and only three pages, every fragment stays attached while the user
        // swipes between them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.viewPager);
        switch (orderType) {
            case "0":
                binding.viewPager.setCurrentItem(0);
                break;
            case "1":
                binding.viewPager.setCurrentItem(1);
                break;
            case "2":
                binding.viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
        // 事件统计-我的订单
        HashMap<String, Object> map = new HashMap<>();
        map.put("MyOrder", "我的订单");
        MobclickAgent.onEventObject(mContext, "MyOrder", map);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls read its extras instead of the ones the
        // activity was launched with.
        setIntent(intent);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.content_back) {
            finish();
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

    /**
     * Serves the pre-built fragments instead of creating them on demand, so each page's fragment
     * lives as long as the activity does.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {
        OrderPagerAdapter(FragmentManager fm) {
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
            return tabTitles[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 保留页面，不销毁
        }
    }
}
