/*
 * Shows three tabbed fragment pages of work-type rules, for construction, machinery rental and
 * freight, and sends one analytics event each time initView runs. fragments and titles are
 * parallel lists: the pager adapter takes its page count from fragments and each tab title from
 * titles at the same index. Adding a page therefore means adding to both lists in the same order.
 * The SlidingTabLayout is bound to the ViewPager only after the adapter has been set.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWorkRulesBinding;
import com.fendeza.ddyj.fragment.ConstructionTeamTypeFragment;
import com.fendeza.ddyj.fragment.FreightTypeFragment;
import com.fendeza.ddyj.fragment.MachineryRentalTypeFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.KeyboardUtils;

public class WorkTypeRulesActivity extends BaseActivity {

    private ActivityWorkRulesBinding binding;

    /**
     * Tab titles, matched by index to the fragments that initView adds.
     */
    private String[] titles = {"施工", "机械出租", "货运"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("工种规则");
        fragments.add(ConstructionTeamTypeFragment.getInstance());
        fragments.add(MachineryRentalTypeFragment.getInstance());
        fragments.add(FreightTypeFragment.getInstance());
        binding.viewPager.setAdapter(new TypeFragmentPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 3 keeps every page's fragment attached instead of letting
        // the pager tear down off-screen pages.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // Umeng event gzgz with one attribute under the same key; it is sent on each initView, so
        // once for each time the screen is created.
        HashMap<String,Object> map = new HashMap<>();
        map.put("gzgz","工种规则");
        MobclickAgent.onEventObject(mContext,"gzgz",map);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWorkRulesBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    public void showKeyboard(final View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(final View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(final View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }


    /**
     * Reads the outer fragments and titles lists; getPageTitle indexes titles by position, so
     * titles needs at least as many entries as fragments.
     */
    private class TypeFragmentPagerAdapter extends FragmentPagerAdapter {

        public TypeFragmentPagerAdapter(FragmentManager fm) {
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
