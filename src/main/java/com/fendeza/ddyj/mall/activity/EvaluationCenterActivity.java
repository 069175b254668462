/*
 * Shows the review centre as two swipeable tabs, one for items waiting for a review and one for
 * reviewed items, each a fragment in a ViewPager tied to a sliding tab bar. The binding is created
 * in createViewBinding and used by initView and initListener, so it must exist before those run.
 * Back and close clicks finish the screen.
 */
package com.fendeza.ddyj.mall.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEvaluationCenterBinding;
import com.fendeza.ddyj.mall.fragment.CommentFragment;
import com.fendeza.ddyj.mall.fragment.ReviewedFragment;

import java.util.ArrayList;

/**
 * 评价中心
 */
public class EvaluationCenterActivity extends BaseActivity {
    /**
     * Tab titles by page index; they must line up with mFragments, because the adapter reads both
     * by the same position.
     */
    private String[] mTitles = { "待评价", "已评价"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ActivityEvaluationCenterBinding binding;
    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("评价中心");

        // Adding order sets the page order, so index 0 is the pending tab and index 1 the reviewed
        // tab.
        mFragments.add(CommentFragment.getInstance());
        mFragments.add(ReviewedFragment.getInstance(this));

        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 covers both pages, so neither page is torn down when the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityEvaluationCenterBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * Serves the fragments and titles from the two lists by position, with the count taken from
     * mFragments.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
