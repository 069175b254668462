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
import com.fendeza.ddyj.databinding.ActivityMarginList2Binding;
import com.fendeza.ddyj.fragment.MarginFragment;
import com.fendeza.ddyj.fragment.MarginFragment2;

import java.util.ArrayList;

import app.util.KeyboardUtils;

/**
 * 保证金列表页
 */
public class MarginList2Activity extends BaseActivity {
    private ActivityMarginList2Binding binding;

    /**
     * Indexed by pager position. It must keep the same length and order as fragments, or
     * getPageTitle goes out of range.
     */
    private String[] tabTitles = new String[]{"青禾保证金","蓝鲸保证金"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * "0" opens the first tab and "1" the second. Any other value leaves the pager's default page.
     */
    private String pageType = "0";//进入时选中的tab位置
    @Override
    protected ViewBinding createViewBinding() {
        this.binding = ActivityMarginList2Binding.inflate(getLayoutInflater());
        return this.binding;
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

    @Override
    protected void initData() {
        // The order added here fixes the tab positions that tabTitles and pageType refer to.
        fragments.add(MarginFragment.getInstance());
        fragments.add(MarginFragment2.getInstance());

        binding.viewPager.setAdapter(new MarginPagerAdapter(getSupportFragmentManager()));
        // With two pages, a limit of 2 keeps both attached while switching.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager);
        switch (pageType){
            case "0":
                binding.viewPager.setCurrentItem(0);
                binding.tabLayout.setCurrentTab(0);
                break;
            case "1":
                binding.viewPager.setCurrentItem(1);
                binding.tabLayout.setCurrentTab(1);
                break;

        }

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.includeTitle.tvTitleCenterName.setText("诚信保证金记录");
        binding.includeTitle.tvTitleRightName.setText("在线客服");
        // The caller's "type" extra. MarginActivity always sends "0". initData reads this to pick
        // the starting tab.
        pageType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initListener() {
        binding.includeTitle.btnBack.setOnClickListener(this::onViewClicked);
        binding.includeTitle.contentBack.setOnClickListener(this::onViewClicked);
        binding.includeTitle.tvTitleRightName.setOnClickListener(this::onViewClicked);

    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, CustomerServiceActivity.class);
                startActivity(intent);
                break;
        }
    }

    private class MarginPagerAdapter extends FragmentPagerAdapter {

        public MarginPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Together with the offscreen limit, this keeps both pages alive while the activity lives.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //不销毁页面，保留已创建的Fragment
        }

        @Override
        public int getCount() {
            // The page count follows fragments, not tabTitles.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
