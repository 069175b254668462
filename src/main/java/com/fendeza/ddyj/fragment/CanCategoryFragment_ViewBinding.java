/*
 * Looks up the recycler_view view in the fragment's layout, stores it in the fragment's
 * recycler_view field, and clears that field again in unbind, which can run only once per binding.
 */
package com.fendeza.ddyj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public class CanCategoryFragment_ViewBinding implements Unbinder {
  private CanCategoryFragment target;

  @UiThread
  public CanCategoryFragment_ViewBinding(CanCategoryFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanCategoryFragment target = this.target;
    // A second unbind finds target already null and throws here, rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
