/*
 * Wraps the view tree of the fragment_user_dialog layout, whose root is a LinearLayout, and
 * exposes nine of its child views as final fields so callers need not look them up again. inflate
 * builds the tree from the layout resource, may add it to a parent, and hands it to bind. bind
 * resolves each child by id in a fixed order and builds the object only when every one is present.
 * A missing child ends the lookup at once and raises a NullPointerException naming that id, so an
 * instance holds non-null references in all fields.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivPhoto2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCallPhoneOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameOrder;

  @NonNull
  public final TextView tvPhoneOrder;

  @NonNull
  public final TextView tvUserCall;

  private FragmentUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivPhoto, @NonNull ShapeableImageView ivPhoto2,
      @NonNull ImageView ivClose, @NonNull TextView tvCallPhone, @NonNull TextView tvCallPhoneOrder,
      @NonNull TextView tvName, @NonNull TextView tvNameOrder, @NonNull TextView tvPhoneOrder,
      @NonNull TextView tvUserCall) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhoto2 = ivPhoto2;
    this.ivClose = ivClose;
    this.tvCallPhone = tvCallPhone;
    this.tvCallPhoneOrder = tvCallPhoneOrder;
    this.tvName = tvName;
    this.tvNameOrder = tvNameOrder;
    this.tvPhoneOrder = tvPhoneOrder;
    this.tvUserCall = tvUserCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout params from
    // the parent without attaching it. Attaching happens only through the addView below, so parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and id still holds
    // the id just tried. Only the first missing view is reported, and later ones are never looked
    // up. For example, if tv_name is absent, id ends as R.id.tv_name and the message ends with its
    // full resource name.
    missingId: {
      id = R.id.iv;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv2;
      ShapeableImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_call_phone_order;
      TextView tvCallPhoneOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhoneOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_order;
      TextView tvNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOrder == null) {
        break missingId;
      }

      id = R.id.tv_phone_order;
      TextView tvPhoneOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_call;
      TextView tvUserCall = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentUserDialogBinding((LinearLayout) rootView, ivPhoto, ivPhoto2, ivClose,
          tvCallPhone, tvCallPhoneOrder, tvName, tvNameOrder, tvPhoneOrder, tvUserCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
