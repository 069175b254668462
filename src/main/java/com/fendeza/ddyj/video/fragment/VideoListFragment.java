/*
 * Shows a paged, pull-to-refresh list of short videos, with one shared VideoView moved into
 * whichever row is playing. loadData and the refresh or load-more listener request a page through
 * HttpParameterUtil. handleMsg receives the reply (what 500 for data, -500 for failure), merges it
 * into mVideoBean through setVideoList and, after a refresh on Wi-Fi, starts row 0. startPlay
 * attaches the player and the row's prepare view, and releaseVideoView tears it down. The
 * idle-state listener saves the row in mLastPos, so onResume can replay the row that onPause
 * released.
 */
package com.fendeza.ddyj.video.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.PlayerUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseLazyLoadFragment;
import com.fendeza.ddyj.databinding.FragmentVideoListBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.video.VideoRecyclerViewAdapter;
import com.fendeza.ddyj.video.activity.VideoDetailsActivity;
import com.fendeza.ddyj.video.activity.VideoHomeActivity;
import com.fendeza.ddyj.video.bean.VideoListBean;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 短视频列表fragment
 */
public class VideoListFragment extends BaseLazyLoadFragment {

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One-based page number sent with each request; load-more increments it before requesting, and
     * a failed load-more decrements it again.
     */
    private int mPage = 1;
    private FragmentVideoListBinding binding;
    /**
     * True when the pending request replaces the list (first load or pull to refresh), false when
     * it appends a further page; handleMsg and setVideoList branch on it.
     */
    private boolean refresh = true;
    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;
    private VideoView mVideoView;
    private StandardVideoController mController;
    private TitleView mTitleView;
    /**
     * Taken from the last successful response; onLoadMore requests another page only while it is
     * true.
     */
    private boolean mHasNextPage;
    /**
     * 当前播放的位置
     */
    private int mCurPos = -1;
    /**
     * 上次播放的位置，用于页面切回来之后恢复播放
     */
    private int mLastPos = mCurPos;

