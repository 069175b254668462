/*
 * Shows four order pages in a ViewPager with a sliding tab strip, plus a segment tab that switches
 * between two order categories. The intent's "type" goes to three fragments in one shared bundle
 * and picks the segment tab, and "orderType" picks the first page shown. Tapping a segment tab
 * posts a NeedsListEvent carrying the tab position as a string, for the pages to act on. The
 * activity itself handles no messages. initData switches on type, so it needs initView to have
 * read the extras first.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOrderListBinding;
import com.fendeza.ddyj.event.NeedsListEvent;
import com.fendeza.ddyj.fragment.MyOrderFragment;
import com.fendeza.ddyj.fragment.MySendOrderFragment;
import com.fendeza.ddyj.fragment.ScoreListFragment;
import com.fendeza.ddyj.fragment.UnprocessedOrderFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity {
    private ActivityOrderListBinding binding;

    /**
     * Index order matches the order fragments are added in initView, since getPageTitle uses the
     * same position.
     */
    private String[] pageTitles = {"待处理的单", "我接的单", "我发的单", "积分查看"};
    /**
     * A tab's index is the value sent in NeedsListEvent: "施工订单" gives "0" and "工到订单" gives "1".
     */
    private String[] tabTitles = {"施工订单", "工到订单"};
    private String orderType; // 0 待处理, 1 我接的, 2 我发的
    private String type;

    /**
     * Filled once in initView; the adapter reads pages from it by index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // "0" or "1" selects the matching tab; any other value leaves the tab layout's default.
        binding.segmentTabLayout.setTabData(tabTitles);
        switch (type) {
            case "0":
                binding.segmentTabLayout.setCurrentTab(0);
                break;
            case "1":
                binding.segmentTabLayout.setCurrentTab(1);
                break;
            default:
                break;
        }
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                NeedsListEvent needsListEvent = new NeedsListEvent();
                // The second tab, for example, sends the string "1".
                needsListEvent.setType(position + "");
                EventBus.getDefault().post(needsListEvent);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {
        binding.backButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        orderType = getIntent().getStringExtra("orderType");
        type = getIntent().getStringExtra("type");
        // The same Bundle instance is given to all three fragment factories.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragments.add(UnprocessedOrderFragment.getInstance(bundle));
        fragments.add(MyOrderFragment.getInstance(bundle));
        fragments.add(MySendOrderFragment.getInstance(bundle));
        fragments.add(ScoreListFragment.getInstance());
        binding.viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // With four pages, a limit of three keeps every page alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // Only the first three pages can be chosen this way; the score page is reached only by
        // swiping or its tab.
        switch (orderType) {
            case "0":
                binding.viewPager.setCurrentItem(0);
                break;
            case "1":
                binding.viewPager.setCurrentItem(1);
                break;
            case "2":
                binding.viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Serves pages straight from the outer fragments list, so the list must be filled before
     * setAdapter.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        /**
         * The empty body skips FragmentPagerAdapter's own destroyItem, so the fragment of a
         * released page is never detached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
