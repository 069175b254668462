/*
 * Shows a grid of video categories above a vertical video list, with one player view that moves
 * into whichever list row is playing. loadData requests the category list, and handleMsg
 * dispatches on message code: code 499 builds the grid and requests the first category's videos,
 * and code 500 fills or extends the list and, after a replacing load, auto-plays row 0. The fields
 * mCurPos and mLastPos track which row holds the player, and refresh and mPage decide whether a
 * list response replaces or appends rows. The player is released on pause, when its row scrolls
 * away, and before a refresh or category switch. It resumes at the last row only while
 * VideoHomeActivity.mCurrentIndex is 3.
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
import java.util.Objects;

import config.Constants;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class VideoList4Fragment extends BaseLazyLoadFragment {
    /**
     * The single player shared by all rows; startPlay moves it into a row's container, and it is
     * detached again when it reports the idle state.
     */
    private VideoView mVideoView;
    private StandardVideoController mController;

    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;

    /**
     * The adapter is built over this list, so rows are cleared and appended in place, followed by
     * notifyDataSetChanged.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Starts at 1 and is reset to 1 on refresh or category switch. It is incremented on load-more
     * and decremented again if that load-more fails.
     */
    private int mPage = 1;
    /**
     * True when the next list response should replace the rows; false after a load-more, so the
     * response is appended.
     */
    private boolean refresh = true;

    /**
     * Adapter position of the row now holding the player, or -1 when none; mLastPos keeps the
     * value it had when the player last went idle.
     */
    protected int mCurPos = -1;
    private int mLastPos = mCurPos;
    private String mSecondCategoryId;
    /**
     * Copied from the latest list response; onLoadMore sends a request only while this is true.
     */
    private boolean mHasNextPage;
    private TitleView mTitleView;
    private FragmentVideoListBinding binding;

    /**
     * Item clicks open the details screen with the row's url, title, description and id; a child
     * click plays that row in place.
     */
    private void initRec() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewAlt.setLayoutManager(mLinearLayoutManager);
        binding.recyclerViewAlt.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        binding.recyclerViewAlt.setHasFixedSize(true);
        ((DefaultItemAnimator) binding.recyclerViewAlt.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerViewAlt.setAdapter(mVideoRecyclerViewAdapter);
        mVideoRecyclerViewAdapter.setOnItemClickListener((view, status, position) -> {
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", status.getVideoUrl());
            intent.putExtra("title", status.getTitle());
            intent.putExtra("content", status.getDescription());
            intent.putExtra("id", status.getId());
            startActivity(intent);
        });
        mVideoRecyclerViewAdapter.setOnItemChildClickListener((view, status, position) -> startPlay(position));
        binding.recyclerViewAlt.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout != null && mVideoView != null) {
                    View v = frameLayout.getChildAt(0);
                    if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }
        });

    }

    /**
     * Leaves fullscreen, forces portrait orientation and clears mCurPos, so the next startPlay
     * treats every row as new.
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

    /**
     * Skips when nothing played before or the list has since shrunk; for example, with 5 rows and
     * mLastPos 7 it returns. It also skips unless the home screen's current index is 3.
     */
    private void resume() {
        if (mLastPos == -1 || mLastPos >= mVideoBean.size())
            return;
        if (VideoHomeActivity.mCurrentIndex != 3)
            return;
        //恢复上次播放的位置
        startPlay(mLastPos);
    }

    private void setVideoData(VideoTypeBean bean) {
        List<VideoTypeBean.DataBean> list = bean.getData();
        if (list != null && list.size() > 0) {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.smartRefresh.setVisibility(View.VISIBLE);

            // Categories are laid out three per row, and the new adapter replaces any earlier one.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
            binding.recyclerView.setLayoutManager(mGridLayoutManager);
            VideoTypeAdapter adapter = new VideoTypeAdapter(list);
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.setAdapter(adapter);
            // The first category is selected by default and its list requested with the current
            // mPage.
            mSecondCategoryId = list.get(0).getCategoryId();
            HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            // A category tap stops playback, highlights the tapped item and reloads page 1 of that
            // category as a replacing load.
            adapter.setOnItemClickListener((view, positionPar, position) -> {
                releaseVideoView();
                mSecondCategoryId = positionPar.getCategoryId();
                adapter.setPosition(position);
                adapter.notifyDataSetChanged();
                showCustomProgressDialog();
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");

            });
        } else {
            // With no categories, both lists are hidden and only the empty view shows.
            binding.recyclerView.setVisibility(View.GONE);
            binding.smartRefresh.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }

    }

    private void setVideoList(VideoListBean bean) {
        List<VideoListBean.DataBean.ListBean> list = bean.getData().getList();
        if (refresh) {
            mVideoBean.clear();
        }
        mVideoBean.addAll(list);
        mVideoRecyclerViewAdapter.notifyDataSetChanged();
        // Compares the accumulated row count, not this page's count, so once appended pages reach
        // a full page this no longer marks the end.
        if (mVideoBean.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view shows only when there are no rows and the category grid is hidden; with
        // the grid visible, the refresh layout stays shown even when empty.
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
        // The progress dialog is closed for every response, success or error.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -500:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Rolls back a failed load-more, so the next attempt asks for the same page; mPage
                // 3 failing returns to 2, and the next load-more requests 3 again.
                if (!refresh) mPage--;
            // Code -500 has no break and falls into this case, so a failed list request also shows
            // its error text from msg.obj.
            case -499:
                String error = (String) msg.obj;
                binding.smartRefresh.finishRefresh();
                ToastUtils.showThrottledToast(error);
                break;
            case 499:
                VideoTypeBean videoTypeBean = (VideoTypeBean) msg.obj;
                // A type response without data leaves the screen unchanged.
                if (videoTypeBean == null || videoTypeBean.getData() == null) {
                    return;
                }
                setVideoData(videoTypeBean);
                break;
            case 500:
                VideoListBean videoListBean = (VideoListBean) msg.obj;
                // finishRefresh() runs before the null check, so it is called even when the response has no
                // data.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (videoListBean != null && videoListBean.getData() != null) {
                    // Stored before setVideoList so the next onLoadMore sees the new value.
                    mHasNextPage = videoListBean.getData().isHasNextPage();
                    setVideoList(videoListBean);
                    if (refresh && NetworkUtils.isNetworkConnected(mContext)) {
                        // Posted to run after this message, giving the list a chance to lay out
                        // row 0; startPlay returns early if that row has no view. This runs only
                        // when the list was replaced, not after load-more.
                        binding.recyclerViewAlt.post(() -> {
                            startPlay(0);
                        });
                    }
                }
                break;
            default:
        }
    }

    /**
     * Builds the player and a controller with error, completion, title, playback-control and
     * gesture components.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_IDLE:
                        // On idle the player leaves its row, and the position moves into mLastPos
                        // so resume can replay it.
                        PlayerUtils.removeViewFromParent(mVideoView);
                        mLastPos = mCurPos;
                        mCurPos = -1;
                        break;
                    default:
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
        mVideoView.getBufferedPercentage();
        VodControlView vodControlView = new VodControlView(mContext);
        mController.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(mContext);
        mController.addControlComponent(gestureControlView);
        // Keeps the controller from changing screen orientation itself.
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void loadData() {
        // Asks for the category list with argument "3"; the list itself is requested only once
        // code 499 arrives.
        HttpParameterUtil.getInstance().requestVideoTypeList(mMyHandler, "3");
        initRec();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause also forces portrait and clears mCurPos, so onResume must replay from
        // mLastPos.
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    /**
     * Re-selecting the playing row does nothing, and any other playing row is released first. An
     * empty URL shows a toast and leaves nothing playing.
     */
    protected void startPlay(int position) {
        if (mVideoBean.size() > 0) {
            if (mCurPos == position) return;
            if (mCurPos != -1) {
                releaseVideoView();
            }
            if (TextUtils.isEmpty(mVideoBean.get(position).getVideoUrl())) {
                mCurPos = -1;
                ToastUtils.showThrottledToast("播放出错了，没有找到视频链接");
                return;
            }
            VideoListBean.DataBean.ListBean videoBean = mVideoBean.get(position);
            mVideoView.setUrl(videoBean.getVideoUrl());
            mTitleView.setTitle(videoBean.getTitle());
            //把列表中预置的PrepareView添加到控制器中
            View itemView = mLinearLayoutManager.findViewByPosition(position);
            if (itemView == null) return;
            VideoRecyclerViewAdapter.VideoHolder holder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
            // Hands the row's preset prepare view to the controller so it reflects this player's
            // state.
            mController.addControlComponent(holder.mPrepareView, true);
            PlayerUtils.removeViewFromParent(mVideoView);
            // Index 0 is where the detach listener looks for the player.
            holder.mPlayerContainer.addView(mVideoView, 0);
            //播放之前将VideoView添加到VideoViewManager
            getVideoViewManager().add(mVideoView, "list");
            mVideoView.start();
            // Set only after start, so an early return leaves mCurPos unchanged or -1.
            mCurPos = position;
        }
    }

    /**
     * Plain factory; no arguments are attached to the fragment.
     */
    public static VideoList4Fragment getInstance() {
        VideoList4Fragment sf = new VideoList4Fragment();
        return sf;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Not attached to the container here; the returned binding supplies the fragment's view.
        binding = FragmentVideoListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
        binding.recyclerViewAlt.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Auto-play runs only when scrolling stops and a network connection is reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && NetworkUtils.isNetworkConnected(mContext)) {
                    autoPlayVideo(binding.recyclerViewAlt);
                }
            }

            // Plays the first attached child, in child order, whose player container is fully
            // visible. For a container of height 400, a visible rect from 0 to 400 plays; a rect
            // starting at 120 is clipped and skipped.
            private void autoPlayVideo(RecyclerView recyclerView) {
                if (recyclerView == null) return;
                L.d("ChildCount:" + recyclerView.getChildCount());
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    if (recyclerView.getChildAt(i) == null) {
                        continue;
                    }
                    VideoRecyclerViewAdapter.VideoHolder holder = (VideoRecyclerViewAdapter.VideoHolder) (recyclerView.getChildAt(i)).getTag();
                    Rect rect = new Rect();
                    holder.mPlayerContainer.getLocalVisibleRect(rect);
                    int height = holder.mPlayerContainer.getHeight();
                    if (rect.top == 0 && rect.bottom == height) {
                        // Uses the position stored on the holder, not the child index i.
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
                // mHasNextPage comes from the last list response; without it, finishLoadMoreWithNoMoreData() is called and no
                // request is sent.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
                } else {
                    // Tells the refresh layout there is nothing more, which stops further
                    // load-more triggers.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Playback stops before the list is replaced so the player is not left in a row
                // that is about to be rebound.
                releaseVideoView();
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            }

        });
    }

    @Override
    protected void initView() {
        // The player exists before loadData, so startPlay can use it once rows arrive.
        initVideoView();
    }

}
