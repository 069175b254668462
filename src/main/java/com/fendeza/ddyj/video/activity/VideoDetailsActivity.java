/*
 * Video course detail screen: plays the video named by the intent extras, fetches course details
 * and hosts three fragment pages (catalogue, introduction, comments) behind a tab layout. The what
 * 501 reply sets the lesson and viewer counts and is rebroadcast as a VideoContentEvent. A
 * VideoEvent switches the player to another video and id, and a VideoCommentEvent updates the
 * count on the comment tab. The activity registers with EventBus in initData, unregisters in
 * onDestroy, and ties the player to onPause, onResume and onDestroy.
 */
package com.fendeza.ddyj.video.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityVideoDetailsBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.video.bean.VideoCommentEvent;
import com.fendeza.ddyj.video.bean.VideoContentEvent;
import com.fendeza.ddyj.video.bean.VideoDetailsBean;
import com.fendeza.ddyj.video.bean.VideoEvent;
import com.fendeza.ddyj.video.fragment.CommentFragment;
import com.fendeza.ddyj.video.fragment.VideoContentFragment;
import com.fendeza.ddyj.video.fragment.VideoWebFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频学院详情页面
 */
public class VideoDetailsActivity extends BaseActivity {
    private ActivityVideoDetailsBinding binding;
    /**
     * Tab titles by page index; they must match the order of the fragments added in initData,
     * since getPageTitle indexes this array by position.
     */
    private String[] mTitles = {"目录", "介绍", "评论"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * True while the comment tab (index 2) is selected. It is set in a posted runnable on
     * selection and cleared on every unselection, and it decides between the bold and normal style
     * in onCommentEvent.
     */
    private boolean isCurrent = false;
    /**
     * Latest comment count, taken from the details reply or a VideoCommentEvent and shown on tab
     * 2.
     */
    private int mCommentNums;
    /**
     * Id of the video now playing; each VideoEvent replaces it, so a comment posted afterwards
     * goes to the newly chosen video.
     */
    private String mVideoId;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityVideoDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mFragments.add(VideoContentFragment.getInstance());
        mFragments.add(VideoWebFragment.getInstance());
        mFragments.add(CommentFragment.getInstance());
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 with only three pages keeps every page created while another is shown.
        binding.viewPager.setOffscreenPageLimit(3);
        // Creates the tabs from getPageTitle; initListener's getTabAt(0) depends on this having
        // run.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Only what 501 is handled; a reply with null data is ignored, leaving the counts and
        // pages unset.
        switch (msg.what) {
            case 501:
                VideoDetailsBean videoDetailsBean = (VideoDetailsBean) msg.obj;
                if (videoDetailsBean != null && videoDetailsBean.getData() != null) {
                    setData(videoDetailsBean);
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.backButton.setOnClickListener(this::onViewClicked);
        binding.releaseButton.setOnClickListener(this::onViewClicked);

        // Tab 0 is already selected before the listener below is added, so no onTabSelected call
        // styles it and its bold label is set by hand.
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(0);
        TextView tv = new TextView(mContext);
        // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the size is simply
        // 16sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                16, getResources().getDisplayMetrics()));
        tv.setTextColor(getResources().getColor(R.color.text_color_dark));
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setText(tabAt.getText());
        tabAt.setCustomView(tv);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(tab);
                // The release button is visible only on the comment tab.
                binding.releaseButton.setVisibility(tab.getPosition() == 2 ? View.VISIBLE : View.GONE);
                // Posted so the login check and the jump back to tab 0 run after this selection
                // callback returns, instead of changing the selection from inside it; a logged-out
                // user is sent to login and returned to tab 0.
                binding.tabLayout.post(() -> {
                    if (tab.getPosition() == 2) {
                        isCurrent = true;
                        if (!LoginUtils.isLoggedIn(mContext)) {
                            startActivity(new Intent(mContext, LoginPwdActivity.class));
                            binding.viewPager.setCurrentItem(0);
                        }
                    }
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view brings back the default label. The comment tab instead
                // gets a plain grey label that keeps the count: 0 shows "评论", 42 shows "评论(42)"
                // and 150 shows "评论(99+)".
                tab.setCustomView(null);
                isCurrent = false;
                if (tab.getPosition() == 2) {
                    TextView textView = new TextView(mContext);
                    textView.setTextColor(getResources().getColor(R.color.gray));
                    if (mCommentNums < 100) {
                        textView.setText(mCommentNums > 0 ? "评论(" + mCommentNums + ")" : "评论");
                    } else {
                        textView.setText("评论(99+)");
                    }
                    textView.setGravity(Gravity.CENTER);
                    tab.setCustomView(textView);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true)//状态栏字体深色
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.text_color_white)
                .init();

        String videoUrl = getIntent().getStringExtra("videoUrl");
        mVideoId = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");

        // Playback starts before the details request; an empty videoUrl only shows a toast.
        startVideo(videoUrl, title);

        // Asynchronous: until a reply reaches handleMsg, only the title and content from the
        // intent are shown.
        HttpParameterUtil.getInstance().requestVideoDetails(mHandler, mVideoId);
        binding.titleText.setText(title);
        binding.contentText.setText(content);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_release:
                // Posting requires login; otherwise the login screen opens and the comment screen
                // is not started.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, VideoCommentActivity.class);
                // Passes the current mVideoId, which a VideoEvent may have changed since launch.
                intent.putExtra("id", mVideoId);
                startActivity(intent);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData(VideoDetailsBean detailsBean) {
        List videoList = detailsBean.getData().getVideoList();
        VideoDetailsBean.DataBean dataBean = detailsBean.getData();
        // Stored for the tab labels, but tab 2 is not redrawn here, so the new count appears on
        // the next selection change or VideoCommentEvent.
        mCommentNums = dataBean.getCommentNums();
        // For 3 videos and 120 views this reads "共3课时   |   120人已学习".
        binding.numberText.setText("共" + videoList.size() + "课时" + "   |   " + dataBean.getViewNums() + "人已学习");

        VideoContentEvent event = new VideoContentEvent();
        event.setVideoList(videoList);
        event.setContent(dataBean.getContent());
        event.setId(mVideoId);
        // Rebroadcasts the list, text and id to VideoContentEvent subscribers, so the pages need
        // no reference to this activity.
        EventBus.getDefault().post(event);
    }

    @SuppressLint("SetTextI18n")
    private void setTab(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (!TextUtils.isEmpty(tab.getText())) {
            tab.setCustomView(null);
        }
        TextView select = new TextView(mContext);
        select.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                16, getResources().getDisplayMetrics()));
        select.setTextColor(getResources().getColor(R.color.text_color_dark));

        // Only the comment tab adds a count: 0 gives the bare title, 42 gives "评论(42)", and 100 or
        // more gives "评论(99+)".
        if (position == 2) {
            if (mCommentNums < 100) {
                select.setText(mCommentNums > 0 ? tab.getText() + "(" + mCommentNums + ")" : tab.getText());
            } else {
                select.setText(tab.getText() + "(99+)");
            }
        } else {
            select.setText(tab.getText());
        }
        select.setGravity(Gravity.CENTER);
        select.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab.setCustomView(select);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * Left empty so a page leaving the offscreen range is not detached from the
         * FragmentManager, as the default FragmentPagerAdapter implementation would do.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

    }


    @Subscribe
    public void onEvent(VideoEvent event) {
        //点击播放指定视频
        mVideoId = event.getVideoId();
        binding.titleText.setText(event.getTitle());
        binding.contentText.setText(event.getDescription());
        // Releases the current player before startVideo builds a new controller; with an empty URL
        // the player stays released and only the toast shows.
        binding.videoView.release();
        startVideo(event.getVideoUrl(), event.getTitle());
    }

    /**
     * @param videoUrl 视频播放地址
     * @param title    视频title
     */
    private void startVideo(String videoUrl, String title) {
        // A null or empty URL stops here without touching the player.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showThrottledToast("播放出错了，没有找到视频链接");
            return;
        }

        binding.videoView.setUrl(videoUrl);
        // A fresh controller is built on each call, with orientation switching off and the title
        // passed to its default components.
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(false);
        controller.addDefaultControlComponent(title, false);
        binding.videoView.setVideoController(controller); //设置控制器
        binding.videoView.start();
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onCommentEvent(VideoCommentEvent event) {
        // Rebuilds the comment tab's label with the new count. isCurrent sets its style: 16sp bold
        // while the tab is selected, 14sp normal otherwise.
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(2);
        tabAt.setCustomView(null);
        TextView tv = new TextView(mContext);
        tv.setTextColor(getResources().getColor(R.color.text_color_dark));
        mCommentNums = event.getCommentNums();
        if (mCommentNums < 100) {
            tv.setText(mCommentNums > 0 ? tabAt.getText() + "(" + mCommentNums + ")" : tabAt.getText());
        } else {
            tv.setText(tabAt.getText() + "(99+)");
        }

        if (isCurrent) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    16, getResources().getDisplayMetrics()));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    14, getResources().getDisplayMetrics()));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv.setGravity(Gravity.CENTER);
        tabAt.setCustomView(tv);
        LogUtils.info("EventBus--", "getCommentNums===========" + event.getCommentNums());
    }

    @Override
    public void onBackPressed() {
        // Players under the "list" and "seamless" tags get the back press first; the activity
        // closes only if neither consumes it.
        if (getVideoViewManager().onBackPress("list")) return;
        if (getVideoViewManager().onBackPress("seamless")) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregisters so no more events reach this destroyed activity, then releases the player.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VideoView videoView = binding.videoView;
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoView videoView = binding.videoView;
        if (videoView != null) {
            // Pauses playback while the screen is hidden; onResume continues it.
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoView videoView = binding.videoView;
        if (videoView != null) {
            videoView.resume();
        }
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
