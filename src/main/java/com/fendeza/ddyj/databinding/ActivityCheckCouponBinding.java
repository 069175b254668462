/*
 * Binds the R.layout.activity_check_coupon view tree to typed fields for its no-data container,
 * image, recycler view, toolbar and tips text. inflate builds the tree and passes it to bind,
 * which looks up the five children in order. bind throws with the name of the first child it
 * cannot find, so a returned binding always has every field set.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityCheckCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.content_noData.
   */
  @NonNull
  public final RelativeLayout contentNoData;

  /**
   * Bound from the view with ID R.id.iv, so the field name differs from the ID.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the included toolbar in its own binding, which bind builds from the toolbar view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTips;

  private ActivityCheckCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.image = image;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, so bind always
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_check_coupon, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in the order content_noData, iv, recyclerView, toolbar, tv_tips. If both iv and
    // tv_tips are missing, the break at iv fires first and only iv is named.
    missingId: {
      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityCheckCouponBinding((LinearLayout) rootView, contentNoData, image,
          recyclerView, binding_toolbar, tvTips);
    }
    // Turns the ID left by the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
