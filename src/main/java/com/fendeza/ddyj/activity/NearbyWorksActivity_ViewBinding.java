/*
 * Attaches NearbyWorksActivity to its layout. The back area and the right title text forward
 * clicks to onViewClicked through debouncing listeners. The title, segment tab bar, list, refresh
 * wrapper and floating action button are stored in the activity's fields. The constructor sets
 * seven activity fields and unbind nulls the same seven, then detaches both listeners. The binding
 * may be unbound only once.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NearbyWorksActivity_ViewBinding implements Unbinder {
    private NearbyWorksActivity target;

    private View viewContentBack;

    private View viewTvTitleRightName;

    @UiThread
    public NearbyWorksActivity_ViewBinding(final NearbyWorksActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        // The view with id tv_title_right_name is stored in the field tvTitleRightName2, and the
        // description string uses that field name, so a lookup or cast error names
        // tvTitleRightName2.
        view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
        target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
        viewTvTitleRightName = view;
        // Both click views share onViewClicked, and the handler receives v, whose id is either
        // content_back or tv_title_right_name.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The floating action button is bound as a field only and gets no listener in this class.
        target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyWorksActivity target = this.target;
        // Any repeated unbind stops here with IllegalStateException before touching fields or
        // listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.tvTitleRightName2 = null;
        target.segmentTabLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.mFloatingActionButton = null;

        // Listeners are removed after the activity fields are nulled, which works because this
        // binder keeps its own references to both click views.
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
        viewTvTitleRightName.setOnClickListener(null);
        viewTvTitleRightName = null;
    }
}
