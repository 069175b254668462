/*
 * Video academy home screen with four tabbed list pages and a search button that opens
 * VideoSearchActivity. Switching tabs restyles the selected label, releases players held under the
 * "list" and "seamless" tags, and records the index in the static mCurrentIndex. initData relies
 * on the tabs that initView creates through setupWithViewPager. Saved playback progress is cleared
 * through ProgressManagerImpl when back leaves the screen, and again in onDestroy.
 */
package com.fendeza.ddyj.video.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.config.ProgressManagerImpl;
import com.fendeza.ddyj.databinding.ActivityVideoHomeBinding;
import com.fendeza.ddyj.video.fragment.VideoList2Fragment;
import com.fendeza.ddyj.video.fragment.VideoList3Fragment;
import com.fendeza.ddyj.video.fragment.VideoList4Fragment;
import com.fendeza.ddyj.video.fragment.VideoListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 视频学院首页
 */
public class VideoHomeActivity extends BaseActivity {
    private ActivityVideoHomeBinding binding;
    /**
     * Page titles by index, in the same order as the four fragments added in initView.
     */
    private String[] mTitles = {"推荐课程", "企业课程", "自我提升", "其他"};
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Static, so one value is shared by all instances; initView resets it to 0 and each tab
     * selection sets it to the tab position.
     */
    public static int mCurrentIndex;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityVideoHomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    @Override
    protected void initData() {
        // Tab 0 is already selected when the listener is added, so its bold label is applied
        // directly.
        setTab(binding.tabLayout.getTabAt(0));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(tab);
                // Releases the players held under the "list" and "seamless" tags whenever the page
                // changes.
                getVideoViewManager().releaseByTag("list");
                getVideoViewManager().releaseByTag("seamless", false);
                mCurrentIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view brings back the default, unbolded label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("可可学院");
        binding.toolbar.imageTitleRight.setBackgroundResource(R.mipmap.icon_sou);
        mFragments.add(VideoListFragment.getInstance());
        mFragments.add(VideoList2Fragment.getInstance());
        mFragments.add(VideoList3Fragment.getInstance());
        mFragments.add(VideoList4Fragment.getInstance());
        // The fragments must be added before the adapter is set, because getCount reads the list
        // size.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        mCurrentIndex = 0;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.image_title_right:
                startActivity(new Intent(mContext, VideoSearchActivity.class));
                break;
        }
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Left empty so pages are not detached from the FragmentManager when they leave the
         * offscreen range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged,
            // so each page is bound again from getItem.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter builds its fragment tag from this id, so pages are keyed by
            // index, which stays stable when the activity is recreated.
            return position;
        }

    }

    private void setTab(TabLayout.Tab tab) {
        TextView select = new TextView(mContext);
        // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the selected label is 16sp,
        // bold, in the dark text colour.
        select.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                16, getResources().getDisplayMetrics()));
        select.setTextColor(getResources().getColor(R.color.text_color_dark));
        select.setText(tab.getText());
        select.setGravity(Gravity.CENTER);
        select.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab.setCustomView(select);
    }

    @Override
    public void onBackPressed() {
        // Players under the "list" and "seamless" tags get the back press first; the screen closes
        // only if neither consumes it.
        if (getVideoViewManager().onBackPress("list")) return;
        if (getVideoViewManager().onBackPress("seamless")) return;
        // Progress is cleared only when the back press really leaves the screen, after both player
        // checks declined it.
        new ProgressManagerImpl().clearAllSavedProgress();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared again here because onDestroy also runs when the activity ends without a back
        // press.
        new ProgressManagerImpl().clearAllSavedProgress();
    }

    /**
     * The keyboard hooks delegate to KeyboardUtils with this activity as context.
     */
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
