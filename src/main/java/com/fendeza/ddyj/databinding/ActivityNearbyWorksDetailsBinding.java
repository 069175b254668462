/*
 * Gives typed, final references to the views of the activity_nearby_works_details layout so
 * callers need no per-view lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up every required child, wraps the included toolbar in its own
 * IncludeToolbarBinding, and only then calls the private constructor. A missing child makes bind
 * throw instead of returning a partly filled object. All fields are assigned once in the
 * constructor and never change, so a binding stays tied to the one view tree it was built from.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityNearbyWorksDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * given root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentHead;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivFasong;

  @NonNull
  public final ImageView ivWeizhi;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final MaxRecyclerView recyclerView2;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw view, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvPingfen;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Private so that instances come only from bind, which has already confirmed that none of these
   * arguments is null.
   */
  private ActivityNearbyWorksDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull RelativeLayout contentHead,
      @NonNull EditText etMessage, @NonNull ImageView iv, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivFasong, @NonNull ImageView ivWeizhi, @NonNull RatingBar ratingBar,
      @NonNull MaxRecyclerView recyclerView, @NonNull MaxRecyclerView recyclerView2,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvCredit, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvLikeNumber, @NonNull TextView tvPingfen,
      @NonNull TextView tvUserName, @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.content = content;
    this.contentHead = contentHead;
    this.etMessage = etMessage;
    this.iv = iv;
    this.ivCallPhone = ivCallPhone;
    this.ivFasong = ivFasong;
    this.ivWeizhi = ivWeizhi;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvCredit = tvCredit;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvLikeNumber = tvLikeNumber;
    this.tvPingfen = tvPingfen;
    this.tvUserName = tvUserName;
    this.userImage = userImage;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, the same object on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater generates no layout parameters for the root from its XML
   * attributes; the caller supplies them when adding the view somewhere.
   */
  @NonNull
  public static ActivityNearbyWorksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only so the root gets layout parameters generated by that parent,
   * but inflates with attachToRoot false and attaches by hand; with attachToRoot true the inflater
   * would return the parent, while bind needs the layout root itself.
   */
  @NonNull
  public static ActivityNearbyWorksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nearby_works_details, parent, false);
    // When attachToParent is true, parent is dereferenced here, so the caller must supply a
    // non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same checks as a view obtained elsewhere, so a layout
    // lacking a required id fails here at inflate time.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an already inflated activity layout. Views are
   * searched below rootView with ViewBindings.findChildViewById, and id is set before every lookup
   * so that, on failure, it still holds the id that was not found.
   */
  @NonNull
  public static ActivityNearbyWorksDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // Labeled block: every break skips the return and lands after the block, so the many null
    // checks share one error path instead of each throwing on its own.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_head;
      RelativeLayout contentHead = ViewBindings.findChildViewById(rootView, id);
      if (contentHead == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.iv_weizhi;
      ImageView ivWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (ivWeizhi == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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
      // The toolbar is found as a plain View because it is the root of an included layout;
      // IncludeToolbarBinding.bind then resolves that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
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

      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_pingfen;
      TextView tvPingfen = ViewBindings.findChildViewById(rootView, id);
      if (tvPingfen == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; a root that is not a LinearLayout gets
      // past every lookup and fails at this cast with a ClassCastException rather than the
      // missing-view error.
      return new ActivityNearbyWorksDetailsBinding((LinearLayout) rootView, content, contentHead,
          etMessage, iv, ivCallPhone, ivFasong, ivWeizhi, ratingBar, recyclerView, recyclerView2,
          binding_toolbar, tvAddress, tvContent, tvCredit, tvDate, tvDistance, tvLikeNumber,
          tvPingfen, tvUserName, userImage);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry. For example,
    // if only tv_date were absent, every earlier lookup passes, id is R.id.tv_date, and the
    // message ends with :id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
