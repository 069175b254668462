/*
 * Gives typed access to the views of the activity_bank_card_manage layout, whose root must be a
 * LinearLayout. The inflate overloads produce the view tree, and bind resolves six required
 * children in a fixed order. bind turns the toolbar child into an IncludeToolbarBinding. The
 * private constructor is reached only when all six are present, and every field is final after
 * that.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBankCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout must declare SmartRefreshLayout or a subclass at R.id.refreshLayout. Any other view
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityBankCardManageBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull RelativeLayout contentNoData, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.contentNoData = contentNoData;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root, not the parent. A non-null
    // parent still lets the inflater give the root layout params.
    View root = inflater.inflate(R.layout.activity_bank_card_manage, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so the nested binding is built only after the other five
      // views are found.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityBankCardManageBinding((LinearLayout) rootView, btnAdd, contentNoData, iv,
          recyclerView, refreshLayout, binding_toolbar);
    }
    // Only a break reaches here. For example, a missing add button leaves id at R.id.btn_add, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
