/*
 * Binds MyOrderActivity's title bar, tab strip and pager from the inflated layout. Clicks on the
 * back area and the right title image go to the activity's onViewClicked. Both of those views
 * serve as a field and as a click target, so each is found once and then cast. This object keeps
 * its own reference to each of them for unbind.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    private View viewContentBack;

    private View viewImageTitleRight;

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener; castView then throws
        // IllegalStateException if content_back is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
        target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_title_right, "field 'mImageTltleRight' and method 'onViewClicked'");
        target.mImageTltleRight = Utils.castView(view, R.id.image_title_right, "field 'mImageTltleRight'", ImageView.class);
        viewImageTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        // The type checked here is the ViewPager2 class from the app's own adapter package, not
        // the AndroidX class of that name.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind throws here instead of calling setOnClickListener on the already nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentBack = null;
        target.mTvTltleCenterName = null;
        target.mImageTltleRight = null;
        target.mTabLayout = null;
        target.mViewpager = null;

        // Listeners are cleared through this object's fields because each listener captures the
        // activity; the activity's mContentBack, nulled above, referred to the same view.
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
        viewImageTitleRight.setOnClickListener(null);
        viewImageTitleRight = null;
    }
}
