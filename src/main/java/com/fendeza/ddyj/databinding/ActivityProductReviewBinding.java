/*
 * Keeps typed references to the views of R.layout.activity_product_review so callers can reach
 * them without doing their own lookups. Both inflate overloads build the tree and pass its root to
 * bind. bind checks each required ID in a fixed order, wraps the toolbar view in an
 * IncludeToolbarBinding, and only then calls the private constructor. Any absent ID makes bind
 * throw a NullPointerException naming the first one missed, so a returned binding never holds a
 * null view.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityProductReviewBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind casts the passed view to LinearLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShapeableImageView goodsImage;

  @NonNull
  public final TextView iv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind after all lookups have passed. Arguments are
   * positional and several are TextViews, so swapping two still compiles but binds fields to the
   * wrong views.
   */
  private ActivityProductReviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etContent, @NonNull ShapeableImageView goodsImage, @NonNull TextView iv,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerView,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvStatus, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.goodsImage = goodsImage;
    this.iv = iv;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params and returns the
    // inflated root itself rather than parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_product_review, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReviewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress, which is how the error path knows what
      // failed; if et_content and tv_tips were both missing, the break at et_content leaves id as
      // R.id.et_content and only that name is reported.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ShapeableImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.iv;
      TextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to IncludeToolbarBinding.bind, and only the returned binding is
      // kept, in the toolbar field.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityProductReviewBinding((LinearLayout) rootView, btnCommit, etContent,
          goodsImage, iv, ratingBar, recyclerView, binding_toolbar, tvGoodsName, tvGoodsSpec,
          tvStatus, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
