/*
 * Wraps an inflated layout whose top view is a LinearLayout and keeps typed references to 34 of
 * its descendant views, looked up by id. Callers normally go through inflate, which inflates the
 * layout resource and hands the new root to bind; bind can also be called alone on a view that is
 * already inflated. bind finds each required view in a fixed order and calls the private
 * constructor only when every lookup succeeds. If any view is missing, it throws and names that
 * view's resource id. The finished binding does not change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.VerticalAutoScrollView;
import com.youth.banner.Banner;

/**
 * Every reference is final and set once in the constructor, so each field points at the same view
 * instance for the life of the binding. A new layout needs a new binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a third-party carousel view type. The lookup in bind assigns it directly, so the view
   * with this id in the layout must be that class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout btnFadan;

  @NonNull
  public final RelativeLayout btnGong;

  @NonNull
  public final RelativeLayout btnJiedan;

  @NonNull
  public final CardView cardViewNeeds;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout contentClick;

  @NonNull
  public final RelativeLayout contentJiedan;

  @NonNull
  public final LinearLayout contentMapView;

  @NonNull
  public final RelativeLayout contentOrders;

  @NonNull
  public final RelativeLayout contentOrdersInfo;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconLoading;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivHomeGongren;

  @NonNull
  public final ImageView ivHomeGyzj;

  @NonNull
  public final ImageView ivHomeJiedan;

  @NonNull
  public final ImageView ivJidan;

  @NonNull
  public final ImageView ivLd;

  @NonNull
  public final ImageView ivNewYear;

  /**
   * This is a project-specific scroll view subclass. bind requires the view found under
   * R.id.scrollView to be of this type.
   */
  @NonNull
  public final VerticalAutoScrollView scrollView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBzj;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFadan;

  @NonNull
  public final TextView tvGongyou;

  @NonNull
  public final TextView tvJiedan;

  @NonNull
  public final TextView tvMissNeeds;

  @NonNull
  public final TextView tvMyNeeds;

  @NonNull
  public final TextView tvSendNeeds;

  @NonNull
  public final TextView tvTips;

  /**
   * This is declared and looked up after tvTips and not with the other icon fields. The
   * constructor parameter order follows this field order.
   */
  @NonNull
  public final ImageView iconTip;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null. Its many
   * same-typed parameters are matched by position, so adding or reordering a view means changing
   * the field list, this signature and the call in bind together.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout btnFadan, @NonNull RelativeLayout btnGong,
      @NonNull RelativeLayout btnJiedan, @NonNull CardView cardViewNeeds,
      @NonNull CardView cardview, @NonNull RelativeLayout contentClick,
      @NonNull RelativeLayout contentJiedan, @NonNull LinearLayout contentMapView,
      @NonNull RelativeLayout contentOrders, @NonNull RelativeLayout contentOrdersInfo,
      @NonNull ImageView iconBack, @NonNull ImageView iconLoading, @NonNull ImageView iconLocation,
      @NonNull ImageView ivGif, @NonNull ImageView ivHomeGongren, @NonNull ImageView ivHomeGyzj,
      @NonNull ImageView ivHomeJiedan, @NonNull ImageView ivJidan, @NonNull ImageView ivLd,
      @NonNull ImageView ivNewYear, @NonNull VerticalAutoScrollView scrollView,
      @NonNull TextView tv2, @NonNull TextView tvBzj, @NonNull TextView tvCategoryName,
      @NonNull TextView tvDistance, @NonNull TextView tvFadan, @NonNull TextView tvGongyou,
      @NonNull TextView tvJiedan, @NonNull TextView tvMissNeeds, @NonNull TextView tvMyNeeds,
      @NonNull TextView tvSendNeeds, @NonNull TextView tvTips,
      @NonNull ImageView iconTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFadan = btnFadan;
    this.btnGong = btnGong;
    this.btnJiedan = btnJiedan;
    this.cardViewNeeds = cardViewNeeds;
    this.cardview = cardview;
    this.contentClick = contentClick;
    this.contentJiedan = contentJiedan;
    this.contentMapView = contentMapView;
    this.contentOrders = contentOrders;
    this.contentOrdersInfo = contentOrdersInfo;
    this.iconBack = iconBack;
    this.iconLoading = iconLoading;
    this.iconLocation = iconLocation;
    this.ivGif = ivGif;
    this.ivHomeGongren = ivHomeGongren;
    this.ivHomeGyzj = ivHomeGyzj;
    this.ivHomeJiedan = ivHomeJiedan;
    this.ivJidan = ivJidan;
    this.ivLd = ivLd;
    this.ivNewYear = ivNewYear;
    this.scrollView = scrollView;
    this.tv2 = tv2;
    this.tvBzj = tvBzj;
    this.tvCategoryName = tvCategoryName;
    this.tvDistance = tvDistance;
    this.tvFadan = tvFadan;
    this.tvGongyou = tvGongyou;
    this.tvJiedan = tvJiedan;
    this.tvMissNeeds = tvMissNeeds;
    this.tvMyNeeds = tvMyNeeds;
    this.tvSendNeeds = tvSendNeeds;
    this.tvTips = tvTips;
    this.iconTip = iconTip;
  }

  /**
   * This narrows the interface's View return type to LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false so the inflater never attaches the view itself. The parent is still
    // used to build the root's layout params, and the returned view is the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is only returned if bind finds every required view. Otherwise the exception from
    // bind propagates out of inflate.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // This holds the id most recently looked up. When a lookup fails and control breaks out of the
    // block, it still names the view that was not found.
    int id;
    // Any break from this labeled block skips the constructor call and falls through to the error
    // path after the block. A normal exit never reaches that path, because the block ends with a
    // return.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one missing id is ever
      // reported. For example, if banner is found but btn_fadan is absent, id equals
      // R.id.btn_fadan at the break and the message names that entry.
      id = R.id.banner;
      // findChildViewById searches the children of rootView for a view with this id and returns
      // null when there is none. Its generic result is cast to the declared local type on
      // assignment, so a view of a different class under this id raises ClassCastException instead
      // of a null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_fadan;
      RelativeLayout btnFadan = ViewBindings.findChildViewById(rootView, id);
      if (btnFadan == null) {
        break missingId;
      }

      id = R.id.btn_gong;
      RelativeLayout btnGong = ViewBindings.findChildViewById(rootView, id);
      if (btnGong == null) {
        break missingId;
      }

      id = R.id.btn_jiedan;
      RelativeLayout btnJiedan = ViewBindings.findChildViewById(rootView, id);
      if (btnJiedan == null) {
        break missingId;
      }

      // The id uses mixed case while the field is camel case. Generated field names come from the
      // resource ids, so the id spelling here must match the layout exactly.
      id = R.id.cardView_needs;
      CardView cardViewNeeds = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNeeds == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.content_click;
      RelativeLayout contentClick = ViewBindings.findChildViewById(rootView, id);
      if (contentClick == null) {
        break missingId;
      }

      id = R.id.content_jiedan;
      RelativeLayout contentJiedan = ViewBindings.findChildViewById(rootView, id);
      if (contentJiedan == null) {
        break missingId;
      }

      id = R.id.content_mapView;
      LinearLayout contentMapView = ViewBindings.findChildViewById(rootView, id);
      if (contentMapView == null) {
        break missingId;
      }

      id = R.id.content_orders;
      RelativeLayout contentOrders = ViewBindings.findChildViewById(rootView, id);
      if (contentOrders == null) {
        break missingId;
      }

      id = R.id.content_orders_info;
      RelativeLayout contentOrdersInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentOrdersInfo == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_loading;
      ImageView iconLoading = ViewBindings.findChildViewById(rootView, id);
      if (iconLoading == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_home_gongren;
      ImageView ivHomeGongren = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGongren == null) {
        break missingId;
      }

      id = R.id.iv_home_gyzj;
      ImageView ivHomeGyzj = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGyzj == null) {
        break missingId;
      }

      id = R.id.iv_home_jiedan;
      ImageView ivHomeJiedan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeJiedan == null) {
        break missingId;
      }

      id = R.id.iv_jidan;
      ImageView ivJidan = ViewBindings.findChildViewById(rootView, id);
      if (ivJidan == null) {
        break missingId;
      }

      id = R.id.iv_ld;
      ImageView ivLd = ViewBindings.findChildViewById(rootView, id);
      if (ivLd == null) {
        break missingId;
      }

      id = R.id.iv_new_year;
      ImageView ivNewYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNewYear == null) {
        break missingId;
      }

      id = R.id.scrollView;
      VerticalAutoScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_bzj;
      TextView tvBzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fadan;
      TextView tvFadan = ViewBindings.findChildViewById(rootView, id);
      if (tvFadan == null) {
        break missingId;
      }

      id = R.id.tv_gongyou;
      TextView tvGongyou = ViewBindings.findChildViewById(rootView, id);
      if (tvGongyou == null) {
        break missingId;
      }

      id = R.id.tv_jiedan;
      TextView tvJiedan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiedan == null) {
        break missingId;
      }

      id = R.id.tv_miss_needs;
      TextView tvMissNeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvMissNeeds == null) {
        break missingId;
      }

      id = R.id.tv_my_needs;
      TextView tvMyNeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNeeds == null) {
        break missingId;
      }

      id = R.id.tv_send_needs;
      TextView tvSendNeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNeeds == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means all 34 views were found.
      id = R.id.icon_tip;
      ImageView iconTip = ViewBindings.findChildViewById(rootView, id);
      if (iconTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass. A root of any other view
      // class therefore throws ClassCastException here rather than a missing-id error.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, btnFadan, btnGong, btnJiedan,
          cardViewNeeds, cardview, contentClick, contentJiedan, contentMapView, contentOrders,
          contentOrdersInfo, iconBack, iconLoading, iconLocation, ivGif, ivHomeGongren, ivHomeGyzj,
          ivHomeJiedan, ivJidan, ivLd, ivNewYear, scrollView, tv2, tvBzj, tvCategoryName,
          tvDistance, tvFadan, tvGongyou, tvJiedan, tvMissNeeds, tvMyNeeds, tvSendNeeds, tvTips,
          iconTip);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, guarantees callers never receive a binding with
    // unset fields, which matches the NonNull annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
