/*
 * Shows a grid of video categories above a paged, pull-to-refresh video list and plays videos
 * inline with one shared VideoView. loadData requests the categories. handleMsg routes the
 * replies: a category reply builds the grid and requests the first category's videos, and a list
 * reply fills mVideoBean and, on a refresh over Wi-Fi, starts the first row. startPlay moves the
 * single player into the chosen row's container. releaseVideoView, the idle-state listener and the
 * scroll and detach listeners keep mCurPos and mLastPos in step, so at most one row plays and the
 * last one can restart after onPause.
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
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseLazyLoadFragment;
import com.fendeza.ddyj.databinding.FragmentVideoListBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.video.VideoRecyclerViewAdapter;
import com.fendeza.ddyj.video.VideoTypeAdapter;
import com.fendeza.ddyj.video.activity.VideoDetailsActivity;
import com.fendeza.ddyj.video.activity.VideoHomeActivity;
import com.fendeza.ddyj.video.bean.VideoListBean;
import com.fendeza.ddyj.video.bean.VideoTypeBean;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;
import app.util.PlayerUtils;
import app.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * Lazy-load fragment whose base class calls createViewBinding, initView, initData, initListener
 * and loadData, and delivers network replies to handleMsg through mMyHandler.
 */
public class VideoList2Fragment extends BaseLazyLoadFragment {

    private FragmentVideoListBinding binding;

    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;
    private StandardVideoController mController;
    private VideoView mVideoView;
    private TitleView mTitleView;
    private LinearLayoutManager mLinearLayoutManager;
    private int mPage = 1;
    private String mSecondCategoryId;
    /**
     * mHasNextPage comes from the last list reply and gates onLoadMore. refresh is true when the
     * next list reply should replace the rows rather than append, and it also decides whether
     * mPage is rolled back on failure.
     */
    private boolean mHasNextPage, refresh = true;
    /**
     * Adapter position of the row that currently hosts mVideoView, or -1 when none does; startPlay
     * uses it to skip restarting the same row.
     */
    private int mCurPos = -1;
    /**
     * Row that was playing when the player last went idle, starting at -1; resume() replays it.
     */
    private int mLastPos = mCurPos;

    private List<VideoListBean.DataBean.ListBean> mVideoBean = new ArrayList<>();

