/*
 * Binds an included no-data layout whose RelativeLayout root is exposed both as the root and as
 * contentNoData, alongside a Button and an ImageView located by id. Only bind is offered, so the
 * caller supplies a view tree inflated elsewhere and receives a binding whose fields are all
 * non-null.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class IncludeContentNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckGoods;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView iv;

  private IncludeContentNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckGoods, @NonNull RelativeLayout contentNoData, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.btnCheckGoods = btnCheckGoods;
    this.contentNoData = contentNoData;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContentNoDataBinding bind(@NonNull View rootView) {
    int id;
    // btn_check_goods is looked up before iv, so if both are absent the exception names
    // btn_check_goods.
    missingId: {
      id = R.id.btn_check_goods;
      Button btnCheckGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckGoods == null) {
        break missingId;
      }

      // The root layout itself serves as the content container
      RelativeLayout contentNoData = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound root is a RelativeLayout, the same
      // requirement the contentNoData assignment already imposes.
      return new IncludeContentNoDataBinding((RelativeLayout) rootView, btnCheckGoods,
          contentNoData, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
