/*
 * Binds the R.layout.activity_charges view tree to typed fields, so callers can reach its
 * indicator, toolbar, eight text views and view pager without doing their own ID lookups. Both
 * inflate overloads create the tree and pass it to bind. bind finds every required child in a
 * fixed order and builds the instance through the private constructor. If a child is missing,
 * binding stops at the first absent ID and throws an exception that names it, so an instance
 * exists only when all eleven children were found.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.Indicator;

public final class ActivityChargesBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Indicator indicator;

  /**
   * Holds the binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvExkmPrice;

  @NonNull
  public final TextView tvFujialufei;

  @NonNull
  public final TextView tvInitPrice;

  @NonNull
  public final TextView tvInitkm;

  @NonNull
  public final TextView tvKmPrice;

  @NonNull
  public final TextView tvMianfeiDate;

  @NonNull
  public final TextView tvShuangpaiMianfei;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ActivityChargesBinding(@NonNull LinearLayout rootView, @NonNull Indicator indicator,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvExkmPrice,
      @NonNull TextView tvFujialufei, @NonNull TextView tvInitPrice, @NonNull TextView tvInitkm,
      @NonNull TextView tvKmPrice, @NonNull TextView tvMianfeiDate,
      @NonNull TextView tvShuangpaiMianfei, @NonNull TextView tvTips,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.tvExkmPrice = tvExkmPrice;
    this.tvFujialufei = tvFujialufei;
    this.tvInitPrice = tvInitPrice;
    this.tvInitkm = tvInitkm;
    this.tvKmPrice = tvKmPrice;
    this.tvMianfeiDate = tvMianfeiDate;
    this.tvShuangpaiMianfei = tvShuangpaiMianfei;
    this.tvTips = tvTips;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters, while attaching is done
    // separately below; this way the view handed to bind is the inflated layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_charges, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after it reports the first missing view in lookup order. For example, if tv_initPrice
    // is absent, the four lookups before it succeed, id is left as R.id.tv_initPrice, and the
    // exception names that ID.
    missingId: {
      id = R.id.indicator;
      Indicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are bound by IncludeToolbarBinding, and that result is what
      // this binding stores.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_exkmPrice;
      TextView tvExkmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExkmPrice == null) {
        break missingId;
      }

      id = R.id.tv_fujialufei;
      TextView tvFujialufei = ViewBindings.findChildViewById(rootView, id);
      if (tvFujialufei == null) {
        break missingId;
      }

      id = R.id.tv_initPrice;
      TextView tvInitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInitPrice == null) {
        break missingId;
      }

      id = R.id.tv_initkm;
      TextView tvInitkm = ViewBindings.findChildViewById(rootView, id);
      if (tvInitkm == null) {
        break missingId;
      }

      id = R.id.tv_kmPrice;
      TextView tvKmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvKmPrice == null) {
        break missingId;
      }

      id = R.id.tv_mianfei_date;
      TextView tvMianfeiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMianfeiDate == null) {
        break missingId;
      }

      id = R.id.tv_shuangpai_mianfei;
      TextView tvShuangpaiMianfei = ViewBindings.findChildViewById(rootView, id);
      if (tvShuangpaiMianfei == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityChargesBinding((LinearLayout) rootView, indicator, binding_toolbar,
          tvExkmPrice, tvFujialufei, tvInitPrice, tvInitkm, tvKmPrice, tvMianfeiDate,
          tvShuangpaiMianfei, tvTips, viewpager);
    }
    // getResourceName turns the numeric ID left by the failing lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