    public static VideoList2Fragment getInstance() {
        VideoList2Fragment videoList2Fragment = new VideoList2Fragment();
        return videoList2Fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentVideoListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
        // Once scrolling stops on Wi-Fi, the first row whose player area is fully on screen is
        // played.
        binding.recyclerViewAlt.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (NetworkUtils.isWifiConnected(mContext)) {
                        autoPlayVideo(binding.recyclerViewAlt);
                    }
                }
            }

            // 播放第一个完整可见的视频
            private void autoPlayVideo(RecyclerView view) {
                if (view == null) {
                    return;
                }
                int count = view.getChildCount();
                L.d("ChildCount:" + count);
                for (int i = 0; i < count; i++) {
                    View childAt = view.getChildAt(i);
                    if (childAt == null) {
                        continue;
                    }
                    // Relies on each row view's tag holding its VideoHolder.
                    VideoRecyclerViewAdapter.VideoHolder holder = (VideoRecyclerViewAdapter.VideoHolder) childAt.getTag();
                    Rect r = new Rect();
                    holder.mPlayerContainer.getLocalVisibleRect(r);
                    // The visible rect covers the whole container only when it is fully shown. For
                    // example, a container 400px tall with 120px hidden above the list gives r.top
                    // 120, so the next child is tried.
                    if (r.top == 0 && r.bottom == holder.mPlayerContainer.getHeight()) {
                        startPlay(holder.mPosition);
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
                    // If the request fails, the -500 branch decrements this again, so a failed
                    // step from page 2 to 3 leaves mPage at 2 and the next pull retries page 3.
                    mPage++;
                    HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Playback is stopped before the rows it belongs to are replaced.
                releaseVideoView();
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            }
        });
    }

    @Override
    protected void initView() {
        initVideoView();
    }

    private void initRec() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewAlt.setLayoutManager(mLinearLayoutManager);
        //添加分隔线
        binding.recyclerViewAlt.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2,
                getResources().getColor(R.color.bg_line)));
        // The adapter is given mVideoBean, the list that setVideoList clears and appends to before
        // calling notifyDataSetChanged.
        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        binding.recyclerViewAlt.setHasFixedSize(true);
        ((DefaultItemAnimator) binding.recyclerViewAlt.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerViewAlt.setAdapter(mVideoRecyclerViewAdapter);
        mVideoRecyclerViewAdapter.setOnItemClickListener((view, bean, position) -> {
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", bean.getVideoUrl());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("content", bean.getDescription());
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
        // A tap on a row's child view plays the video in place, while a tap on the row opens the
        // details screen with its url, title, description and id.
        mVideoRecyclerViewAdapter.setOnItemChildClickListener((view, bean, position) -> startPlay(position));
        binding.recyclerViewAlt.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Releases only when the detached row is the one hosting mVideoView, checked by
                // identity against the container's first child, since startPlay inserts the player
                // at index 0. A player in fullscreen is left running.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer != null && mVideoView != null) {
                    View v = playerContainer.getChildAt(0);
                    if (v != null && v == mVideoView) {
                        boolean fullScreen = mVideoView.isFullScreen();
                        if (!fullScreen) {
                            releaseVideoView();
                        }
                    }
                }
            }
        });
    }

    /**
     * Stops the shared player, leaves fullscreen and forces the activity back to portrait.
     * Clearing mCurPos means a later startPlay for the same position is not skipped.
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

    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //回到空闲状态时重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // On idle the player is detached from its row and that row is saved in
                    // mLastPos for resume().
                    PlayerUtils.removeViewFromParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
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
        // Turns off the controller's orientation handling; releaseVideoView sets portrait itself.
        mController.setEnableOrientation(false);
        mVideoView.getBufferedPercentage();
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void loadData() {
        // The video list request is only sent from setVideoData once this reply arrives. initRec
        // here creates the adapter that setVideoList later notifies.
        HttpParameterUtil.getInstance().requestVideoTypeList(mMyHandler, "1");
        initRec();
    }

    @Override
    protected void handleMsg(Message msg) {
        // Dismisses the dialog shown by a category click for every reply, whether it succeeded or
        // failed.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 499:
                VideoTypeBean typeBean = (VideoTypeBean) msg.obj;
                if (typeBean == null || typeBean.getData() == null) {
                    break;
                }
                setVideoData(typeBean);
                break;
            case 500:
                VideoListBean listBean = (VideoListBean) msg.obj;
                // Both indicators are finished whichever one started the request and even when the
                // reply has no data.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (listBean == null || listBean.getData() == null) {
                    break;
                }
                mHasNextPage = listBean.getData().isHasNextPage();
                setVideoList(listBean);
                if (refresh && NetworkUtils.isWifiConnected(mContext)) {
                    // Posted so it runs after the RecyclerView lays out the new rows, because
                    // startPlay returns early when findViewByPosition finds no view.
                    binding.recyclerViewAlt.post(() -> startPlay(0));
                }
                break;
            case -500:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // This case has no break, so it falls through and also shows msg.obj as a toast,
                // like -499.
                if (!refresh) mPage--;
            case -499:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    private void setVideoData(VideoTypeBean bean) {
        List<VideoTypeBean.DataBean> dataBeans = bean.getData();
        if (dataBeans == null || dataBeans.size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.smartRefresh.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        } else {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.smartRefresh.setVisibility(View.VISIBLE);
            //设置布局管理器
            GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            //设置适配器
            VideoTypeAdapter adapter = new VideoTypeAdapter(dataBeans);
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.setAdapter(adapter);
            // The first category is selected by default, and its list is requested with the
            // current mPage, which starts at 1.
            mSecondCategoryId = dataBeans.get(0).getCategoryId();
            HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            adapter.setOnItemClickListener((view, bean1, position) -> {
                releaseVideoView();
                mSecondCategoryId = bean1.getCategoryId();
                // The tapped category is marked in the adapter, and a full rebind redraws the
                // highlight.
                adapter.setPosition(position);
                adapter.notifyDataSetChanged();
                showCustomProgressDialog();
                // Paging is reset so that the reply replaces the rows of the previous category.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            });
        }
    }

    private void setVideoList(VideoListBean bean) {
        List<VideoListBean.DataBean.ListBean> listBeans = bean.getData().getList();
        if (refresh) {
            mVideoBean.clear();
        }
        mVideoBean.addAll(listBeans);
        mVideoRecyclerViewAdapter.notifyDataSetChanged();
        // This compares the running total, not the page just received. A first page shorter than
        // PAGE_SIZE ends loading, while later pages rely on mHasNextPage in onLoadMore.
        if (mVideoBean.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view replaces the list only when there are no rows and the category grid is
        // hidden; with categories shown, an empty list stays visible.
        if (mVideoBean.isEmpty() && binding.recyclerView.getVisibility() != View.VISIBLE) {
            binding.smartRefresh.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        } else {
            binding.contentNoData.setVisibility(View.GONE);
            binding.smartRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops playback; the idle listener has already kept the row in mLastPos for
        // onResume.
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    protected void resume() {
        // Replays only a saved row that still exists in mVideoBean, and only while
        // VideoHomeActivity.mCurrentIndex equals 1.
        if (mLastPos == -1 || mLastPos >= mVideoBean.size()) return;
        if (VideoHomeActivity.mCurrentIndex != 1) return;
        startPlay(mLastPos);
    }

    /**
     * position must index mVideoBean, and its row must currently be laid out for the player to be
     * attached.
     */
    protected void startPlay(int position) {
        if (mVideoBean.size() <= 0) {
            return;
        }
        // Tapping the row that is already playing does nothing.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        String videoUrl = mVideoBean.get(position).getVideoUrl();
        // A row without a URL clears mCurPos and shows a toast instead of playing.
        if (TextUtils.isEmpty(videoUrl)) {
            mCurPos = -1;
            ToastUtils.showThrottledToast("播放出错了，没有找到视频链接");
            return;
        }
        VideoListBean.DataBean.ListBean controller = mVideoBean.get(position);
        mVideoView.setUrl(videoUrl);
        mTitleView.setTitle(controller.getTitle());
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // If the row is off screen, the URL and title are set but nothing starts and mCurPos is
        // left unchanged.
        if (itemView == null) return;
        VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
        // The row's prepare view is added to the controller so it is shown while this row's video
        // loads.
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // The player is taken out of its previous row before it is inserted at index 0 of this
        // row's container, the child that the detach listener checks.
        PlayerUtils.removeViewFromParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        // Registers the player with getVideoViewManager() under the tag "list" before it starts.
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
    }
}
