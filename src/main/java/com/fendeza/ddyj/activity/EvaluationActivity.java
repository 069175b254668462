/*
 * Shows a two-page swipeable screen of evaluation lists. initView puts two fragments into the
 * fragments list, wraps that list in the inner pager adapter and hands the pager to the sliding
 * tab strip. The adapter reads both activity fields directly, so fragments and titles must stay
 * the same length and in matching order. initListener dereferences binding, so createViewBinding
 * must have run first.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEvaluationBinding;
import com.fendeza.ddyj.fragment.MyCommentFragment;
import com.fendeza.ddyj.fragment.OtherEvaluationFragment;

import java.util.ArrayList;

import app.util.KeyboardUtils;

public class EvaluationActivity extends BaseActivity {

    private ActivityEvaluationBinding binding;
    /**
     * Tab labels, indexed by the same position as fragments: index 0 labels the first fragment
     * added in initView and index 1 the second.
     */
    private final String[] titles = {"别人评价我", "我评价别人"};
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected ViewBinding createViewBinding() {
        // Assigns the field while returning it, so later callbacks can reach the views through
        // binding.
        return binding = ActivityEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("评价");
        fragments.add(OtherEvaluationFragment.getInstance());
        fragments.add(MyCommentFragment.getInstance());
        binding.viewPager.setAdapter(new EvaluationPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 2 keeps both fragments attached instead of rebuilding
        // one when the user swipes away.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
    }

    public void onViewClicked(View view) {
        finish();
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
     * An inner class so it can read the enclosing activity's fields: page count and pages come
     * from fragments, labels from titles.
     */
    private class EvaluationPagerAdapter extends FragmentPagerAdapter {

        public EvaluationPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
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
