/*
 * Binds the payment-success layout to two MaterialButtons, a toolbar binding and the TextView
 * under R.id.tv_pay_money, all beneath a LinearLayout root. Either inflate overload inflates the
 * layout and hands it to bind. bind fetches the four ids in order and throws NullPointerException
 * naming the first one that is absent. Only a full set of views reaches the private constructor.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton nextMainButton;

  @NonNull
  public final MaterialButton nextOrderButton;

  /**
   * Built by IncludeToolbarBinding.bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView payMoneyText;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ActivityOrderPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton nextMainButton, @NonNull MaterialButton nextOrderButton,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView payMoneyText) {
    this.rootView = rootView;
    this.nextMainButton = nextMainButton;
    this.nextOrderButton = nextOrderButton;
    this.toolbarBinding = toolbarBinding;
    this.payMoneyText = payMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not parent, and bind relies on that;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below, and later ids are never checked.
    missingId: {
      id = R.id.btn_next_main;
      MaterialButton nextMainButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMainButton == null) {
        break missingId;
      }

      id = R.id.btn_next_order;
      MaterialButton nextOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (nextOrderButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view is known to be non-null.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_pay_money;
      TextView payMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyText == null) {
        break missingId;
      }

      return new ActivityOrderPaySuccessBinding((LinearLayout) rootView, nextMainButton,
          nextOrderButton, toolbarBinding, payMoneyText);
    }
    // If tv_pay_money is missing while the first three exist, id holds R.id.tv_pay_money here and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
