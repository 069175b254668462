/*
 * Gives typed, ready-found references to the views of the activity_set_address layout. Both
 * inflate overloads inflate that layout and hand the root to bind, which callers may also use
 * directly on a root they inflated themselves. bind looks up each required child by id in a fixed
 * order, throws naming the first id it cannot find, and otherwise passes everything to the private
 * constructor, so a returned binding never holds a null view. The included toolbar is exposed as
 * its own IncludeToolbarBinding instead of a raw view.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivitySetAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given root to LinearLayout, so a root of
   * another type fails with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetAddress;

  @NonNull
  public final CheckBox checkDeduction;

  @NonNull
  public final EditText etAddressContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlSetAddressCommit;

  /**
   * Nested binding built by IncludeToolbarBinding.bind from the view found under R.id.toolbar, so
   * the toolbar's own children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, after all lookups have returned non-null views; it
   * only stores the references.
   */
  private ActivitySetAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetAddress,
      @NonNull CheckBox checkDeduction, @NonNull EditText etAddressContent,
      @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull RelativeLayout rlSetAddressCommit, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvAddress, @NonNull TextView tvTips, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGetAddress = btnGetAddress;
    this.checkDeduction = checkDeduction;
    this.etAddressContent = etAddressContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rlSetAddressCommit = rlSetAddressCommit;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAddress = tvAddress;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters derived from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while attach stays
    // false and the view is added by hand below. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Each id is stored before its lookup runs, so a break leaves id naming the absent view.
    // Example: if et_name is missing, the first three lookups succeed, the fourth returns null,
    // the message names R.id.et_name, and the later views are never searched.
    missingId: {
      id = R.id.btn_get_address;
      Button btnGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAddress == null) {
        break missingId;
      }

      id = R.id.check_deduction;
      CheckBox checkDeduction = ViewBindings.findChildViewById(rootView, id);
      if (checkDeduction == null) {
        break missingId;
      }

      id = R.id.et_address_content;
      EditText etAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (etAddressContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_set_address_commit;
      RelativeLayout rlSetAddressCommit = ViewBindings.findChildViewById(rootView, id);
      if (rlSetAddressCommit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is found; anything thrown by IncludeToolbarBinding.bind is
      // not caught here and reaches the caller directly.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivitySetAddressBinding((LinearLayout) rootView, btnGetAddress, checkDeduction,
          etAddressContent, etName, etPhone, rlSetAddressCommit, binding_toolbar, tv1, tv2, tv4,
          tv5, tvAddress, tvTips, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
