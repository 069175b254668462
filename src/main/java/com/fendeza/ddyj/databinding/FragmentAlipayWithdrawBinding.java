/*
 * Wraps the fragment_alipay_withdraw layout so callers reach its two EditTexts, two TextViews,
 * content container, button and included toolbar as typed fields. Either inflate method builds the
 * view tree and hands its root to bind. bind looks up every required child and either returns a
 * full instance or throws naming the first missing ID.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.fragment_alipay_withdraw.
 */
public final class FragmentAlipayWithdrawBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final EditText nameEditText;

  /**
   * Holds the include's root view wrapped in its own binding by IncludeToolbarBinding.bind, not
   * the raw View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tv3Text;

  @NonNull
  public final Button withdrawButton;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private FragmentAlipayWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEditText, @NonNull LinearLayout contentLayout,
      @NonNull TextView moneyText, @NonNull EditText nameEditText,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView tv3Text,
      @NonNull Button withdrawButton) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.contentLayout = contentLayout;
    this.moneyText = moneyText;
    this.nameEditText = nameEditText;
    this.toolbarBinding = toolbarBinding;
    this.tv3Text = tv3Text;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is asked for, because inflating attached would
    // return the parent. parent still supplies layout params, and addView below does the
    // attaching, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_alipay_withdraw, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlipayWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id at the
    // first ID not found, in the order written here.
    missingId: {
      id = R.id.account_edit_text;
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarBinding = IncludeToolbarBinding.bind(toolbarBinding);

      id = R.id.tv3_text;
      TextView tv3Text = ViewBindings.findChildViewById(rootView, id);
      if (tv3Text == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      return new FragmentAlipayWithdrawBinding((LinearLayout) rootView, accountEditText,
          contentLayout, moneyText, nameEditText, binding_toolbarBinding, tv3Text, withdrawButton);
    }
    // For example, with account_edit_text found but content missing, id is R.id.content and the
    // message ends with that resource's name in package:type/entry form, ending id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
