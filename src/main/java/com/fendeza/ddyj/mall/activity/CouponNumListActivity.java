/*
 * Shows a coupon screen with three swipeable lists tied to a sliding tab strip, one fragment per
 * tab. initView adds the three fragments in a fixed order, and MyPagerAdapter serves pages and
 * titles by index from mFragments and mTitles, so position 0 of each list belongs to the same tab.
 * Either toolbar back control finishes the activity.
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
import com.fendeza.ddyj.databinding.ActivityCouponNumBinding;
import com.fendeza.ddyj.mall.fragment.CouponList2Fragment;
import com.fendeza.ddyj.mall.fragment.CouponList3Fragment;
import com.fendeza.ddyj.mall.fragment.CouponListFragment;

import java.util.ArrayList;

import app.util.KeyboardUtils;

public class CouponNumListActivity extends BaseActivity {
    private ActivityCouponNumBinding binding;

    /**
     * Tab labels, one per fragment in mFragments and in the same order, because getPageTitle
     * indexes this array by page position.
     */
    private String[] mTitles = {"待使用", "已过期", "已使用"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {
        // Both listeners dereference binding, which is null until createViewBinding assigns it.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("优惠券");
        // The order of these adds sets the tab order and must match mTitles.
        mFragments.add(CouponListFragment.getInstance());
        mFragments.add(CouponList2Fragment.getInstance());
        mFragments.add(CouponList3Fragment.getInstance());
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // A limit of 3 with three pages keeps every fragment loaded at once, so switching tabs
        // does not rebuild a list.
        binding.viewPager.setOffscreenPageLimit(3);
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
         * Left empty, so the base adapter's detach step is skipped and pages that move out of
         * range keep their views.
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
        binding=ActivityCouponNumBinding.inflate(getLayoutInflater());
        return binding;
    }
}
