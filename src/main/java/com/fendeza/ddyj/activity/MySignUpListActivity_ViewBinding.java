/*
 * Connects MySignUpListActivity to its layout. The back area gets a debouncing click listener that
 * forwards to onViewClicked. The title, empty-state container, list and refresh wrapper are stored
 * in the activity's fields. unbind reverses this once by nulling those fields and detaching the
 * single listener.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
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

public class MySignUpListActivity_ViewBinding implements Unbinder {
    private MySignUpListActivity target;

    private View viewContentBack;

    @UiThread
    public MySignUpListActivity_ViewBinding(final MySignUpListActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing content_back reports
        // both uses in its IllegalStateException.
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This handler is bound only to content_back.
                target.onViewClicked(v);
            }
        });
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        // These three views are bound without listeners, and this class never changes their
        // visibility or content.
        target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySignUpListActivity target = this.target;
        // Fails fast on a repeated call, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.contentNoData = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Clearing the listener matters because it captured the final target parameter and would
        // otherwise keep the activity reachable from the view.
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
    }
}
