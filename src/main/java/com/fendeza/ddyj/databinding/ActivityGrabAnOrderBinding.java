/*
 * Binds the activity_grab_an_order layout, a LinearLayout root, to typed fields for a
 * MaterialButton, a CheckBox, an ImageView and ten TextViews. inflate builds the tree from
 * R.layout.activity_grab_an_order and passes it to bind. bind looks up all thirteen child IDs in
 * order and returns a filled binding, or throws a NullPointerException that names the first
 * missing ID. Every field is final and set once, so a later change to the layout needs a new bind
 * call to be seen.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityGrabAnOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the view under R.id.btn_order must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnOrder;

  @NonNull
  public final CheckBox checkVice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvVice;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final TextView tvWorkCount;

  @NonNull
  public final TextView tvWorkDate;

  /**
   * Private; reached only from bind, after each argument has been found and checked against null.
   */
  private ActivityGrabAnOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOrder, @NonNull CheckBox checkVice, @NonNull ImageView ivClose,
      @NonNull TextView tv, @NonNull TextView tvChangeOrder, @NonNull TextView tvDistance,
      @NonNull TextView tvMoney, @NonNull TextView tvVice, @NonNull TextView tvWork,
      @NonNull TextView tvWorkAddress, @NonNull TextView tvWorkContent,
      @NonNull TextView tvWorkCount, @NonNull TextView tvWorkDate) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.checkVice = checkVice;
    this.ivClose = ivClose;
    this.tv = tv;
    this.tvChangeOrder = tvChangeOrder;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvVice = tvVice;
    this.tvWork = tvWork;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkCount = tvWorkCount;
    this.tvWorkDate = tvWorkDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabAnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabAnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind casts; parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.activity_grab_an_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabAnOrderBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The first failed lookup ends the search: with both btn_order and tv_work_date missing, the
      // message names btn_order.
      id = R.id.btn_order;
      MaterialButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.check_vice;
      CheckBox checkVice = ViewBindings.findChildViewById(rootView, id);
      if (checkVice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv;
      // Looked up under the bare ID R.id.tv, and only among this root's children, so views with
      // that ID in other layouts are not matched.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_change_order;
      TextView tvChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_vice;
      TextView tvVice = ViewBindings.findChildViewById(rootView, id);
      if (tvVice == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      TextView tvWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_work_count;
      TextView tvWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCount == null) {
        break missingId;
      }

      id = R.id.tv_work_date;
      TextView tvWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDate == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens after all thirteen lookups; another root type
      // throws ClassCastException here.
      return new ActivityGrabAnOrderBinding((LinearLayout) rootView, btnOrder, checkVice, ivClose,
          tv, tvChangeOrder, tvDistance, tvMoney, tvVice, tvWork, tvWorkAddress, tvWorkContent,
          tvWorkCount, tvWorkDate);
    }
    // Reached only by a break, with id holding the lookup that failed; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
