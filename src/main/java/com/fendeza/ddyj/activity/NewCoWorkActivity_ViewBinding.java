/*
 * Binds the co-work screen to NewCoWorkActivity: six display widgets go into activity fields, and
 * ten clickable views are wired to onViewClicked without being stored on the activity. The
 * constructor first resolves and casts the six typed fields, then attaches a debounced listener to
 * each clickable id and keeps that view here. unbind nulls the six fields and detaches all ten
 * listeners; it relies on the constructor having completed and throws on a second call. Every id
 * must exist in the source hierarchy, or construction stops with an exception.
 */
package com.fendeza.ddyj.activity;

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
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public class NewCoWorkActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so any later unbind attempt throws.
     */
    private NewCoWorkActivity target;

    /**
     * Ten stored views, one for each clickable id; none of them is also a field on the activity,
     * so these references are what unbind uses.
     */
    private View viewContentVideo;
    private View viewBtnBack;
    private View viewContentBack;
    private View viewLlQyzg;
    private View viewLlQyrz;
    private View viewLlSc;
    private View viewLlFjgy;
    private View viewLlDdcy;
    private View viewLlDdsc;
    private View viewLlDdtt;

    @UiThread
    public NewCoWorkActivity_ViewBinding(final NewCoWorkActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup fails if the id is missing or the widget is not of the requested
        // class, for example if the viewpager element is not a ViewPagerSlide or a subclass of it.
        target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
        // The field names here do not follow the ids: R.id.image fills mSVGAImageView and
        // R.id.iv_fb fills mImageView, so renaming a layout id means editing these lines rather
        // than searching by field name.
        target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mSVGAImageView'", SVGAImageView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_fb, "field 'mImageView'", ImageView.class);
        // The clickable-only views start here; their description strings name just the method,
        // because there is no field to assign.
        view = Utils.findRequiredView(source, R.id.content_video, "method 'onViewClicked'");
        viewContentVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both back controls feed the same handler as the content rows, so onViewClicked must
        // branch on the clicked view's id to act differently.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each ll_ block repeats the same three steps: find the view, remember it, and attach a
        // listener that forwards to onViewClicked. Adding an entry also needs a field above and
        // two lines in unbind.
        view = Utils.findRequiredView(source, R.id.ll_qyzg, "method 'onViewClicked'");
        viewLlQyzg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qyrz, "method 'onViewClicked'");
        viewLlQyrz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sc, "method 'onViewClicked'");
        viewLlSc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fjgy, "method 'onViewClicked'");
        viewLlFjgy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ddcy, "method 'onViewClicked'");
        viewLlDdcy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ddsc, "method 'onViewClicked'");
        viewLlDdsc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ddtt, "method 'onViewClicked'");
        viewLlDdtt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCoWorkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are only the typed fields; the clickable views were never assigned to the
        // activity, so none are nulled here.
        target.tvTitleCenterName = null;
        target.banner = null;
        target.tablayout = null;
        target.viewpager = null;
        target.mSVGAImageView = null;
        target.mImageView = null;

        // The removal order has no effect, because each pair detaches one independent view;
        // leaving a pair out would keep that view's listener, and with it the activity, alive.
        viewContentVideo.setOnClickListener(null);
        viewContentVideo = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
        viewLlQyzg.setOnClickListener(null);
        viewLlQyzg = null;
        viewLlQyrz.setOnClickListener(null);
        viewLlQyrz = null;
        viewLlSc.setOnClickListener(null);
        viewLlSc = null;
        viewLlFjgy.setOnClickListener(null);
        viewLlFjgy = null;
        viewLlDdcy.setOnClickListener(null);
        viewLlDdcy = null;
        viewLlDdsc.setOnClickListener(null);
        viewLlDdsc = null;
        // This is the last of the ten pairs, matching the ten fields declared at the top of the
        // class.
        viewLlDdtt.setOnClickListener(null);
        viewLlDdtt = null;
    }
}
