/*
 * Fills seven view fields of ConstructionFragment2 from its inflated layout and nulls them again
 * in unbind. The constructor looks up each id in source, casts the view to the expected class and
 * assigns it. unbind then clears the same fields, and it can do so only once.
 */
package com.fendeza.ddyj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public class ConstructionFragment2_ViewBinding implements Unbinder {
  private ConstructionFragment2 target;

  @UiThread
  public ConstructionFragment2_ViewBinding(ConstructionFragment2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the field named in the message, if the id is
    // absent or the view has another class. Fields assigned before a failing lookup stay set.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", MaxRecyclerView.class);
    target.mRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'mRecyclerview2'", MaxRecyclerView.class);
    target.tv_tips_text = Utils.findRequiredViewAsType(source, R.id.tv_tips_text, "field 'tv_tips_text'", TextView.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", MaxRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mRecyclerview = null;
    target.mRecyclerview2 = null;
    target.tv_tips_text = null;
    target.tv_work_name = null;
    target.recyclerview3 = null;
    target.content = null;
    target.iv5 = null;
  }
}
