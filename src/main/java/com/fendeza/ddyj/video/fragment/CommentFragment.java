/*
 * Shows a paged, pull-to-refresh list of comments for one video, and lets the user reply to
 * comments and replies or delete their own. Each request goes through HttpParameterUtil with
 * mMyHandler, and the result comes back in handleMsg, which fills the mCommentBean list that the
 * adapter displays. The refresh flag and mPage are set before every request and read in handleMsg
 * to choose between replacing and appending, and to undo a page step when a load fails. The video
 * id arrives only through EventBus events, and the subscriptions are not sticky, so events posted
 * before onStart registers the fragment are missed. After each successful load the fragment posts
 * a VideoCommentEvent with the loaded count.
 */
package com.fendeza.ddyj.video.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentVideoCommentBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.video.VideoCommentAdapter;
import com.fendeza.ddyj.video.bean.CommentEvent;
import com.fendeza.ddyj.video.bean.RefreshEvent;
import com.fendeza.ddyj.video.bean.VideoCommentBean;
import com.fendeza.ddyj.video.bean.VideoCommentEvent;
import com.fendeza.ddyj.video.bean.VideoContentEvent;
import com.fendeza.ddyj.view.KeyMapDailog;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.PrefsHelper;
import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

public class CommentFragment extends BaseFragment {

    private FragmentVideoCommentBinding binding;

    /**
     * 1-based number of the last requested page; onLoadMore increments it before requesting, and
     * the -503 branch steps it back if that load fails.
     */
    private int mPage = 1;
    private String mVideoId;
    private VideoCommentAdapter mVideoCommentAdapter;
    /**
     * True when the next response should replace the list (page 1), false when it should be
     * appended after a load-more.
     */
    private boolean refresh = true;
    /**
     * Taken from each successful response and checked in onLoadMore before another page is
     * requested.
     */
    private boolean mHasNextPage;
    /**
     * Backing list for the adapter; it is cleared and appended in place and followed by
     * notifyDataSetChanged, and the field is never reassigned.
     */
    private List<VideoCommentBean.DataBean.ListBean> mCommentBean = new ArrayList<>();
    /**
     * Reply dialog that is currently open; it is set to null after a send so the next click builds
     * a new one.
     */
    private KeyMapDailog mMKeyMapDailog;
    private int mRefreshPosition;

