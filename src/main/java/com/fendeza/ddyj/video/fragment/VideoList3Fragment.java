/*
 * Shows a three-column grid of video categories above a vertical, paged list of that category's
 * videos, with pull-to-refresh and load-more. loadData requests the categories and builds the
 * list. The category reply (499) selects the first category and requests its videos, and video
 * replies (500) replace or append rows depending on the refresh flag. A single VideoView is shared
 * by all rows: startPlay moves it into one row's player container, while releaseVideoView and the
 * STATE_IDLE listener reset mCurPos. Scrolling to idle, a refresh reply and onResume can each
 * start playback; onPause and a row scrolling off release it.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.NetworkUtils;
import app.util.PlayerUtils;
import app.util.ToastUtils;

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

import config.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class VideoList3Fragment extends BaseLazyLoadFragment {

    /**
     * The one player reused by every row, created in initVideoView; releaseVideoView dereferences
     * it, so initView must have run before onPause or any refresh.
     */
    @SuppressWarnings("rawtypes")
    protected VideoView mVideoView;
    private StandardVideoController mController;
    private TitleView mTitleView;
    /**
     * One-based page index: load-more increments it before requesting, and a -500 failure during
     * load-more decrements it back.
     */
    private int mPage = 1;
    private LinearLayoutManager mLinearLayoutManager;
    private FragmentVideoListBinding binding;
    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;
    /**
     * Taken from the last successful 500 reply and checked by onLoadMore before another page is
     * requested.
     */
    private boolean mHasNextPage;
    /**
     * Category sent with every video-list request; set to the first category on the 499 reply and
     * changed by grid clicks.
     */
    private String mSecondCategoryId;
    /**
     * True means the next 500 reply replaces mVideoBean and autoplays row 0; false means it
     * appends. It also decides whether a failure rolls mPage back.
     */
    private boolean refresh = true;
    /**
     * Adapter position whose container currently holds the player, or -1 when none does.
     */
    private int mCurPos = -1;
    /**
     * Starts at -1 because it copies mCurPos; it is later set from mCurPos when the player goes
     * idle, and resume replays that position.
     */
    private int mLastPos = mCurPos;
    /**
     * Passed to the adapter in initRec, so changes here followed by notifyDataSetChanged are what
     * the rows display.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean = new ArrayList<>();

    public static VideoList3Fragment getInstance() {
        return new VideoList3Fragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentVideoListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView() {
        initVideoView();
    }

    @Override
    protected void initData() {
        binding.recyclerViewAlt.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay is tried only once scrolling has stopped and a network connection is
                // reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (NetworkUtils.isNetworkConnected(mContext))
                        autoPlayVideo(binding.recyclerViewAlt);
                }
            }

            // Walks attached rows top to bottom and plays the first whose player container is not
            // clipped vertically. Each row's tag must be a VideoHolder, and the holder's mPosition
            // is what gets played.
            private void autoPlayVideo(RecyclerView view) {
                //当前屏幕显示的第一条视频
                if (view == null) return;
                int childCount = view.getChildCount();
                L.d("ChildCount:" + childCount);
                for (int i = 0; i < childCount; i++) {
                    View itemView = view.getChildAt(i);
                    //找到ViewHolder
                    if (itemView == null) {
                        continue;
                    }
                    VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
                    Rect rect = new Rect();
                    viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
                    int videoHeight = viewHolder.mPlayerContainer.getHeight();
                    // Requires the visible rect to span the container's full height; for example,
                    // a 300-pixel container clipped by 40 at the top yields top 40 and is skipped.
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        startPlay(viewHolder.mPosition);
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
                    // For example, page 2 becomes 3 here; if that request fails with -500,
                    // handleMsg sets it back to 2.
                    mPage++;
                    HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
                } else {
                    // Without a next page no request is sent; the footer switches to its
                    // no-more-data state.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The player is released first because the reply will clear the rows it sits in.
                releaseVideoView();
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            }
        });
    }

    /**
     * Builds the video list and its adapter. This must run before any 500 reply, because
     * setVideoList notifies mVideoRecyclerViewAdapter.
     */
    private void initRec() {
        //recycleView横向分割线
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewAlt.setLayoutManager(mLinearLayoutManager);
        binding.recyclerViewAlt.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        binding.recyclerViewAlt.setHasFixedSize(true);
        ((DefaultItemAnimator) Objects.requireNonNull(binding.recyclerViewAlt.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.recyclerViewAlt.setAdapter(mVideoRecyclerViewAdapter);
        mVideoRecyclerViewAdapter.setOnItemClickListener((view, bean, position) -> {
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", bean.getVideoUrl());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("content", bean.getDescription());
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
        // A child click inside a row starts playback at that row instead of opening the details
        // screen.
        mVideoRecyclerViewAdapter.setOnItemChildClickListener((view, bean, position) -> startPlay(position));
        binding.recyclerViewAlt.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When a row leaves the window while holding the player at child index 0, the
                // player is released unless it is in full screen.
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                if ((frameLayout != null) && (mVideoView != null)) {
                    View v = frameLayout.getChildAt(0);
                    if (v == mVideoView && !mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }
        });
    }

    /**
     * 播放器释放
     */
    private void releaseVideoView() {
        // Releases playback, leaves full screen and forces portrait. Setting mCurPos to -1 lets a
        // later startPlay for any position proceed, including the same one.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getLifecycleActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    private void setVideoData(VideoTypeBean videoTypeBean) {
        List<VideoTypeBean.DataBean> dataBeans = videoTypeBean.getData();
        // An empty or null category list hides both the grid and the video list and shows the
        // no-data view instead.
        if (dataBeans != null && dataBeans.size() > 0) {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.smartRefresh.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            VideoTypeAdapter videoTypeAdapter = new VideoTypeAdapter(dataBeans);
            ((DefaultItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
            binding.recyclerView.setAdapter(videoTypeAdapter);
            mSecondCategoryId = dataBeans.get(0).getCategoryId();
            // The first request uses the current mPage, which is 1 on the first load.
            HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            // Switching category releases the player, highlights the chosen cell and reloads page
            // 1 in replace mode. The progress dialog is dismissed by handleMsg on any reply.
            videoTypeAdapter.setOnItemClickListener((view, bean, position) -> {
                releaseVideoView();
                mSecondCategoryId = bean.getCategoryId();
                videoTypeAdapter.setPosition(position);
                videoTypeAdapter.notifyDataSetChanged();
                showCustomProgressDialog();
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            });
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.smartRefresh.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setVideoList(VideoListBean videoListBean) {
        List<VideoListBean.DataBean.ListBean> videoListBeans = videoListBean.getData().getList();
        if (refresh) {
            mVideoBean.clear();
        }
        mVideoBean.addAll(videoListBeans);
        mVideoRecyclerViewAdapter.notifyDataSetChanged();
        // Compares the accumulated row count, not the size of this page. If PAGE_SIZE were 10, a
        // refresh returning 7 rows would end loading, while a second page added to 10 earlier rows
        // would not.
        if (mVideoBean.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The no-data view replaces the list only when there are no rows and the category grid is
        // hidden; with categories showing, an empty list stays visible.
        if (mVideoBean.isEmpty() && binding.recyclerView.getVisibility() != View.VISIBLE) {
            binding.smartRefresh.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        } else {
            binding.contentNoData.setVisibility(View.GONE);
            binding.smartRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply, success or failure, dismisses the progress dialog.
        cancelCustomProgressDialog();
        VideoListBean videoListBean;
        switch (msg.what) {
            // Video-list failure: both indicators stop and a failed load-more restores the page
            // number. With no break, it falls into the -499 case to show the toast.
            case -500:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (!refresh) mPage--;
            case -499:
                binding.smartRefresh.finishRefresh();
                // msg.obj is cast to String for both failure codes.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 499:
                VideoTypeBean videoTypeBean = (VideoTypeBean) msg.obj;
                // A null category reply returns without touching the views.
                if (videoTypeBean == null || videoTypeBean.getData() == null) {
                    return;
                }
                setVideoData(videoTypeBean);
                break;
            case 500:
                videoListBean = (VideoListBean) msg.obj;
                // Both indicators stop before the null check, so they end even when the reply
                // carries no data.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (videoListBean == null || videoListBean.getData() == null) {
                    return;
                }
                mHasNextPage = videoListBean.getData().isHasNextPage();
                setVideoList(videoListBean);
                if (refresh && NetworkUtils.isNetworkConnected(mContext)) {
                    // Posted so the RecyclerView lays out the new rows first; otherwise
                    // findViewByPosition(0) returns null. This runs only after responses that
                    // replace the list, not after load-more pages.
                    binding.recyclerViewAlt.post(() -> startPlay(0));
                }
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
        // When the player goes idle it is detached from its row and its position is kept in
        // mLastPos for resume.
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils.removeViewFromParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        // Controller components are added once here; each row's PrepareView is added later by
        // startPlay.
        mController = new StandardVideoController(mContext);
        ErrorView errorView = new ErrorView(getLifecycleActivity());
        mController.addControlComponent(errorView);
        CompleteView completeView = new CompleteView(mContext);
        mController.addControlComponent(completeView);
        mTitleView = new TitleView(mContext);
        mController.addControlComponent(mTitleView);
        VodControlView vodControlView = new VodControlView(mContext);
        mController.addControlComponent(vodControlView);
        mController.addControlComponent(new GestureView(mContext));
        // Turns off the controller's orientation setting; releaseVideoView also forces portrait.
        mController.setEnableOrientation(false);
        mVideoView.getBufferedPercentage();
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void loadData() {
        // Requests the categories with argument "2", then builds the list that the later video
        // replies fill.
        HttpParameterUtil.getInstance().requestVideoTypeList(mMyHandler, "2");
        initRec();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always releases the player; onResume may restart it from mLastPos.
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    /**
     * 重新开始播放
     */
    protected void resume() {
        // Skips replay when nothing was played or a refresh shrank the list below mLastPos. It
        // also plays only when VideoHomeActivity.mCurrentIndex is 2.
        if (mLastPos == -1 || mLastPos >= mVideoBean.size()) return;
        if (VideoHomeActivity.mCurrentIndex != 2) return;
        startPlay(mLastPos);
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    protected void startPlay(int position) {
        // An empty list is ignored, and asking for the row already playing is a no-op.
        if (mVideoBean.size() > 0) {
            if (mCurPos == position) return;
            if (mCurPos != -1) {
                releaseVideoView();
            }
            // A row without a URL shows a toast and leaves nothing playing.
            if (TextUtils.isEmpty(mVideoBean.get(position).getVideoUrl())) {
                mCurPos = -1;
                ToastUtils.showThrottledToast("播放出错了，没有找到视频链接");
                return;
            }
            VideoListBean.DataBean.ListBean videoBean = mVideoBean.get(position);
            mVideoView.setUrl(videoBean.getVideoUrl());
            mTitleView.setTitle(videoBean.getTitle());
            // The row must already be laid out; if it is not, the method returns after setting the
            // URL, without starting or recording mCurPos.
            View itemView = mLinearLayoutManager.findViewByPosition(position);
            if (itemView == null) return;
            VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
            //把列表中预置的PrepareView添加到控制器中
            mController.addControlComponent(viewHolder.mPrepareView, true);
            //在开始播放之前把VideoView从原来的位置移除
            PlayerUtils.removeViewFromParent(mVideoView);
            // Inserted at index 0, which is the child that onChildViewDetachedFromWindow compares
            // against the player.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
            getVideoViewManager().add(mVideoView, "list");
            mVideoView.start();
            mCurPos = position;
        }
    }

}
