/*
 * Binds the activity_category_money layout, whose root is a LinearLayout, to twenty typed fields.
 * The fields are a button, a check box, three RelativeLayout containers, a MaxRecyclerView, an
 * included toolbar and many TextViews. inflate builds the view tree, and bind walks the required
 * ids in a fixed order, stopping at the first one that cannot be found. Callers reach the views
 * only through the public final fields and getRoot, and each field is set once in the constructor.
 * The toolbar is not kept as a raw view: it is wrapped in its own binding object while the lookups
 * run.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityCategoryMoneyBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Filled from R.id.check, so the id differs from the field name; renaming either one means
   * updating the lookup in bind.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentMyMargin;

  @NonNull
  public final RelativeLayout contentNoPay;

  @NonNull
  public final MaxRecyclerView recyclerView;

  /**
   * Holds the binding built from the included toolbar view, so the toolbar's own children are
   * reached through this object rather than through this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvBzjXy;

  @NonNull
  public final TextView tvBzjXy2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMarginMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvUnit;

  /**
   * All arguments are positional. Because fourteen of them are TextViews, swapping two in the call
   * from bind would still compile but would fill the wrong fields, so the call order must follow
   * this parameter list.
   */
  private ActivityCategoryMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CheckBox checkBox, @NonNull RelativeLayout content,
      @NonNull RelativeLayout contentMyMargin, @NonNull RelativeLayout contentNoPay,
      @NonNull MaxRecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tv5, @NonNull TextView tv8,
      @NonNull TextView tvBzjXy, @NonNull TextView tvBzjXy2, @NonNull TextView tvCount,
      @NonNull TextView tvMarginMoney, @NonNull TextView tvTips, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTipsContent, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkBox = checkBox;
    this.content = content;
    this.contentMyMargin = contentMyMargin;
    this.contentNoPay = contentNoPay;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tv8 = tv8;
    this.tvBzjXy = tvBzjXy;
    this.tvBzjXy2 = tvBzjXy2;
    this.tvCount = tvCount;
    this.tvMarginMoney = tvMarginMoney;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTipsContent = tvTipsContent;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits a layout that becomes an
    // activity's whole content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params. Attaching happens through addView
    // below, so attachToParent must not be true while parent is null.
    View root = inflater.inflate(R.layout.activity_category_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryMoneyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run from btn_next to tv_unit and stop at the first null, so the error names one id
    // even when several are absent. For example, with check and tv8 both missing, btn_next
    // succeeds, id becomes R.id.check, and the block exits before tv8 is tried.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_my_margin;
      RelativeLayout contentMyMargin = ViewBindings.findChildViewById(rootView, id);
      if (contentMyMargin == null) {
        break missingId;
      }

      id = R.id.content_no_pay;
      RelativeLayout contentNoPay = ViewBindings.findChildViewById(rootView, id);
      if (contentNoPay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included layout is looked up as a plain View because only its id is known here; its
      // type is whatever the included file declares.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, so later lookups run only when this
      // step returns normally, and the constructor receives the binding rather than the view.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_bzj_xy;
      TextView tvBzjXy = ViewBindings.findChildViewById(rootView, id);
      if (tvBzjXy == null) {
        break missingId;
      }

      id = R.id.tv_bzj_xy2;
      TextView tvBzjXy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBzjXy2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_margin_money;
      TextView tvMarginMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the field type and
      // getRoot.
      return new ActivityCategoryMoneyBinding((LinearLayout) rootView, btnNext, checkBox, content,
          contentMyMargin, contentNoPay, recyclerView, binding_toolbar, tv, tv2, tv5, tv8, tvBzjXy,
          tvBzjXy2, tvCount, tvMarginMoney, tvTips, tvTips1, tvTips2, tvTipsContent, tvUnit);
    }
    // id still holds the value that failed, because each step assigns id before its lookup and
    // breaks before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
