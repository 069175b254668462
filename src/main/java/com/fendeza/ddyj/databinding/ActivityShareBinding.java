/*
 * Gives typed references to the views of the activity_share layout, including an SVGAImageView
 * from the svgaplayer library and a NestedScrollView. Both inflate overloads inflate that layout
 * and hand the root to bind, which finds each required child by id, throws naming the first one
 * that is absent, and otherwise builds the binding. The included toolbar is wrapped in its own
 * IncludeToolbarBinding, so its inner views are reached through that object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SVGAImageView rather than Button, so the view under btn_share must be that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView btnShare;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Built inside bind from the view found under R.id.toolbar, so it exists only when that lookup
   * succeeded.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvMoney;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView btnShare,
      @NonNull Button btnWithdraw, @NonNull RelativeLayout content, @NonNull View line,
      @NonNull NestedScrollView scrollView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tvCount, @NonNull TextView tvGuize,
      @NonNull TextView tvList, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnWithdraw = btnWithdraw;
    this.content = content;
    this.line = line;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvCount = tvCount;
    this.tvGuize = tvGuize;
    this.tvList = tvList;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout parameters, and the view is
    // added below when attachToParent is true, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view. Example: if
    // tv_count is missing, the seven lookups before it succeed, including the toolbar binding, and
    // the message names R.id.tv_count, while tv_guize, tv_list and tv_money are never searched.
    missingId: {
      id = R.id.btn_share;
      SVGAImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; anything thrown by IncludeToolbarBinding.bind
      // is not caught and reaches the caller directly.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ActivityShareBinding((LinearLayout) rootView, btnShare, btnWithdraw, content, line,
          scrollView, binding_toolbar, tv, tvCount, tvGuize, tvList, tvMoney);
    }
    // Reached only through a break; getResourceName converts the numeric id to its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
