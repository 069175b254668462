/*
 * Connects a NewYearRedPacketViewHolder to its layout. The constructor finds the close and open
 * views under source, stores them in the holder's fields and gives each a debouncing click
 * listener that passes the clicked view to the holder's onClick. unbind undoes this once, clearing
 * the fields and listeners so the views no longer reach the holder.
 */
package com.fendeza.ddyj.redpacket;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class NewYearRedPacketViewHolder_ViewBinding implements Unbinder {
    private NewYearRedPacketViewHolder target;

    private View closeView;
    private View openView;

    @UiThread
    public NewYearRedPacketViewHolder_ViewBinding(final NewYearRedPacketViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent, so a layout without iv_close fails before any listener is set.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_year_open_redpacket, "field 'mIvOpen' and method 'onClick'");
        target.mIvOpen = Utils.castView(view, R.id.new_year_open_redpacket, "field 'mIvOpen'", ImageView.class);
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewYearRedPacketViewHolder target = this.target;
        // A second unbind throws here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;
        target.mIvOpen = null;

        closeView.setOnClickListener(null);
        closeView = null;
        openView.setOnClickListener(null);
        openView = null;
    }
}
