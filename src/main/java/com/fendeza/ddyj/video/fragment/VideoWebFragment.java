/*
 * Shows HTML in a web view and swaps the content whenever a VideoContentEvent or a WebViewEvent
 * arrives on the default EventBus. The fragment registers during initView and unregisters in
 * onDestroy, so it sees only events posted between those two points. Both handlers go through
 * showContent.
 */
package com.fendeza.ddyj.video.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentVideoWebBinding;
import com.fendeza.ddyj.video.bean.VideoContentEvent;
import com.fendeza.ddyj.video.bean.WebViewEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频详情的"介绍"页：先显示课程的图文介绍，选中某个视频后换成该视频的介绍。
 */
public class VideoWebFragment extends BaseFragment {

    private FragmentVideoWebBinding binding;

    public static VideoWebFragment getInstance() {
        return new VideoWebFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // showContent reads this field, so the binding has to exist before any event is handled.
        binding = FragmentVideoWebBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Subscribe
    public void onEvent(VideoContentEvent event) {
        showContent(event.getContent());
    }

    @Subscribe
    public void onEvent(WebViewEvent event) {
        showContent(event.getContent());
    }

    private void showContent(String content) {
        // Null content is replaced with an empty string, so the page clears instead of loading
        // null. With a null base URL, relative links in the HTML have no base to resolve against.
        binding.webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView; without it the bus would keep delivering
        // events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
