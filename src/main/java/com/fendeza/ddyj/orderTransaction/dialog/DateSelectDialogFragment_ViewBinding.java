/*
 * Binds the dialog's two RecyclerViews and its CardView from the given root view into
 * DateSelectDialogFragment's fields, and routes debounced clicks on R.id.btn_next to
 * onViewClicked. unbind clears those fields and detaches the listener, and it may be called only
 * once.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class DateSelectDialogFragment_ViewBinding implements Unbinder {
  private DateSelectDialogFragment target;

  /**
   * Kept because R.id.btn_next has no field on the fragment, yet unbind still needs this view to
   * remove its listener.
   */
  private View nextClickView;

  @UiThread
  public DateSelectDialogFragment_ViewBinding(final DateSelectDialogFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.cardView_loaLing = Utils.findRequiredViewAsType(source, R.id.cardView_loaLing, "field 'cardView_loaLing'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this one button is routed to the handler.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSelectDialogFragment target = this.target;
    // this.target is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.cardView_loaLing = null;

    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
