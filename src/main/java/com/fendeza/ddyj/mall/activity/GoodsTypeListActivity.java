/*
 * Shows goods grouped by category, with one swipeable page and one tab for each category. initData
 * asks the server for the category list. When handleMsg receives it, titles and ids are collected
 * in matching order, one GoodsTypeFragment is created per id, and the ViewPager is bound to the
 * TabLayout. A sticky GoodsEvent chooses which page to open; it is checked again once the pager is
 * built, because a delivery that arrives before the categories exist is ignored. Switching tabs,
 * or pressing back, closes the right drawer shared through GoodsTypeFragment.mDrawerLayout.
 */
package com.fendeza.ddyj.mall.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityGoodsTypeListBinding;
import com.fendeza.ddyj.event.GoodsEvent;
import com.fendeza.ddyj.mall.categories.model.GoodsTypeEntry;
import com.fendeza.ddyj.mall.fragment.GoodsTypeFragment;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.tabs.TabLayout;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

public class GoodsTypeListActivity extends BaseActivity {

    private ActivityGoodsTypeListBinding binding;
    private MyViewPagerAdapter mMViewPagerAdapter;
    private List<GoodsTypeEntry.DataBean> mBeans = new ArrayList<>();
    private List<Fragment> mFragmentList;//fragmentList
    private List<String> mTitleList;//标题
    private List<String> mTypeList;//typeId

    /**
     * Serves fragments and titles by position from mFragmentList and mTitleList. initTitles and
     * initFragment fill these in the same order, so page i and tab title i belong to the same
     * category.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {//viewpager的Adapter

        MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        //重写这个方法，将设置每个Tab的标题
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero while mFragmentList is still unset. onEvent uses this to ignore events
            // that arrive too early.
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 312:
                GoodsTypeEntry entry = (GoodsTypeEntry) msg.obj;
                mBeans = entry.getData();
                // Pages are built only for a non-empty category list. The three init calls must
                // run in this order: fragments are made from mTypeList, and the adapter reads both
                // fragments and titles.
                if (mBeans != null && mBeans.size() > 0) {
                    initTitles();
                    initFragment();
                    initAdapter();
                    // A sticky event is delivered at registration in initView, when no adapter
                    // exists yet, so onEvent ignored it then. It is applied again here now that
                    // the pages are built.
                    GoodsEvent stickyEvent = EventBus.getDefault().getStickyEvent(GoodsEvent.class);
                    if (stickyEvent != null) {
                        onEvent(stickyEvent);
                    }
                }
                break;
            case -312:
                String msgStr = (String) msg.obj;
                ToastUtils.showThrottledToast(msgStr);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering delivers any pending sticky GoodsEvent at once, before the pager has pages.
        initEventBus();
        binding.toolbar.tvTitleCenterName.setText("商品列表");
        binding.toolbar.imageTitleRight.setImageResource(R.mipmap.sousuo);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityGoodsTypeListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        mTitleList = new ArrayList<>();
        mTypeList = new ArrayList<>();
        // The lists are created before the request, because handleMsg fills them when the reply
        // arrives.
        HttpParameterUtil.getInstance().requestMallGoodsTypeTitle(mHandler);//获取标题
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
    }

    private void initAdapter() {
        mMViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mMViewPagerAdapter);
        // The transparent ripple removes the tap highlight on the tabs.
        binding.mallTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        binding.mallTabLayout.setupWithViewPager(binding.viewPager);// 将TabLayout和ViewPager进行关联，让两者联动起来
        binding.mallTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any change of tab closes the right drawer if it is open.
                if (GoodsTypeFragment.mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    GoodsTypeFragment.mDrawerLayout.closeDrawers();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitles() {
        // Both lists are cleared first so that a repeated reply replaces the tabs instead of
        // appending duplicates.
        mTitleList.clear();
        mTypeList.clear();
        for (GoodsTypeEntry.DataBean bean : mBeans) {
            mTitleList.add(bean.getName());
            mTypeList.add(bean.getId());
        }
    }

    private void initFragment() {
        mFragmentList = new ArrayList<>();
        for (String type : mTypeList) {
            mFragmentList.add(GoodsTypeFragment.getInstance(type));
        }
    }

    private void initEventBus() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the drawer open, back only closes the drawer and skips super.onKeyDown.
            if (GoodsTypeFragment.mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                GoodsTypeFragment.mDrawerLayout.closeDrawers();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GoodsEvent event) {
        if (mMViewPagerAdapter != null && mMViewPagerAdapter.getCount() > 0) {
            // Event ids are treated as one-based page positions: id 1 opens the first page, and id
            // 3 selects index 2, the third page.
            binding.viewPager.setCurrentItem(event.getId() - 1);
        }
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.image_title_right://去搜索
                // The right toolbar icon opens the search screen.
                startActivity(new Intent(mContext, GoodsSearchActivity.class));
                break;
        }
    }

    @Override
    public void showKeyboard(View editView) {
        KeyboardUtils.showKeyboard(this, editView);
    }

    @Override
    public void hideKeyboard(View editView) {
        KeyboardUtils.hideKeyboard(this, editView);
    }

    @Override
    public void toggleSoftInput(View editView) {
        KeyboardUtils.toggleSoftInput(this, editView);
    }

}
