/*
 * Binds the activity_category_price layout to typed fields. These are a LinearLayout container, a
 * CustomHeightListView, an included toolbar and eight TextViews under a LinearLayout root. inflate
 * creates the view tree and always hands it to bind. bind resolves each required id in turn, then
 * either builds the object through the private constructor or throws on the first missing id. The
 * toolbar is found as a view and immediately wrapped in IncludeToolbarBinding, so callers work
 * with that binding instead of the raw toolbar view.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.view.CustomHeightListView;

public final class ActivityCategoryPriceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentWorkMore;

  @NonNull
  public final CustomHeightListView listView;

  /**
   * A binding object rather than a view, so the toolbar's children are reached through its fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvHjMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMore;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvNumUnitMore;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final TextView tvWorkTypeMore;

  @NonNull
  public final TextView tvWorkTypeName;

  /**
   * Every parameter is required and set once into a final field. Eight TextViews share a type, so
   * argument order in bind is the only thing that keeps each view in its matching field.
   */
  private ActivityCategoryPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentWorkMore, @NonNull CustomHeightListView listView,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvHjMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyMore, @NonNull TextView tvNumUnit,
      @NonNull TextView tvNumUnitMore, @NonNull TextView tvWorkType,
      @NonNull TextView tvWorkTypeMore, @NonNull TextView tvWorkTypeName) {
    this.rootView = rootView;
    this.contentWorkMore = contentWorkMore;
    this.listView = listView;
    this.toolbar = toolbar;
    this.tvHjMoney = tvHjMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyMore = tvMoneyMore;
    this.tvNumUnit = tvNumUnit;
    this.tvNumUnitMore = tvNumUnitMore;
    this.tvWorkType = tvWorkType;
    this.tvWorkTypeMore = tvWorkTypeMore;
    this.tvWorkTypeName = tvWorkTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. addView does the attaching,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryPriceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each step sets id before looking it up, so on a break id names the view just searched for.
    // Example: if listView is missing, content_work_more succeeds, id becomes R.id.listView, and
    // control jumps past the return to the throw.
    missingId: {
      id = R.id.content_work_more;
      LinearLayout contentWorkMore = ViewBindings.findChildViewById(rootView, id);
      if (contentWorkMore == null) {
        break missingId;
      }

      id = R.id.listView;
      CustomHeightListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This lookup uses R.id.toolbar, the id of the include element, so the included layout's
      // root is what comes back.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the TextView lookups, so a missing TextView is only detected after
      // the toolbar binding has already been built.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_hj_money;
      TextView tvHjMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHjMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_more;
      TextView tvMoneyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMore == null) {
        break missingId;
      }

      id = R.id.tv_num_unit;
      TextView tvNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_num_unit_more;
      TextView tvNumUnitMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnitMore == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.tv_work_type_more;
      TextView tvWorkTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeMore == null) {
        break missingId;
      }

      id = R.id.tv_work_type_name;
      TextView tvWorkTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one. The arguments
      // follow the constructor's parameter order.
      return new ActivityCategoryPriceBinding((LinearLayout) rootView, contentWorkMore, listView,
          binding_toolbar, tvHjMoney, tvMoney, tvMoneyMore, tvNumUnit, tvNumUnitMore, tvWorkType,
          tvWorkTypeMore, tvWorkTypeName);
    }
    // The numeric id is converted to its resource name so the exception text names the view, in
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
