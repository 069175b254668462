/*
 * Binds the views of the activity_new_hispage layout to typed final fields so callers can reach
 * them without doing their own lookups. The layout's root is a LinearLayout. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves every child ID in a
 * fixed order and hands the results to the private constructor. The included toolbar is wrapped in
 * its own IncludeToolbar5Binding rather than stored as a plain view. If any required ID is absent,
 * bind throws instead of returning a partly filled binding, so every public field is non-null once
 * an instance exists.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPagerSlide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewHispageBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Root of the inflated tree. It is private and read only through getRoot, which returns it typed
   * as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnRelease;

  @NonNull
  public final LinearLayout buyOften;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentCallPhone;

  @NonNull
  public final LinearLayout contentCoupon;

  @NonNull
  public final RelativeLayout contentsSy;

  @NonNull
  public final ImageView ivBzj;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final ImageView ivYsm;

  @NonNull
  public final LinearLayout productCollection;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds a binding of the included toolbar layout, not the toolbar view itself, so the toolbar's
   * inner views are reached through that object's own fields.
   */
  @NonNull
  public final IncludeToolbar5Binding toolbar;

  @NonNull
  public final TextView tvBrowseRecord;

  @NonNull
  public final TextView tvBrowseRecordNum;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCreditScoreTip;

  @NonNull
  public final TextView tvGoodsCollectionNum;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final ViewPagerSlide viewpager;

  /**
   * Private so that instances are created only by bind, after every view has been found; the
   * arguments are stored with no further checks.
   */
  private ActivityNewHispageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnRelease,
      @NonNull LinearLayout buyOften, @NonNull RelativeLayout content,
      @NonNull RelativeLayout contentCallPhone, @NonNull LinearLayout contentCoupon,
      @NonNull RelativeLayout contentsSy, @NonNull ImageView ivBzj, @NonNull ImageView ivCloseTips,
      @NonNull ImageView ivYsm, @NonNull LinearLayout productCollection,
      @NonNull TabLayout tablayout, @NonNull IncludeToolbar5Binding toolbar,
      @NonNull TextView tvBrowseRecord, @NonNull TextView tvBrowseRecordNum,
      @NonNull TextView tvCollection, @NonNull TextView tvCoupon, @NonNull TextView tvCouponNum,
      @NonNull TextView tvCreditScoreTip, @NonNull TextView tvGoodsCollectionNum,
      @NonNull TextView tvUserAddress, @NonNull TextView tvUserName,
      @NonNull ShapeableImageView userImage, @NonNull ViewPagerSlide viewpager) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.buyOften = buyOften;
    this.content = content;
    this.contentCallPhone = contentCallPhone;
    this.contentCoupon = contentCoupon;
    this.contentsSy = contentsSy;
    this.ivBzj = ivBzj;
    this.ivCloseTips = ivCloseTips;
    this.ivYsm = ivYsm;
    this.productCollection = productCollection;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvBrowseRecord = tvBrowseRecord;
    this.tvBrowseRecordNum = tvBrowseRecordNum;
    this.tvCollection = tvCollection;
    this.tvCoupon = tvCoupon;
    this.tvCouponNum = tvCouponNum;
    this.tvCreditScoreTip = tvCreditScoreTip;
    this.tvGoodsCollectionNum = tvGoodsCollectionNum;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.userImage = userImage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHispageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and the
    // caller must attach it, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHispageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent, if given, only
    // supplies layout params, and the inflated root rather than the parent is what gets bound.
    View root = inflater.inflate(R.layout.activity_new_hispage, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, the parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHispageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by a break it still holds the ID of the
    // view that was not found.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks out to the error path after
    // the block, and only the path where all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.btn_release;
      // findChildViewById searches beneath rootView for the ID and returns null when no view
      // matches; the result is typed to the declared variable.
      FrameLayout btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.buy_often;
      LinearLayout buyOften = ViewBindings.findChildViewById(rootView, id);
      if (buyOften == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_call_phone;
      RelativeLayout contentCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (contentCallPhone == null) {
        break missingId;
      }

      id = R.id.content_coupon;
      LinearLayout contentCoupon = ViewBindings.findChildViewById(rootView, id);
      if (contentCoupon == null) {
        break missingId;
      }

      id = R.id.contents_sy;
      RelativeLayout contentsSy = ViewBindings.findChildViewById(rootView, id);
      if (contentsSy == null) {
        break missingId;
      }

      id = R.id.iv_bzj;
      ImageView ivBzj = ViewBindings.findChildViewById(rootView, id);
      if (ivBzj == null) {
        break missingId;
      }

      id = R.id.iv_close_tips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.iv_ysm;
      ImageView ivYsm = ViewBindings.findChildViewById(rootView, id);
      if (ivYsm == null) {
        break missingId;
      }

      id = R.id.product_collection;
      LinearLayout productCollection = ViewBindings.findChildViewById(rootView, id);
      if (productCollection == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the ID marks an included layout whose root is handed on
      // to another binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // IncludeToolbar5Binding.bind resolves the toolbar layout's own child views starting from
      // this included root.
      IncludeToolbar5Binding binding_toolbar = IncludeToolbar5Binding.bind(toolbar);

      id = R.id.tv_browseRecord;
      TextView tvBrowseRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseRecord == null) {
        break missingId;
      }

      id = R.id.tv_browseRecord_num;
      TextView tvBrowseRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseRecordNum == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_creditScoreTip;
      TextView tvCreditScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_collection_num;
      TextView tvGoodsCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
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

      id = R.id.viewpager;
      ViewPagerSlide viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast requires the layout root to
      // be a LinearLayout; any other root type fails here with ClassCastException rather than the
      // missing-view error.
      return new ActivityNewHispageBinding((LinearLayout) rootView, btnRelease, buyOften, content,
          contentCallPhone, contentCoupon, contentsSy, ivBzj, ivCloseTips, ivYsm,
          productCollection, tablayout, binding_toolbar, tvBrowseRecord, tvBrowseRecordNum,
          tvCollection, tvCoupon, tvCouponNum, tvCreditScoreTip, tvGoodsCollectionNum,
          tvUserAddress, tvUserName, userImage, viewpager);
    }
    // Converts the numeric ID into its full resource name. For example, if tv_coupon were absent,
    // the lookups from btn_release through tv_collection would succeed, id would hold
    // R.id.tv_coupon, and the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even if several are absent, because
    // the block is left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
