/*
 * Gives typed access to the views of the activity_second_details layout: a message field, two
 * image views, two MaxRecyclerView lists, a toolbar include, eight TextViews, an ImageView under
 * tv_tips and a user image. A caller inflates through inflate, which always ends in bind, or
 * passes an inflated root to bind directly. bind looks up sixteen ids one after another and binds
 * the toolbar include into an IncludeToolbarBinding. It builds the binding only when every lookup
 * succeeded; otherwise it throws, naming the first missing id.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySecondDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivFasong;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final MaxRecyclerView recyclerView2;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as ImageView despite its tv prefix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvTips;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvUnti;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Private; bind is the only caller, so each argument has already passed a null check.
   */
  private ActivitySecondDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivFasong,
      @NonNull MaxRecyclerView recyclerView, @NonNull MaxRecyclerView recyclerView2,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDistance,
      @NonNull TextView tvPrice, @NonNull ImageView tvTips, @NonNull TextView tvTitleContent,
      @NonNull TextView tvUnti, @NonNull TextView tvUser, @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivCallPhone = ivCallPhone;
    this.ivFasong = ivFasong;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitleContent = tvTitleContent;
    this.tvUnti = tvUnti;
    this.tvUser = tvUser;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to place the root,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, which bind requires, and
    // not parent.
    View root = inflater.inflate(R.layout.activity_second_details, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out with id still set to the view that was
    // missing, so nothing after it is searched and the throw below names exactly that id.
    missingId: {
      id = R.id.et_message;
      // ViewBindings.findChildViewById looks only below rootView, not at rootView itself, and
      // returns null rather than throwing when the id is absent.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_fasong;
      ImageView ivFasong = ViewBindings.findChildViewById(rootView, id);
      if (ivFasong == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      MaxRecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound as soon as it is found, before the remaining text views are
      // looked up.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // The tv_tips id must resolve to an ImageView; the assignment casts the found view to that
      // type.
      ImageView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_unti;
      TextView tvUnti = ViewBindings.findChildViewById(rootView, id);
      if (tvUnti == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySecondDetailsBinding((LinearLayout) rootView, etMessage, ivCallPhone,
          ivFasong, recyclerView, recyclerView2, binding_toolbar, tvAddress, tvContent, tvDate,
          tvDistance, tvPrice, tvTips, tvTitleContent, tvUnti, tvUser, userImage);
    }
    // For example, a layout lacking tv_unti leaves id at R.id.tv_unti, and getResourceName renders
    // it as package:id/tv_unti for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
