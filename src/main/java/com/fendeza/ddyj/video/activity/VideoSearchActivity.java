/*
 * Runs a keyword video search screen: it sends paged list requests through HttpParameterUtil,
 * receives the results in handleMsg, and plays one entry inline in the list. Every search path
 * (the keyboard search action, the search button, a history tag or a hot tag) resets to page 1
 * with refresh set, stops any playing video, sends the request and records the keyword. The fields
 * refresh, mPage, keyword and mHasNextPage are shared between the request senders and handleMsg,
 * so each sender must set them before requesting. Search history lives in a local greenDAO
 * database, and the hot tags come from a dictionary request sent in initListener.
 */
package com.fendeza.ddyj.video.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils2;
import app.util.KeyboardUtils;
import app.util.PlayerUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.dao.Customer;
import com.fendeza.ddyj.dao.CustomerDao;
import com.fendeza.ddyj.dao.DaoMaster;
import com.fendeza.ddyj.dao.DaoSession;
import com.fendeza.ddyj.databinding.ActivityVideoSearchBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.video.VideoRecyclerViewAdapter;
import com.fendeza.ddyj.video.bean.VideoListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import config.Constants;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoSearchActivity extends BaseActivity {

    /**
     * Backing list that the adapter shares; it is cleared on a refresh result and appended to on a
     * load-more result, then the adapter is notified.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean = new ArrayList<>();
    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;

    private VideoView mVideoView;
    private StandardVideoController mController;
    private ErrorView mErrorView;
    private CompleteView mCompleteView;
    private TitleView mTitleView;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 当前播放位置
     */
    private int mCurPos = -1;
    /**
     * 上次播放的位置，用于页面切回来之后恢复播放
     */
    private int mLastPos = mCurPos;

    /**
     * Copied from the last successful list response and checked by onLoadMore before it asks for
     * another page.
     */
    private boolean mHasNextPage;
    private String keyword = "";
    private int mPage = 1;
    /**
     * True when the pending request is page 1. It decides whether results replace or extend
     * mVideoBean, and whether a failed request rolls mPage back.
     */
    private boolean refresh = true;

    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private CustomerDao customerDao;
    /**
     * Rows from customerDao in reverse load order, reloaded by updateHistoryList; addSearchHistory
     * and the history tag adapter read this list.
     */
    private List<Customer> customerList;
    private TagAdapter<Customer> mTagAdapter;
    private ActivityVideoSearchBinding binding;

    @Override
    protected void initData() {
        initDataBase();
        // The pull-to-refresh and load-more handlers reuse the last keyword state, so a load-more
        // continues the last search even if the text box has changed since.
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no text there is nothing to search, so the refresh indicator is stopped at
                // once rather than left waiting for a response that never comes.
                if (TextUtils.isEmpty(binding.etVideoSearch.getText().toString().trim())) {
                    // 结束刷新
                    binding.smartRefresh.finishRefresh();
                    return;
                }
                releaseVideoView();
                refresh = true;
                mPage = 1;
                keyword = binding.etVideoSearch.getText().toString().trim();
                HttpParameterUtil.getInstance().requestVideoList(mHandler, mPage, "", "", keyword);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestVideoList(mHandler, mPage, "", "", keyword);
                } else {
                    // 没有更多数据
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -500:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Undoes the increment from onLoadMore so a retry asks for the same page. Example:
                // loading page 3 fails, mPage goes back to 2, and the next load-more asks for 3
                // again.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // 获取视频列表结果
            case 500:
                VideoListBean videoListBean = (VideoListBean) msg.obj;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Both refresh indicators are already stopped here, so an empty body returns with
                // the list left as it was.
                if (videoListBean == null || videoListBean.getData() == null) {
                    return;
                }
                mHasNextPage = videoListBean.getData().isHasNextPage();
                setVideoList(videoListBean);
                break;
            case 345:
                EnterpriseTypeEntry entry = (EnterpriseTypeEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    setInfoData(entry);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Fills the hot tag flow layout and hides that section when the list is empty. A tag tap runs
     * a full search for the tag's name, switches from the tag panel to the results panel and
     * records the keyword in history.
     */
    private void setInfoData(EnterpriseTypeEntry entry) {
        List<EnterpriseTypeEntry.DataBean> list = entry.getData();
        binding.contentHot.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        // Raw TagAdapter type, so the tap handler casts each item back to DataBean to read its
        // name.
        TagAdapter mAdapter = new TagAdapter<EnterpriseTypeEntry.DataBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, EnterpriseTypeEntry.DataBean bean) {
                TextView viewTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2, parent, false);
                viewTag.setText(bean.getItemName());
                return viewTag;
            }
        };
        binding.flowLayoutHost.setAdapter(mAdapter);
        binding.flowLayoutHost.setOnTagClickListener((view1, position, parent) -> {
            binding.contentTag.setVisibility(View.GONE);
            binding.contentRecyclerView.setVisibility(View.VISIBLE);
            releaseVideoView();
            keyword = ((EnterpriseTypeEntry.DataBean) mAdapter.getItem(position)).getItemName();
            binding.etVideoSearch.setText(keyword);
            binding.searchOrCancelTv.setText("取消");
            refresh = true;
            mPage = 1;
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestVideoList(mHandler, mPage, "", "", keyword);
            addSearchHistory();
            return true;
        });
    }

    /**
     * Applies a page of results: a refresh replaces the list, a load-more appends to it, and then
     * the empty-state view or the list is shown.
     */
    private void setVideoList(VideoListBean videoListBean) {
        List list1 = videoListBean.getData().getList();
        if (refresh) {
            mVideoBean.clear();
        }
        mVideoBean.addAll(list1);
        mVideoRecyclerViewAdapter.notifyDataSetChanged();
        // The test uses the total held in mVideoBean, not the size of this page. Example: a first
        // page that brings fewer than Constants.PAGE_SIZE items ends load-more at once.
        if (mVideoBean.size() < Constants.PAGE_SIZE) {
            // 没有更多数据
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        if (mVideoBean.size() > 0) {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.contentNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        binding.tvDeleteHistory.setOnClickListener(this::onViewClicked);
        binding.ivBack.setOnClickListener(this::onViewClicked);
        // The reply to this dictionary request arrives as code 345 and fills the hot tags.
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "videoLearn");
        binding.etVideoSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable textEditable) {
                if (textEditable.length() > 0) {
                    binding.searchHintLl.setVisibility(View.GONE);
                    binding.searchOrCancelTv.setText("搜索");
                    binding.searchOrCancelTv.setVisibility(View.VISIBLE);
                } else {
                    binding.searchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only the IME search action is consumed; returning false for other actions leaves them to
        // the default handling.
        binding.etVideoSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils2.hideKeyboard(this);
                keyword = binding.etVideoSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showThrottledToast("请输入内容");
                    return true;
                }
                releaseVideoView();
                binding.searchOrCancelTv.setText("取消");
                binding.contentTag.setVisibility(View.GONE);
                binding.contentRecyclerView.setVisibility(View.VISIBLE);
                refresh = true;
                mPage = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestVideoList(mHandler, mPage, "", "", keyword);
                addSearchHistory();
                // Rebuilt because updateHistoryList, called from addSearchHistory, replaced
                // customerList with a new list object.
                initHistoryAdapter();
                return true;
            }
            return false;
        });

        // One button with two roles chosen by its label: 搜索 sends the typed keyword, 取消 goes back
        // to the tag panel and clears the box. An empty box returns before either branch, so the
        // cancel role also needs text.
        binding.searchOrCancelTv.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etVideoSearch.getText().toString().trim())) {
                ToastUtils.showThrottledToast("请输入搜索内容");
                return;
            }
            releaseVideoView();
            if (binding.searchOrCancelTv.getText().toString().trim().equals("搜索")) {
                KeyboardUtils.hideKeyboard(view);
                keyword = binding.etVideoSearch.getText().toString().trim();
                refresh = true;
                mPage = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestVideoList(mHandler, mPage, "", "", keyword);
                binding.contentRecyclerView.setVisibility(View.VISIBLE);
                binding.contentTag.setVisibility(View.GONE);
                binding.searchOrCancelTv.setText("取消");
                addSearchHistory();
            } else if (binding.searchOrCancelTv.getText().equals("取消")) {
                binding.contentRecyclerView.setVisibility(View.GONE);
                binding.searchOrCancelTv.setVisibility(View.VISIBLE);
                binding.searchOrCancelTv.setText("搜索");
                binding.contentTag.setVisibility(View.VISIBLE);
                // Clearing the text also runs afterTextChanged, which shows the search hint row
                // again.
                binding.etVideoSearch.setText("");
                initHistoryAdapter();
            }
        });
    }

    /**
     * Moves keyword to the front of the history and keeps at most nine rows. Any row with the same
     * name is deleted first, so repeats never pile up. If nine rows still remain, the row at index
     * 8 of the reversed list is dropped. Example: nine entries and a new keyword gives delete then
     * insert, leaving nine. A repeated keyword gives 9 minus 1, so nothing else is dropped. It
     * needs initDataBase to have run, since customerList and customerDao start out null.
     */
    private void addSearchHistory() {
        Customer customer = new Customer();
        customer.setCustomerName(keyword);
        for (Customer customer1 : customerList) {
            if (customer1.getCustomerName().equals(keyword)) {
                customerDao.deleteByKey(customer1.getId());
            }
        }
        if (customerDao.count() == 9) {
            customerDao.deleteByKey(customerList.get(8).getId());
        }
        customerDao.insert(customer);
        updateHistoryList();
    }

    /**
     * Builds the single VideoView reused for every list item, with its controller and overlay
     * parts. startPlay moves this one view into whichever item is playing.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // When the player goes idle, its view is detached from the item and the playing
                // position is saved in mLastPos so resume can restart it.
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils.removeViewFromParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(this);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(this));
        mController.addControlComponent(new GestureView(this));
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initVideoView();
        initRec();
    }

    /**
     * 播放列表中指定位置的视频
     *
     * @param position 列表的下标
     */
    protected void startPlay(int position) {
        // Returns early for an index past the loaded list, or for the item already playing, so a
        // second tap does not restart it.
        if (mVideoBean.size() <= position || mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        String videoURL = mVideoBean.get(position).getVideoUrl();
        if (TextUtils.isEmpty(videoURL)) {
            mCurPos = -1;
            ToastUtils.showThrottledToast("播放出错了，没有找到视频链接");
            return;
        }
        VideoListBean.DataBean.ListBean videoListData = mVideoBean.get(position);
        mVideoView.setUrl(videoURL);
        mTitleView.setTitle(videoListData.getTitle());
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // If the row is scrolled off screen there is no container to attach to, and play stops
        // here with the URL and title already set.
        if (itemView == null) return;
        // The adapter stores its holder as the item view's tag; the prepare view and player
        // container come from it.
        final VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // The shared player may still sit in another row's container, so it is detached before
        // being added at index 0 of this one.
        PlayerUtils.removeViewFromParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        // Registered under the "list" tag that onBackPressed checks, so back can first be handled
        // by the player.
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
    }

    /**
     * Sets up the list with a two-pixel divider. Change animations are off so notifyDataSetChanged
     * does not animate rows. A row tap opens the detail screen, and the row's play button plays
     * the video in place.
     */
    private void initRec() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        binding.recyclerView.setHasFixedSize(true);
        ((DefaultItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.recyclerView.setAdapter(mVideoRecyclerViewAdapter);

        // ItemView的点击事件
        mVideoRecyclerViewAdapter.setOnItemClickListener((view, data, position) -> {
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", data.getVideoUrl());
            intent.putExtra("title", data.getTitle());
            intent.putExtra("content", data.getDescription());
            intent.putExtra("id", data.getId());
            startActivity(intent);
        });
        // ItemView中的播放按钮的点击事件
        mVideoRecyclerViewAdapter.setOnItemChildClickListener((view, data, position) -> startPlay(position));
    }

    @Override
    public void onBackPressed() {
        // The video view manager may take the back press for the "list" or "seamless" player; the
        // activity closes only when neither takes it.
        if (getVideoViewManager().onBackPress("list")) return;
        if (getVideoViewManager().onBackPress("seamless")) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseVideoView();
        // The database helper only exists once initDataBase has run.
        if (helper != null) {
            helper.close();
        }
    }

    /**
     * Stops playback, leaves full screen and forces portrait, then marks nothing as playing.
     * release runs before mCurPos is cleared, so an idle callback fired during release still sees
     * the playing position for mLastPos. Needs initVideoView to have run first, since mVideoView
     * is used unchecked.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseVideoView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback was released in onPause, so the saved position is played again here.
        resume();
    }

    /**
     * 恢复播放，做了简单的恢复播放的逻辑处理
     */
    protected void resume() {
        if (mLastPos == -1) {
            return;
        }
        startPlay(mLastPos);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete_history:
                showMessageDialog(this, "温馨提示", "是否删除历史搜索?", "删除",
                        "取消", v -> {
                            // The confirmed delete empties the history table, then reloads the
                            // list to hide the history section.
                            customerDao.deleteAll();
                            updateHistoryList();
                        });
                break;
        }
    }

    /**
     * Reloads all history rows through a fresh session and reverses them, then shows the history
     * section only when rows exist. The list object is replaced each time, so callers rebuild the
     * tag adapter after this.
     */
    private void updateHistoryList() {
        daoSession = daoMaster.newSession();
        customerDao = daoSession.getCustomerDao();
        customerList = customerDao.loadAll();
        Collections.reverse(customerList);
        binding.contentHistory.setVisibility(customerList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void initDataBase() {
        // Opens the "video" database that holds search history.
        helper = new DaoMaster.DevOpenHelper(mContext, "video", null);
        SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
        daoMaster = new DaoMaster(sqLiteDatabase);
        updateHistoryList();
        initHistoryAdapter();
    }

    /**
     * Binds the history flow layout to the current customerList. A tag tap repeats that search,
     * moves it to the front of the history and rebuilds this adapter against the reloaded list.
     */
    private void initHistoryAdapter() {
        mTagAdapter = new TagAdapter<Customer>(customerList) {
            @Override
            public View getView(FlowLayout parent, int position, Customer t) {
                TextView viewTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2, parent, false);
                viewTag.setText(t.getCustomerName());
                return viewTag;
            }
        };
        binding.flowLayoutHistory.setAdapter(mTagAdapter);

        binding.flowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
            releaseVideoView();
            binding.contentTag.setVisibility(View.GONE);
            binding.contentRecyclerView.setVisibility(View.VISIBLE);
            keyword = mTagAdapter.getItem(position).getCustomerName();
            binding.etVideoSearch.setText(keyword);
            binding.searchOrCancelTv.setText("取消");
            refresh = true;
            mPage = 1;
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestVideoList(mHandler, mPage, "", "", keyword);
            addSearchHistory();
            initHistoryAdapter();
            return true;
        });
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Kept in a field as well as returned, since every handler reaches its views through
        // binding.
        binding = ActivityVideoSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        // The keyboard overrides pass the activity and view to KeyboardUtils.
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
