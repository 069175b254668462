/*
 * Binds MyWorkActivity's title bar, sliding tab strip and AndroidX ViewPager. Clicks on the back
 * area and the right title text go to the activity's onViewClicked. The constructor fills six
 * activity fields, and unbind nulls the same six. unbind also detaches both listeners.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyWorkActivity_ViewBinding implements Unbinder {
    private MyWorkActivity target;

    /**
     * Together with the field below, this duplicates the activity's mContentBack and
     * mTvTltleRightName references so unbind can still clear listeners after nulling the
     * activity's fields.
     */
    private View viewContentBack;

    private View viewTvTitleRightName;

    @UiThread
    public MyWorkActivity_ViewBinding(final MyWorkActivity target, View source) {
        this.target = target;

        View view;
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
        // tv_title_right_name2 is bound as a plain field with no listener; only
        // tv_title_right_name below takes clicks.
        target.mTvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'mTvTitleRightName2'", TextView.class);
        // A missing or non-TextView tv_title_right_name throws IllegalStateException here, by
        // which point the back listener is already set on its view.
        view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'mTvTltleRightName' and method 'onViewClicked'");
        target.mTvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'mTvTltleRightName'", TextView.class);
        viewTvTitleRightName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        // Unlike MyOrderActivity's binding, this pager is checked against
        // androidx.viewpager.widget.ViewPager.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWorkActivity target = this.target;
        // Throws on a second call; this.target is nulled right after the check so that the check
        // catches repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentBack = null;
        target.mTvTltleCenterName = null;
        target.mTvTitleRightName2 = null;
        target.mTvTltleRightName = null;
        target.mSlidingTabLayout = null;
        target.mViewpager = null;

        // Both listeners are removed through this binder's own references, since the activity's
        // matching fields were nulled just above.
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
        viewTvTitleRightName.setOnClickListener(null);
        viewTvTitleRightName = null;
    }
}