    public static CommentFragment getInstance() {
        return new CommentFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentVideoCommentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        // The user id is read once here, and both delete callbacks compare against this captured
        // value.
        final String mUserId = PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
        // 布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 设置分割线
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 2,
                getResources().getColor(R.color.bg_line)));
        //设置适配器
        mVideoCommentAdapter = new VideoCommentAdapter(mCommentBean);
        binding.recyclerView.setAdapter(mVideoCommentAdapter);
        mVideoCommentAdapter.setOnItemClickListener(new VideoCommentAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, VideoCommentBean.DataBean.ListBean bean, int position) {

                mRefreshPosition = position;
                // Falls back to the masked mobile number when the commenter has no real name.
                String realName = TextUtils.isEmpty(bean.getRealName()) ? CommonUtils2.maskPhone(bean.getMobile()) : bean.getRealName();
                // The prompt is a fixed prefix followed by the commenter's name and a colon; the
                // send callback replies to this top-level comment.
                mMKeyMapDailog = new KeyMapDailog("\u56DE\u590D" + realName + ": ", new KeyMapDailog.CommentSendListener() {
                    @Override
                    public void onSend(String content) {
                        //点击发送 回复评论
                        showCustomProgressDialog();
                        // Whitespace is stripped from the text before sending, and the result
                        // returns through mMyHandler to handleMsg.
                        HttpParameterUtil.getInstance().requestVideoCommentReply(mMyHandler, bean.getId(), CommonUtils2.removeWhitespace(content));
                        // Dismisses and drops the dialog right after the request is sent, without
                        // waiting for the response.
                        if (mMKeyMapDailog != null) {
                            mMKeyMapDailog.dismiss();
                            mMKeyMapDailog = null;
                        }
                    }
                });
                mMKeyMapDailog.show(getChildFragmentManager(), "dialog");
            }

            @Override
            public void onLongDeleteItemClick(VideoCommentBean.DataBean.ListBean.ReplyListBean bean, int position) {
                //长按删除
                if (!mUserId.equals(bean.getUid())) {
                    return;
                }
                showMessageDialog(mContext, "提示", "是否删除此条回复内容?", "确定删除", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Replies are deleted with the same request used for top-level comments,
                        // passing the reply's id.
                        HttpParameterUtil.getInstance().requestVideoDeleteComment(mMyHandler,bean.getId());
                    }
                });
            }

            @Override
            public void onCommentItemClick(VideoCommentBean.DataBean.ListBean.ReplyListBean bean, int position) {
                // Replying to a reply works like onItemClick but targets the reply's id and uses
                // its real name with no masked-mobile fallback.
                mMKeyMapDailog = new KeyMapDailog("\u56DE\u590D" + bean.getRealName() + ": ", new KeyMapDailog.CommentSendListener() {
                    @Override
                    public void onSend(String content) {
                        //点击发送 回复评论
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestVideoCommentReply(mMyHandler, bean.getId(), CommonUtils2.removeWhitespace(content));
                        if (mMKeyMapDailog != null) {
                            mMKeyMapDailog.dismiss();
                            mMKeyMapDailog = null;
                        }
                    }
                });
                mMKeyMapDailog.show(getChildFragmentManager(), "dialog");
            }

            @Override
            public void onDeleteItemClick(View view, VideoCommentBean.DataBean.ListBean bean, int position) {
                String deleteResource;
                // When replies exist ("1"), the confirmation text warns that all replies under the
                // comment will also be removed.
                if ("1".equals(bean.getIsExistReply())) {
                    deleteResource = "删除评论后,评论下面所有的回复都会被删除,确定删除这条评论吗?";
                } else {
                    deleteResource = "是否删除此条评论?";
                }
                // The confirmation dialog is shown only to the comment's author; for other users
                // the click is ignored.
                if (mUserId.equals(bean.getUid())) {
                    showMessageDialog(mContext, "提示", deleteResource, "确定删除", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpParameterUtil.getInstance().requestVideoDeleteComment(mMyHandler, bean.getId());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // refresh is cleared and the page advanced before the request, so handleMsg
                // appends the result instead of replacing the list.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestVideoCommentList(mMyHandler, mPage, mVideoId);
                } else {
                    // With no further page, the footer is closed at once and no request is made.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over from page 1 and replaces the list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoCommentList(mMyHandler, mPage, mVideoId);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is cancelled for every message, including those that never showed
        // one.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // 评论列表
            case 503:
                // This local variable shadows the field of the same name; setCommentData works on
                // the field list.
                VideoCommentBean mCommentBean = (VideoCommentBean) msg.obj;
                // Both indicators are finished because the response may answer either a refresh or
                // a load-more.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A response without data returns early, leaving the list and mHasNextPage
                // unchanged.
                if (mCommentBean == null || mCommentBean.getData() == null) {
                    return;
                }
                mHasNextPage = mCommentBean.getData().isHasNextPage();
                setCommentData(mCommentBean);
                break;
            // 请求失败,obj 为提示文字
            case -503:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Undoes a failed load-more step: if page 2 was requested and failed, mPage
                // returns to 1, so the next load-more asks for page 2 again. A failed refresh
                // leaves mPage at 1.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // Reloads the first page with the current video id.
            case 504:
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoCommentList(mMyHandler, mPage, mVideoId);
                break;
            // 删除评论
            case 505:
                // Reloads from page 1 so the removed comment disappears, then confirms the
                // deletion.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoCommentList(mMyHandler, mPage, mVideoId);
                ToastUtils.showThrottledToast("删除成功");
                break;
        }
    }

    private void setCommentData(VideoCommentBean commentBean) {
        List<VideoCommentBean.DataBean.ListBean> commentList = commentBean.getData().getList();
        // A refresh clears the list before adding, while a load-more keeps the earlier pages.
        if (refresh) {
            mCommentBean.clear();
        }
        mCommentBean.addAll(commentList);
        mVideoCommentAdapter.notifyDataSetChanged();
        // Compares the accumulated list size, not this page's size, with Constants.PAGE_SIZE. A
        // first page shorter than PAGE_SIZE ends loading here; once the list reaches that size,
        // this check stops firing and only mHasNextPage stops load-more.
        if (mCommentBean.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Swaps between the empty placeholder and the list according to whether any comments are
        // loaded.
        if (mCommentBean.size() > 0) {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.contentNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        // Posted to the view's queue so the count goes out after the current update; it is the
        // number of loaded comments, not a server total.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                VideoCommentEvent commentEvent = new VideoCommentEvent();
                commentEvent.setCommentNums(mCommentBean.size());
                EventBus.getDefault().post(commentEvent);
            }
        });
    }

    /**
     * Sets the video and loads its first page of comments.
     */
    @Subscribe
    public void onEvent(VideoContentEvent bean) {
        mVideoId = bean.getId();
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestVideoCommentList(mMyHandler, mPage, mVideoId);
    }

    /**
     * Posted by VideoContentFragment when another video is picked; it switches mVideoId and
     * reloads from page 1.
     */
    @Subscribe
    public void onCommentEvent(CommentEvent commentEvent) {
        mVideoId = commentEvent.getVideoId();
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestVideoCommentList(mMyHandler, mPage, mVideoId);
    }

    /**
     * Reloads page 1 for whichever video id was last received.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestVideoCommentList(mMyHandler, mPage, mVideoId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from the first onStart until destroy, so events are still delivered
        // while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
