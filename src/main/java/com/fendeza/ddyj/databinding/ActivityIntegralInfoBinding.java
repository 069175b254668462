/*
 * Wraps the activity_integral_info layout in an object with one typed, final field per required
 * view, including a nested binding for the included toolbar. Both inflate variants end in bind,
 * which checks each id in turn and builds the object only when every view exists, so callers never
 * receive a binding with a missing view. The RecyclerView fields and the radio group are handed
 * out exactly as found; nothing here sets adapters, listeners or checked state.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityIntegralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentDate;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RadioGroup radGroupCheck;

  @NonNull
  public final RadioButton rbCheckGet;

  @NonNull
  public final RadioButton rbCheckSy;

  @NonNull
  public final RecyclerView recyclerViewGet;

  @NonNull
  public final RecyclerView recyclerViewUse;

  /**
   * Not a raw view but the binding built from the view with id toolbar, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarIntegralBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Only assigns the found views; bind is its only caller and has already checked each one for
   * null.
   */
  private ActivityIntegralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentDate, @NonNull RelativeLayout contentNoData,
      @NonNull ImageView iv, @NonNull RadioGroup radGroupCheck, @NonNull RadioButton rbCheckGet,
      @NonNull RadioButton rbCheckSy, @NonNull RecyclerView recyclerViewGet,
      @NonNull RecyclerView recyclerViewUse, @NonNull IncludeToolbarIntegralBinding toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.contentDate = contentDate;
    this.contentNoData = contentNoData;
    this.iv = iv;
    this.radGroupCheck = radGroupCheck;
    this.rbCheckGet = rbCheckGet;
    this.rbCheckSy = rbCheckSy;
    this.recyclerViewGet = recyclerViewGet;
    this.recyclerViewUse = recyclerViewUse;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityIntegralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs. The parent, if any,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_integral_info, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so when the block is left early, the message after it names
   * the view that failed. A successful run returns from inside the block and never reaches the
   * throw.
   */
  @NonNull
  public static ActivityIntegralInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.content_date;
      RelativeLayout contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rad_group_check;
      RadioGroup radGroupCheck = ViewBindings.findChildViewById(rootView, id);
      if (radGroupCheck == null) {
        break missingId;
      }

      id = R.id.rb_check_get;
      RadioButton rbCheckGet = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckGet == null) {
        break missingId;
      }

      id = R.id.rb_check_sy;
      RadioButton rbCheckSy = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckSy == null) {
        break missingId;
      }

      id = R.id.recyclerView_get;
      RecyclerView recyclerViewGet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGet == null) {
        break missingId;
      }

      id = R.id.recyclerView_use;
      RecyclerView recyclerViewUse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUse == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View because its concrete type comes from the
      // included layout. IncludeToolbarIntegralBinding.bind then handles that layout's own
      // children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind ends the lookup here, before tv_count and tv_date are
      // checked.
      IncludeToolbarIntegralBinding binding_toolbar = IncludeToolbarIntegralBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityIntegralInfoBinding((LinearLayout) rootView, contentDate, contentNoData,
          iv, radGroupCheck, rbCheckGet, rbCheckSy, recyclerViewGet, recyclerViewUse,
          binding_toolbar, tvCount, tvDate);
    }
    // Reached only after a break. id is the resource that had no matching view, turned into its
    // full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
