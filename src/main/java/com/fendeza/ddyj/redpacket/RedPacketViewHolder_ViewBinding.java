/*
 * Binds RedPacketViewHolder to its layout. The constructor looks up iv_close and iv_open under
 * source, assigns them to the holder and attaches debouncing listeners that call the holder's
 * onClick with the clicked view. unbind runs once: it clears the holder's fields and removes both
 * listeners.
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

public class RedPacketViewHolder_ViewBinding implements Unbinder {
    private RedPacketViewHolder target;

    private View closeView;
    private View openView;

    @UiThread
    public RedPacketViewHolder_ViewBinding(final RedPacketViewHolder target, View source) {
        this.target = target;

        View view;
        // A missing id or a view that is not an ImageView throws with this description, stopping
        // the binding before either listener exists.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_open, "field 'mIvOpen' and method 'onClick'");
        target.mIvOpen = Utils.castView(view, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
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
        RedPacketViewHolder target = this.target;
        // Nulling target before the cleanup makes any later unbind fail at the check above.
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
