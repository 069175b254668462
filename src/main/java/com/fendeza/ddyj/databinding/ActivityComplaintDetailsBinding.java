/*
 * Binds the R.layout.activity_complaint_details view tree to typed fields: three layout
 * containers, two MaxRecyclerView lists, the included toolbar and twelve text views. The inflate
 * overloads build the tree and pass it to bind. bind looks up all eighteen children in the same
 * order as the fields and stops at the first missing one, throwing an exception that carries its
 * resource name. Only a complete set of lookups reaches the private constructor, so every public
 * field of a returned binding is non-null. The root, cast to LinearLayout, is what getRoot
 * returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public final class ActivityComplaintDetailsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as a LinearLayout; every other field is a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout separate from the root, found by R.id.content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout content6;

  @NonNull
  public final RelativeLayout contentNote;

  /**
   * The view declared under this ID must be a MaxRecyclerView, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView recyclerViewImage;

  /**
   * Has the same type requirement as recyclerViewImage.
   */
  @NonNull
  public final MaxRecyclerView recyclerViewProgress;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvImage;

  /**
   * Bound from R.id.tv_needsON, whose case differs from the field name.
   */
  @NonNull
  public final TextView tvNeedsOn;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSfMoney;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTkyy;

  /**
   * Only bind calls this, and only after all eighteen lookups succeed.
   */
  private ActivityComplaintDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull RelativeLayout content6,
      @NonNull RelativeLayout contentNote, @NonNull MaxRecyclerView recyclerViewImage,
      @NonNull MaxRecyclerView recyclerViewProgress, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tvComplaint,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvImage,
      @NonNull TextView tvNeedsOn, @NonNull TextView tvNo, @NonNull TextView tvNote,
      @NonNull TextView tvSfMoney, @NonNull TextView tvStatusContent, @NonNull TextView tvTips,
      @NonNull TextView tvTitleStatus, @NonNull TextView tvTkyy) {
    this.rootView = rootView;
    this.content = content;
    this.content6 = content6;
    this.contentNote = contentNote;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewProgress = recyclerViewProgress;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvComplaint = tvComplaint;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvImage = tvImage;
    this.tvNeedsOn = tvNeedsOn;
    this.tvNo = tvNo;
    this.tvNote = tvNote;
    this.tvSfMoney = tvSfMoney;
    this.tvStatusContent = tvStatusContent;
    this.tvTips = tvTips;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTkyy = tvTkyy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_complaint_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the failing ID. For example, if tv_no and tv_tkyy are both absent,
    // the first eleven lookups succeed, the twelfth breaks with id equal to R.id.tv_no, and
    // tv_tkyy is never tried.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content6;
      RelativeLayout content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.content_note;
      RelativeLayout contentNote = ViewBindings.findChildViewById(rootView, id);
      if (contentNote == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      MaxRecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_progress;
      MaxRecyclerView recyclerViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is kept as its IncludeToolbarBinding, built from the found view before the
      // remaining text-view lookups run.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_phone;
      TextView tvCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_needsON;
      TextView tvNeedsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedsOn == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_sf_money;
      TextView tvSfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSfMoney == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tv_tkyy;
      TextView tvTkyy = ViewBindings.findChildViewById(rootView, id);
      if (tvTkyy == null) {
        break missingId;
      }

      // Reached only when all eighteen views exist; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityComplaintDetailsBinding((LinearLayout) rootView, content, content6,
          contentNote, recyclerViewImage, recyclerViewProgress, binding_toolbar, tv, tvComplaint,
          tvCustomerServicePhone, tvImage, tvNeedsOn, tvNo, tvNote, tvSfMoney, tvStatusContent,
          tvTips, tvTitleStatus, tvTkyy);
    }
    // getResourceName converts the last ID set above into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