    /**
     * Rows of all loaded pages in display order; every position passed to startPlay indexes into
     * this list.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = FragmentVideoListBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    protected void initView() {
        initVideoView();
    }

    @Override
    protected void initData() {
        // When scrolling stops and Wi-Fi is connected, the first attached row whose player
        // container is fully on screen starts playing.
        binding.recyclerViewAlt.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (NetworkUtils.isWifiConnected(mContext)) {
                        autoPlayVideo(binding.recyclerViewAlt);
                    }
                }
            }

            private void autoPlayVideo(RecyclerView view) {
                if (view == null) {
                    return;
                }
                //可见的item数量
                int mFirstPosition = view.getChildCount();
                for (int i = 0; i < mFirstPosition; i++) {
                    //获取可见列表
                    View visibleView = view.getChildAt(i);
                    if (visibleView == null) {
                        continue;
                    }
                    // The holder is read from the view tag, so every item view must carry its
                    // VideoHolder as its tag or this cast fails.
                    VideoRecyclerViewAdapter.VideoHolder videoHolder = (VideoRecyclerViewAdapter.VideoHolder) visibleView.getTag();
                    Rect rect = new Rect();
                    //判断当前可见view的高度
                    videoHolder.mPlayerContainer.getLocalVisibleRect(rect);
                    int height = videoHolder.mPlayerContainer.getHeight();
                    //播放器完全可见时自动播放
                    if (rect.top == 0 && rect.bottom == height) {
                        startPlay(videoHolder.mPosition);
                        // Stopping at the first match makes the topmost fully visible row the one
                        // that plays.
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    ++mPage;
                    // The page is advanced before the request; the -500 branch of handleMsg rolls
                    // it back if the load fails.
                    HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, "", "1", "");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The player is released before reloading, which also resets mCurPos to -1 so the
                // later startPlay(0) is not ignored as the same row.
                releaseVideoView();
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, "", "1", "");
            }
        });
    }

    /**
     * Resets to page 1 and requests the first page, then builds the list; the reply reaches
     * handleMsg through mMyHandler and needs the adapter that initRec creates.
     */
    @Override
    protected void loadData() {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, "", "1", "");
        initRec();
    }

    private void initRec() {
        // The plain recyclerView is hidden; rows are shown in recyclerViewAlt inside the refresh
        // layout.
        binding.recyclerView.setVisibility(View.GONE);
        binding.smartRefresh.setVisibility(View.VISIBLE);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewAlt.setLayoutManager(mLinearLayoutManager);
        binding.recyclerViewAlt.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                2, getResources().getColor(R.color.bg_line)));
        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        binding.recyclerViewAlt.setHasFixedSize(true);
        ((DefaultItemAnimator) binding.recyclerViewAlt.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerViewAlt.setAdapter(mVideoRecyclerViewAdapter);
        // Tapping a row opens the detail screen, passing its video URL, title, description and id
        // as extras.
        mVideoRecyclerViewAdapter.setOnItemClickListener((view, bean, position) -> {
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", bean.getVideoUrl());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("content", bean.getDescription());
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
        // A child click inside a row plays that row in place instead of opening details.
        mVideoRecyclerViewAdapter.setOnItemChildClickListener((view, bean, position) -> {
            LogUtils.info("mVideoView", "点击的位置索引==========" + position);
            startPlay(position);
        });
        binding.recyclerViewAlt.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout != null && mVideoView != null) {
                    //item移出屏幕时释放其中的播放器
                    View child = frameLayout.getChildAt(0);
                    // Index 0 is checked because startPlay inserts the player at index 0. A
                    // full-screen player keeps playing even when its row scrolls away.
                    if (child != null && child == mVideoView && !mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }
        });
    }

    /**
     * Stops the shared player, leaves full screen, forces portrait, and clears mCurPos so that the
     * next startPlay call for any row goes ahead.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getLifecycleActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Message 500 carries a VideoListBean and -500 an error string; both branches finish the
        // refresh and load-more indicators, whichever one started the request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 500:
                VideoListBean videoListBean = (VideoListBean) msg.obj;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A null body or null data leaves the list and mHasNextPage unchanged.
                if (videoListBean == null || videoListBean.getData() == null) {
                    return;
                }
                mHasNextPage = videoListBean.getData().isHasNextPage();
                setVideoList(videoListBean);
                if (refresh && NetworkUtils.isWifiConnected(mContext)) {
                    // Posting defers startPlay(0) until the new rows are laid out; called at once,
                    // findViewByPosition(0) could return null and playback would not start.
                    binding.recyclerViewAlt.post(() -> startPlay(0));
                }
                break;
            case -500:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Only a failed append rolls the page back; a refresh always asks for page 1.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops playback in the background; the idle-state listener keeps the
        // row in mLastPos for resume.
        releaseVideoView();
    }

    private void setVideoList(VideoListBean videoListBean) {
        List<VideoListBean.DataBean.ListBean> listBean = videoListBean.getData().getList();
        if (refresh) {
            mVideoBean.clear();
            mVideoBean.addAll(listBean);
        } else {
            mVideoBean.addAll(listBean);
        }
        mVideoRecyclerViewAdapter.notifyDataSetChanged();
        // This compares the total row count, not the size of the page just received. For example,
        // with a PAGE_SIZE of 10, a first page of 8 rows ends loading more, but once 10 rows are
        // held this check never fires again.
        if (mVideoBean.size() <  Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // An empty result shows the no-data view and hides the refresh layout with its list.
        if (mVideoBean.size() > 0) {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.smartRefresh.setVisibility(View.VISIBLE);
        } else {
            binding.contentNoData.setVisibility(View.VISIBLE);
            binding.smartRefresh.setVisibility(View.GONE);
        }
    }

    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
        // When playback reaches idle, the player is detached from its row and the row is saved in
        // mLastPos before mCurPos is cleared.
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoView播放状态
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils.removeViewFromParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        //创建控制器
        mController = new StandardVideoController(mContext);
        ErrorView errorView = new ErrorView(getLifecycleActivity());
        mController.addControlComponent(errorView);
        CompleteView completeView = new CompleteView(mContext);
        mController.addControlComponent(completeView);
        mTitleView = new TitleView(mContext);
        mController.addControlComponent(mTitleView);
        VodControlView vodControlView = new VodControlView(mContext);
        mController.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(mContext);
        mController.addControlComponent(gestureView);
        //是否支持监听设备旋转方向，自动横竖屏切换
        mController.setEnableOrientation(false);
        mVideoView.getBufferedPercentage();
        //设置控制器
        mVideoView.setVideoController(mController);
    }

    protected void resume() {
        // Nothing is replayed when no row was played yet, or when a refresh left fewer rows than
        // the saved position.
        if (mLastPos == -1 || mLastPos >= mVideoBean.size()) return;

        // Playback resumes only while VideoHomeActivity.mCurrentIndex is 0.
        if (VideoHomeActivity.mCurrentIndex != 0) {
            return;
        }
        //恢复上次播放的位置
        startPlay(mLastPos);
    }

    /**
     * Plays the row at position in the shared player; position must be a valid index into
     * mVideoBean, because only an empty list is guarded.
     */
    protected void startPlay(int position) {
        if (mVideoBean.size() <= 0) {
            return;
        }
        // A repeated request for the row already playing does nothing, so repeated taps or
        // scroll-idle callbacks do not restart it.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // A row without a URL shows a toast and leaves nothing playing.
        if(TextUtils.isEmpty(mVideoBean.get(position).getVideoUrl())) {
            mCurPos = -1;
            ToastUtils.showThrottledToast("播放出错了，没有找到视频链接");
            return;
        }
        VideoListBean.DataBean.ListBean videoBean = mVideoBean.get(position);
        // The URL and title are set before the visibility check; if the row is not laid out, the
        // method returns without starting playback.
        mVideoView.setUrl(videoBean.getVideoUrl());

        mTitleView.setTitle(videoBean.getTitle());
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
        //把列表中预置的PrepareView添加到控制器中
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // The player is removed from its old parent first, because a View can have only one parent
        // and addView would throw otherwise.
        PlayerUtils.removeViewFromParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        //播放之前将VideoView添加到VideoViewManager
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        // mCurPos is recorded only after start, so the same-row check and the detach listener
        // refer to the row now playing.
        mCurPos = position;
    }

    /**
     * Returns a new fragment on every call, with no arguments set.
     */
    public static VideoListFragment getInstance() {
        return new VideoListFragment();
    }

}
