/*
 * Hosts three order-list tabs in a ViewPager, the first being NewModeFragment, and hides them
 * behind a login prompt when nobody is logged in. initView creates the pages once, and
 * MyPagerAdapter serves them from mFragments, taking each tab's title from mTitles at the same
 * index. onResume checks the login state every time it runs, so returning from the login screen
 * shows the tabs.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentNewOrderBinding;

import app.util.LoginUtils;

import java.util.ArrayList;

public class NewOrderFragment extends BaseFragment {
    private FragmentNewOrderBinding binding;

    /**
     * Tab titles: index i labels mFragments.get(i), so both must keep the same length and order.
     */
    private String[] mTitles = new String[] {"待处理的单", "我接的单", "我发的单" };

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position beyond the three titles would throw ArrayIndexOutOfBoundsException.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * The empty body skips the superclass's detach, so a fragment scrolled out of range stays
         * attached and keeps its state.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    @Override
    protected void handleMsg(@NonNull Message msg) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFragments.add(NewModeFragment.getInstance());
        mFragments.add(NewMode2Fragment.getInstance());
        mFragments.add(NewMode3Fragment.getInstance());
        // The child fragment manager ties the pages to this fragment's lifecycle; a limit of 3
        // with three pages keeps every page alive.
        binding.viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        binding.viewPager.setOffscreenPageLimit(3);
        // Binds the tabs to the pager, which by now has its adapter and titles.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the view follows a login or logout that happened on another
        // screen.
        if (LoginUtils.isLoggedIn(mContext)) {
            binding.loginLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.loginLayout.setVisibility(View.VISIBLE);
            // The listener is set only in the logged-out branch, once again on each resume that
            // finds no login.
            binding.loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }
            });
        }
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentNewOrderBinding.inflate(inflater, container, false);
        return binding;
    }

    public static NewOrderFragment getInstance() {
        NewOrderFragment newOrderFragment = new NewOrderFragment();
        return newOrderFragment;
    }
}
