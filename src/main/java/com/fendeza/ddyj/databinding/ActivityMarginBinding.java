/*
 * Gives typed access to the views of the activity_margin layout: the pay button, three
 * RelativeLayout containers, the included toolbar and fourteen text views. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up all eighteen children and wraps the
 * toolbar in its own IncludeToolbarBinding. Only if all are found does it build the binding;
 * otherwise it throws, naming the first id that failed. The private constructor just stores what
 * bind found, so every field is non-null for the binding's whole life.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityMarginBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as LinearLayout, matching the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentMyMargin;

  @NonNull
  public final RelativeLayout contentNoPay;

  /**
   * Nested binding, so the toolbar's views are read through this field's own members.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBzjXy;

  @NonNull
  public final TextView tvBzjXy2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvMarginMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUnit;

  /**
   * Reached only from bind, which supplies each argument after its null check; the argument order
   * must match the new call at the end of bind.
   */
  private ActivityMarginBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull RelativeLayout content, @NonNull RelativeLayout contentMyMargin,
      @NonNull RelativeLayout contentNoPay, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv6,
      @NonNull TextView tvBzjXy, @NonNull TextView tvBzjXy2, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvMarginMoney,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.content = content;
    this.contentMyMargin = contentMyMargin;
    this.contentNoPay = contentNoPay;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tvBzjXy = tvBzjXy;
    this.tvBzjXy2 = tvBzjXy2;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvMarginMoney = tvMarginMoney;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself rather than
    // parent, which bind needs. Attaching, when requested, is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a bind failure leaves the view already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMarginBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Reaching the return at the end of this block needs eighteen successful lookups. Any break
    // skips it and falls through to the exception.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = R.id.toolbar;
      // Only its presence is checked here. Its contents are checked by IncludeToolbarBinding.bind
      // on the next line, which runs only for a non-null view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding bindingToolbar = IncludeToolbarBinding.bind(toolbar);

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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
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

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new ActivityMarginBinding((LinearLayout) rootView, btnPay, content, contentMyMargin,
          contentNoPay, bindingToolbar, tv, tv2, tv4, tv6, tvBzjXy, tvBzjXy2, tvContent, tvContent2,
          tvContent3, tvMarginMoney, tvTips, tvTips2, tvUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If tv_unit is
    // missing, the message ends with a name in package:id/tv_unit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
