/*
 * Binds the activity_category_refund layout, whose root is a LinearLayout, to ten typed fields.
 * The fields are a button, a RelativeLayout, a MaxRecyclerView, an included toolbar and six
 * TextViews. Each inflate overload builds the view tree and passes it to bind. bind looks up the
 * ids one at a time and either returns a fully populated instance or throws naming the first id it
 * could not find. The toolbar is held as an IncludeToolbarBinding built from the included view
 * rather than as the view itself.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.google.android.material.button.MaterialButton;

public final class ActivityCategoryRefundBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final MaxRecyclerView recyclerView;

  /**
   * Built by IncludeToolbarBinding.bind from the included view, so the toolbar's inner views are
   * read through this binding.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCategoryMoney;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRefundMoney;

  /**
   * This constructor is reachable only from bind. Six TextView parameters share a type, so the
   * compiler cannot catch a swapped argument, and the call in bind must keep this order.
   */
  private ActivityCategoryRefundBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull RelativeLayout content,
      @NonNull MaxRecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv3, @NonNull TextView tvCategoryMoney, @NonNull TextView tvContentTips,
      @NonNull TextView tvCount, @NonNull TextView tvNoData, @NonNull TextView tvRefundMoney) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv3 = tv3;
    this.tvCategoryMoney = tvCategoryMoney;
    this.tvContentTips = tvContentTips;
    this.tvCount = tvCount;
    this.tvNoData = tvNoData;
    this.tvRefundMoney = tvRefundMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout params only. addView then attaches the root, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryRefundBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // The lookups stop at the first null, so the reported id depends on this order. For example,
    // if tv3 and tv_noData were both absent, four lookups succeed, the break at tv3 fires, and
    // tv_noData is never searched.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The binding is built as soon as the toolbar view is found; the raw view itself is not
      // kept.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_category_money;
      TextView tvCategoryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryMoney == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Filled from R.id.tv_noData, whose casing differs from the field name; the lookup must use
      // the id exactly as it appears in the layout.
      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument list follows the constructor's
      // parameter order one to one.
      return new ActivityCategoryRefundBinding((LinearLayout) rootView, btnNext, content,
          recyclerView, binding_toolbar, tv3, tvCategoryMoney, tvContentTips, tvCount, tvNoData,
          tvRefundMoney);
    }
    // Reached only through a break, with id set to the lookup that failed. The message ends with
    // the resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
