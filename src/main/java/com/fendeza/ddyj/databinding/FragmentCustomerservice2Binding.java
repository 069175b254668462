/*
 * Binds the fragment_customerservice2 layout, a LinearLayout root with eight required children.
 * One of them, toolbar, is an included layout, and it is wrapped in its own IncludeToolbar2Binding
 * rather than stored as a plain view. Callers reach bind through either inflate overload, or call
 * it directly on an existing tree. bind resolves the ids in a fixed order and constructs the
 * binding only after every lookup has returned a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class FragmentCustomerservice2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout customerServiceLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbar2Binding toolbar;

  @NonNull
  public final TextView customerServicePhone;

  @NonNull
  public final TextView serviceRead;

  @NonNull
  public final TextView tips;

  /**
   * Private; bind calls it with views that have already been checked for null.
   */
  private FragmentCustomerservice2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout customerServiceLayout,
      @NonNull LinearLayout feedbackLayout, @NonNull RecyclerView recyclerView,
      @NonNull IncludeToolbar2Binding toolbar, @NonNull TextView customerServicePhone,
      @NonNull TextView serviceRead, @NonNull TextView tips) {
    this.rootView = rootView;
    this.content = content;
    this.customerServiceLayout = customerServiceLayout;
    this.feedbackLayout = feedbackLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.customerServicePhone = customerServicePhone;
    this.serviceRead = serviceRead;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerservice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerservice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind searches. A
    // non-null parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_customerservice2, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerservice2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      // The content field is looked up under the id content6.
      id = R.id.content6;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // The RecyclerView is found under the all-lowercase id recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the id marks an include, and the typed nested binding is
      // built from it in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the text views are looked up, so it works on the toolbar subtree whether or
      // not the later ids exist.
      IncludeToolbar2Binding binding_toolbar = IncludeToolbar2Binding.bind(toolbar);

      id = R.id.tv_customer_service_phone;
      TextView customerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (customerServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_service_read;
      TextView serviceRead = ViewBindings.findChildViewById(rootView, id);
      if (serviceRead == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new FragmentCustomerservice2Binding((LinearLayout) rootView, content,
          customerServiceLayout, feedbackLayout, recyclerView, binding_toolbar, customerServicePhone,
          serviceRead, tips);
    }
    // id holds the last id tried. For example, if tv_tips alone is missing, the message names
    // id/tv_tips after the other seven lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
