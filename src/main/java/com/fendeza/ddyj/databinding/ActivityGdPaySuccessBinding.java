/*
 * Inflates or wraps the activity_gd_pay_success layout and exposes its two buttons, its phone text
 * and its included toolbar as typed fields. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that carries that resource's name. Once built, the fields never change, so callers
 * read views from them instead of calling findViewById themselves.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_gd_pay_success.
 */
public final class ActivityGdPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bzjButton;

  @NonNull
  public final TextView customerServicePhoneText;

  @NonNull
  public final Button jhButton;

  /**
   * Holds a nested binding built from the view with id toolbar, so the children of the included
   * layout are reached through this object rather than through fields on this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityGdPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull Button bzjButton,
      @NonNull TextView customerServicePhoneText, @NonNull Button jhButton,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bzjButton = bzjButton;
    this.customerServicePhoneText = customerServicePhoneText;
    this.jhButton = jhButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: with a null parent and attachToParent false, the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // the parent, while a non-null parent still shapes its layout params; the view is then added
    // by hand only on request. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_gd_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a check breaks out of this labeled
    // block, id names the first missing view and the lookups after it never run.
    missingId: {
      id = R.id.btn_bzj;
      Button bzjButton = ViewBindings.findChildViewById(rootView, id);
      if (bzjButton == null) {
        break missingId;
      }

      id = R.id.customer_service_phone_text;
      TextView customerServicePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (customerServicePhoneText == null) {
        break missingId;
      }

      id = R.id.btn_jh;
      Button jhButton = ViewBindings.findChildViewById(rootView, id);
      if (jhButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after it has been found to be non-null;
      // IncludeToolbarBinding.bind then does its own lookups inside it.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityGdPaySuccessBinding((LinearLayout) rootView, bzjButton,
          customerServicePhoneText, jhButton, binding_toolbar);
    }
    // getResourceName returns the full package:type/entry name. So if btn_bzj and the phone text
    // are found but btn_jh is not, the message ends in id/btn_jh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
