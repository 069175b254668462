/*
 * Binds VideoSearchActivity's search bar, hot-tag and history flow layouts, result list, refresh
 * layout and content containers to fields, and attaches click handling to the delete-history and
 * back views. The one-argument constructor uses the window's decor view as root. Both clicks go
 * through debouncing listeners to onViewClicked with the clicked view, so the activity branches on
 * its id. unbind reverses all of it once: the fifteen fields are nulled and both listeners
 * removed.
 */
package com.fendeza.ddyj.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VideoSearchActivity_ViewBinding implements Unbinder {
    private VideoSearchActivity target;

    /**
     * Views whose listeners unbind must remove; iv_back has no activity field, so this is its only
     * reference.
     */
    private View deleteHistoryClickView;
    private View backClickView;

    @UiThread
    public VideoSearchActivity_ViewBinding(VideoSearchActivity target) {
        // The content view must already be set, because every id is searched from the decor view
        // and a missing one throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoSearchActivity_ViewBinding(final VideoSearchActivity target, View source) {
        this.target = target;

        View view;
        // Lookups run top to bottom; if one id is missing or of the wrong type, the exception
        // stops binding and the fields after it stay unset.
        target.etVideoSearch = Utils.findRequiredViewAsType(source, R.id.et_video_search, "field 'etVideoSearch'", EditText.class);
        target.searchHintLl = Utils.findRequiredViewAsType(source, R.id.search_hint_ll, "field 'searchHintLl'", LinearLayout.class);
        target.searchOrCancelTv = Utils.findRequiredViewAsType(source, R.id.search_or_cancel_tv, "field 'searchOrCancelTv'", TextView.class);
        target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
        target.tvHostVisibility = Utils.findRequiredViewAsType(source, R.id.tv_host_visibility, "field 'tvHostVisibility'", TextView.class);
        target.flowLayoutHost = Utils.findRequiredViewAsType(source, R.id.flowLayout_host, "field 'flowLayoutHost'", TagFlowLayout.class);
        // This view is both stored in tvDeleteHistory and given a click listener, so the
        // description names the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_delete_history, "field 'tvDeleteHistory' and method 'onViewClicked'");
        target.tvDeleteHistory = Utils.castView(view, R.id.tv_delete_history, "field 'tvDeleteHistory'", TextView.class);
        deleteHistoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.flowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowLayout_history, "field 'flowLayoutHistory'", TagFlowLayout.class);
        target.contentHistory = Utils.findRequiredViewAsType(source, R.id.content_history, "field 'contentHistory'", LinearLayout.class);
        target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'contentRecyclerView'", LinearLayout.class);
        // Assigned directly, so these names must match the activity's fields exactly, underscores
        // included.
        target.content_tag = Utils.findRequiredViewAsType(source, R.id.content_tag, "field 'content_tag'", LinearLayout.class);
        target.content_hot = Utils.findRequiredViewAsType(source, R.id.content_hot, "field 'content_hot'", LinearLayout.class);
        // The back view is wired only for clicks; no field receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSearchActivity target = this.target;
        // A second call throws here because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so after unbind the activity holds no
        // views from this binding.
        target.etVideoSearch = null;
        target.searchHintLl = null;
        target.searchOrCancelTv = null;
        target.searchRl = null;
        target.tvHostVisibility = null;
        target.flowLayoutHost = null;
        target.tvDeleteHistory = null;
        target.flowLayoutHistory = null;
        target.contentHistory = null;
        target.contentNoData = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.contentRecyclerView = null;
        target.content_tag = null;
        target.content_hot = null;

        // Removing the listeners stops later clicks on these views from calling back into the
        // activity.
        deleteHistoryClickView.setOnClickListener(null);
        deleteHistoryClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
