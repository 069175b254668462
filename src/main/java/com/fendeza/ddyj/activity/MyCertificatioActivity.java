/*
 * Shows three certification pages in a ViewPager with a sliding tab strip, each page a fragment
 * from that type's getInstance. The adapter reads the titles array and the fragments list by the
 * same position, so the two must keep the same order and length.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMyCertificationBinding;
import com.fendeza.ddyj.fragment.EnterpriseCertificationFragment;
import com.fendeza.ddyj.fragment.MarketCertificationFragment;
import com.fendeza.ddyj.fragment.NationalCertificationFragment;

import java.util.ArrayList;

import app.util.KeyboardUtils;

/**
 * 我的认证
 */
public class MyCertificatioActivity extends BaseActivity {
    private ActivityMyCertificationBinding binding;
    /**
     * Tab labels, matched by index to the fragments added in initView.
     */
    private String[] titles = new String[]{"国家认证", "企业认证", "市场认证"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMyCertificationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    @Override
    protected void initListener() {
        // Both toolbar controls route to onViewClicked, which decides by view id.
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的认证");

        // Added in the same order as titles, since getItem and getPageTitle share one position.
        fragments.add(NationalCertificationFragment.getInstance());
        fragments.add(EnterpriseCertificationFragment.getInstance());
        fragments.add(MarketCertificationFragment.getInstance());
        binding.viewPager.setAdapter(new CertificationPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 covers every page of the three, so no page's fragment is dropped while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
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

    /**
     * Serves pages straight from the activity's fragments list. getCount follows its size, and
     * getPageTitle indexes titles, so more fragments than titles would throw.
     */
    private class CertificationPagerAdapter extends FragmentPagerAdapter {

        public CertificationPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
