/*
 * Wires MyIntegralActivity to its inflated layout. The constructor looks up five text views by id
 * and stores them in the activity's fields. It then attaches a debouncing click listener to seven
 * more views, and all seven forward to the activity's single onViewClicked method. Those seven
 * click views are kept only in this object's own fields, so unbind is the one place that can
 * detach their listeners. unbind must run exactly once, and after it the activity's five text
 * fields are null.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the bindings as
     * already cleared.
     */
    private MyIntegralActivity target;

    /**
     * Held only so unbind can remove the listener, because the activity itself has no field for
     * this button; the six fields below serve the same purpose for their views.
     */
    private View viewBtnBack;

    private View viewContentBack;

    private View viewContentRecording;

    private View viewTvRechargeInfo;

    private View viewTvRecharge;

    private View viewContentShare;

    private View viewContentRecharge;

    @UiThread
    public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field from the description string,
        // if the id is absent from source or the view is not a TextView, so a layout change fails
        // at bind time rather than later as a null.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
        target.tvRechargeContent = Utils.findRequiredViewAsType(source, R.id.tv_recharge_content, "field 'tvRechargeContent'", TextView.class);
        target.tv_shareScoreTip = Utils.findRequiredViewAsType(source, R.id.tv_shareScoreTip, "field 'tv_shareScoreTip'", TextView.class);
        target.tv_freeSeeNumTip = Utils.findRequiredViewAsType(source, R.id.tv_freeSeeNumTip, "field 'tv_freeSeeNumTip'", TextView.class);
        // Click-only bindings start here: the view is found but not stored on the activity, and
        // all seven share onViewClicked, which gets the clicked view as its only way to tell them
        // apart.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click's
        // re-enable post has run, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous class captures the final constructor parameter target, not
                // this.target, so it keeps the activity reachable until unbind clears the
                // listener.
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
        view = Utils.findRequiredView(source, R.id.content_recording, "method 'onViewClicked'");
        viewContentRecording = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge_info, "method 'onViewClicked'");
        viewTvRechargeInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
        viewTvRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_share, "method 'onViewClicked'");
        viewContentShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_recharge, "method 'onViewClicked'");
        viewContentRecharge = view;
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
        // Copied to a local before this.target is nulled, so the rest of the method still reaches
        // the activity while any second call fails the check below.
        MyIntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbind; any later read
        // of these fields returns null.
        target.tvCount = null;
        target.tvShareContent = null;
        target.tvRechargeContent = null;
        target.tv_shareScoreTip = null;
        target.tv_freeSeeNumTip = null;

        // Removing each listener drops its captured reference to the activity, and nulling the
        // field then leaves this binder holding no views either.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
        viewContentRecording.setOnClickListener(null);
        viewContentRecording = null;
        viewTvRechargeInfo.setOnClickListener(null);
        viewTvRechargeInfo = null;
        viewTvRecharge.setOnClickListener(null);
        viewTvRecharge = null;
        viewContentShare.setOnClickListener(null);
        viewContentShare = null;
        viewContentRecharge.setOnClickListener(null);
        viewContentRecharge = null;
    }
}
