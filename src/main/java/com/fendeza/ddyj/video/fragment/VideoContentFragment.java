/*
 * Shows the videos delivered with the current video detail and broadcasts the user's choice to the
 * other panels. All the work is done in onEvent: a VideoContentEvent supplies the list and current
 * id, and the RecyclerView adapter is rebuilt from them. Clicking an item posts a VideoEvent with
 * the item's playback fields, then a WebViewEvent with its content, then a CommentEvent with its
 * id, which CommentFragment uses to reload comments. Only events posted after onStart registers
 * the fragment are received.
 */
package com.fendeza.ddyj.video.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentVideoContentBinding;
import com.fendeza.ddyj.video.VideoDetailsContentAdapter;
import com.fendeza.ddyj.video.bean.CommentEvent;
import com.fendeza.ddyj.video.bean.VideoContentEvent;
import com.fendeza.ddyj.video.bean.VideoDetailsBean;
import com.fendeza.ddyj.video.bean.VideoEvent;
import com.fendeza.ddyj.video.bean.WebViewEvent;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoContentFragment extends BaseFragment {

    private FragmentVideoContentBinding binding;
    /**
     * Replaced by the event's list on each VideoContentEvent.
     */
    private List<VideoDetailsBean.DataBean.VideoListBean> mVideoList = new ArrayList<>();

    public static VideoContentFragment getInstance() {
        return new VideoContentFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentVideoContentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Subscribe
    public void onEvent(VideoContentEvent bean) {
        mVideoList = bean.getVideoList();
        final String videoId = bean.getId();
        // 布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        VideoDetailsContentAdapter videoDetailsContentAdapter = new VideoDetailsContentAdapter(videoId, mVideoList);
        binding.recyclerView.setAdapter(videoDetailsContentAdapter);

        // Handles a tap on a video row in the list.
        videoDetailsContentAdapter.setOnItemClickListener((view, bean1, position) -> {
            //刷新视频内容列表
            videoDetailsContentAdapter.notifyDataSetChanged();
            //点击更新视频播放内容
            String title = bean1.getTitle();
            String videoUrl = bean1.getVideoUrl();
            String videoDescription = bean1.getDescription();
            VideoEvent videoEvent = new VideoEvent();
            videoEvent.setVideoId(bean1.getId());
            videoEvent.setCommentNums(bean1.getCommentNums());
            videoEvent.setDescription(videoDescription);
            videoEvent.setTitle(title);
            videoEvent.setVideoUrl(videoUrl);
            // With EventBus's default posting mode, subscribers run inside this post call, so the
            // three events are handled in order: player first, then web view, then comments.
            EventBus.getDefault().post(videoEvent);
            //点击更新webview
            String content = bean1.getContent();
            WebViewEvent webViewEvent = new WebViewEvent();
            webViewEvent.setContent(content);
            EventBus.getDefault().post(webViewEvent);
            //点击更新评论
            CommentEvent commentEvent = new CommentEvent();
            commentEvent.setVideoId(bean1.getId());
            EventBus.getDefault().post(commentEvent);
            // Logs the id of the video that was clicked.
            LogUtils.info("EventBus--", "点击后的videoId===========" + bean1.getId());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only on destroy, so the fragment keeps receiving events while stopped.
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
