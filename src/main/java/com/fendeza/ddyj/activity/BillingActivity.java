/*
 * Hosts three tabbed fragments in a ViewPager tied to a tab strip, and records an analytics event
 * keyed wyfd when the view is built. The fragment list and the title array share index positions,
 * and the pager adapter reads both by position. The toolbar's right text opens the customer
 * service screen, and the back area closes this one.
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
import com.fendeza.ddyj.databinding.ActivityBillingBinding;
import com.fendeza.ddyj.fragment.ConstructionTeamFragment;
import com.fendeza.ddyj.fragment.FreightFragment;
import com.fendeza.ddyj.fragment.MachineryRentalFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.KeyboardUtils;

public class BillingActivity extends BaseActivity {
    private ActivityBillingBinding binding;

    /**
     * Titles line up by index with the fragments added in initView. Both must stay the same
     * length, because getPageTitle indexes titles by the pager position.
     */
    private String[] titles = new String[]{"施工", "机械出租", "货运"};
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBillingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我要发单");
        binding.toolbar.tvTitleRightName.setText("需要帮助");
        binding.toolbar.tvTitleRightName.setVisibility(View.VISIBLE);
        fragments.add(ConstructionTeamFragment.getInstance());
        fragments.add(MachineryRentalFragment.getInstance());
        fragments.add(FreightFragment.getInstance());
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 with three pages keeps every page alive once it has loaded.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayout.setViewPager(binding.viewPager);

        // Sends the wyfd event with the page title as its value, once each time initView runs.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("wyfd", "我要发单");
        MobclickAgent.onEventObject(mContext, "wyfd", map);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
        }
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
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }


    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Left empty, so the base class never detaches off-screen fragments and each page's
         * fragment stays attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instances built in initView rather than creating a new one on each
            // call.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
