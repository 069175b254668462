/*
 * Binds VideoHomeActivity's title text, right-hand title image, tab layout and pager, plus three
 * clickable views. The one-argument constructor searches the whole window by using the decor view
 * as root. The title text, tabs and pager are only stored; image_title_right, btn_back and
 * content_back each get a debouncing listener that sends the clicked view to onViewClicked, so the
 * activity tells them apart by id. unbind clears the four fields and three listeners and may run
 * once.
 */
package com.fendeza.ddyj.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPagerSlide;
import com.google.android.material.tabs.TabLayout;

public class VideoHomeActivity_ViewBinding implements Unbinder {
    private VideoHomeActivity target;

    /**
     * Kept only so unbind can remove the listeners; btn_back and content_back have no activity
     * field of their own.
     */
    private View imageTitleRightClickView;
    private View backClickView;
    private View contentBackClickView;

    @UiThread
    public VideoHomeActivity_ViewBinding(VideoHomeActivity target) {
        // Ids are searched from the decor view, so the layout must already be in the window when
        // this runs; a missing id throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoHomeActivity_ViewBinding(final VideoHomeActivity target, View source) {
        this.target = target;

        View view;
        // Lookups run in this order, so the first missing or mistyped view throws and leaves the
        // fields after it unset.
        target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_title_right, "field 'imageTitleRight' and method 'onViewClicked'");
        target.imageTitleRight = Utils.castView(view, R.id.image_title_right, "field 'imageTitleRight'", ImageView.class);
        imageTitleRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
        // Only a listener is attached here; the description names just the method because no field
        // receives this view.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
        contentBackClickView = view;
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
        VideoHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any further unbind throw at the check above.
        this.target = null;

        target.tvTitleCenterName = null;
        target.imageTitleRight = null;
        target.tabLayout = null;
        target.viewpager = null;

        imageTitleRightClickView.setOnClickListener(null);
        imageTitleRightClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        contentBackClickView.setOnClickListener(null);
        contentBackClickView = null;
    }
}
