/*
 * Connects the widgets of a NeedsCommentActivity layout to that activity's fields and sends taps
 * on its two back controls to onViewClicked. The constructor looks up each id under the given
 * source view, casts it and stores it in the target. The two clickable views are also kept here so
 * unbind can detach their listeners. unbind may run only once, after the constructor, and leaves
 * every bound field on the target null.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NeedsCommentActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and a second unbind call detects that and
     * throws.
     */
    private NeedsCommentActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the activity's own field is
     * cleared separately.
     */
    private View viewBtnBack;
    private View viewContentBack;

    @UiThread
    public NeedsCommentActivity_ViewBinding(final NeedsCommentActivity target, View source) {
        this.target = target;

        View view;
        // If the layout has no btn_back, findRequiredView throws an exception whose message
        // includes this description string, so a missing id shows up at bind time rather than as a
        // null later.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        // The debounce flag is shared by every listener of this library type, so a fast double tap
        // reaches onViewClicked once; both back views share that one handler, which must tell them
        // apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are bound only as fields and get no click handler, so unbind only nulls
        // them.
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.checkSy = Utils.findRequiredViewAsType(source, R.id.check_sy, "field 'checkSy'", RadioButton.class);
        target.radCheck = Utils.findRequiredViewAsType(source, R.id.rad_check, "field 'radCheck'", RadioGroup.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NeedsCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.checkSy = null;
        target.radCheck = null;
        target.ratingBar = null;
        target.flowLayout = null;
        target.tvDate = null;
        target.tvContent = null;
        target.tv_start = null;
        target.tv_tips = null;

        // The listener captured the constructor's target parameter, not this.target, so clearing
        // the field alone would leave the view holding the activity; removing the listener drops
        // that reference.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
    }
}
