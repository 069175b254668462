/*
 * Shows an after-sales screen made of a toolbar and two swipeable pages linked to a sliding tab
 * strip. initView fills mFragments and gives them to MyPagerAdapter, which serves each page and
 * its title by index from mFragments and mTitles, so the two lists must stay the same length and
 * order. The toolbar back controls close the activity, and keyboard calls are passed on to
 * KeyboardUtils.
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
import com.fendeza.ddyj.databinding.ActivityAfterSalesServiceBinding;
import com.fendeza.ddyj.mall.fragment.ProcessingFragment;
import com.fendeza.ddyj.mall.fragment.ProcessingRecordsFragment;

import java.util.ArrayList;

import app.util.KeyboardUtils;

public class AfterSalesServiceActivity extends BaseActivity {
    private ActivityAfterSalesServiceBinding binding;

    /**
     * Tab labels indexed by page position. getPageTitle reads mTitles[position], so a page added
     * without a matching title throws ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = {"处理中", "申请记录"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {
        // binding is assigned only in createViewBinding, so this method and initView both rely on
        // that method having run first.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("售后服务");
        mFragments.add(ProcessingFragment.getInstance());
        mFragments.add(ProcessingRecordsFragment.getInstance());
        // The adapter reads mFragments live, so both fragments must be added before it is set.
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive while the other one is on
        // screen.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        }
    }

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

        /**
         * Left empty, so the base adapter never detaches a page that leaves the offscreen range,
         * and its fragment and view stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Override
    public void showKeyboard(View edit) {
        KeyboardUtils.showKeyboard(this, edit);
    }

    @Override
    public void hideKeyboard(View edit) {
        KeyboardUtils.hideKeyboard(this, edit);
    }

    @Override
    public void toggleSoftInput(View edit) {
        KeyboardUtils.toggleSoftInput(this, edit);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityAfterSalesServiceBinding.inflate(getLayoutInflater());
        return binding;
    }
}
