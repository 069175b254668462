/*
 * Binds EvaluationDialogFragment's image, layout and close icon from the given root view, and
 * forwards debounced clicks on the close icon to onViewClicked. unbind nulls the three fields and
 * removes that listener, and it throws if run twice.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class EvaluationDialogFragment_ViewBinding implements Unbinder {
  private EvaluationDialogFragment target;

  /**
   * Duplicates the reference held in ivCloseEvaluation, so the listener can still be removed after
   * unbind has nulled that field.
   */
  private View closeClickView;

  @UiThread
  public EvaluationDialogFragment_ViewBinding(final EvaluationDialogFragment target, View source) {
    this.target = target;

    View view;
    target.ivHomeEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_home_evaluation, "field 'ivHomeEvaluation'", ImageView.class);
    target.contentEvaluation = Utils.findRequiredViewAsType(source, R.id.content_evaluation, "field 'contentEvaluation'", RelativeLayout.class);
    // The close icon is both a field and a click source. The view is found once, cast to ImageView
    // and also given the listener.
    target.ivCloseEvaluation = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_close_evaluation, "field 'ivCloseEvaluation' and method 'onViewClicked'"), R.id.iv_close_evaluation, "field 'ivCloseEvaluation'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only one view is clickable.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeEvaluation = null;
    target.contentEvaluation = null;
    target.ivCloseEvaluation = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
