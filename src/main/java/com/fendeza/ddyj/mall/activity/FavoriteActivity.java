/*
 * Shows the product favourites screen as four tabs (all, discounted, price dropped, delisted),
 * each a fragment in a ViewPager tied to a sliding tab bar. The binding is created in
 * createViewBinding and used by initView and initListener, so it must exist before they run. The
 * pager adapter serves pages from the fragment list and never destroys them, and the back buttons
 * close the screen.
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
import com.fendeza.ddyj.databinding.ActivityFavoriteBinding;
import com.fendeza.ddyj.mall.fragment.GoodsFavoriteFragment;
import com.fendeza.ddyj.mall.fragment.GoodsFavoriteFragment2;
import com.fendeza.ddyj.mall.fragment.GoodsFavoriteFragment3;
import com.fendeza.ddyj.mall.fragment.GoodsFavoriteFragment4;

import java.util.ArrayList;

/**
 * 商品收藏
 */
public class FavoriteActivity extends BaseActivity {

    /**
     * Four tab titles, matched by index to the four fragments added in initView; the adapter reads
     * both by position, so their order and count must match.
     */
    private String[] mTitles = {"全部", "优惠", "降价","下架"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private ActivityFavoriteBinding binding;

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
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("商品收藏");

        mFragments.add(GoodsFavoriteFragment.getInstance(this));
        mFragments.add(GoodsFavoriteFragment2.getInstance(this));
        mFragments.add(GoodsFavoriteFragment3.getInstance(this));
        mFragments.add(GoodsFavoriteFragment4.getInstance(this));

        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Tabs are bound after the adapter is set, because the tab bar reads its titles and page
        // count from the adapter.
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // A limit of 4 covers every page, so all four fragments stay loaded while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(4);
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
        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Serves fragments and titles by position, with the count taken from mFragments. Its
     * destroyItem does nothing, so pages are never removed from the container once they are
     * created.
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

        // Pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
