/*
 * Binds the views of the activity_new_home_page layout, whose root is a LinearLayout, to typed
 * final fields. The set of views closely matches the personal-page layout bound elsewhere in this
 * package, but it starts with a Button named btn and has no contentCallPhone. Inflation goes
 * through inflate, which passes the root to bind. bind looks up each ID in a fixed order, wraps
 * the included toolbar in IncludeToolbar5Binding and calls the private constructor only when all
 * lookups succeed. A missing view makes bind throw, so no instance ever holds a null field.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityNewHomePageBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout btnRelease;

  @NonNull
  public final LinearLayout buyOften;

  @NonNull
  public final RelativeLayout content;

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
   * Nested binding of the included toolbar rather than a view, so the toolbar's children are
   * reached through it.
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
   * Only bind calls this, after confirming every view exists; the fields are assigned as given,
   * with no checks here.
   */
  private ActivityNewHomePageBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull FrameLayout btnRelease, @NonNull LinearLayout buyOften,
      @NonNull RelativeLayout content, @NonNull LinearLayout contentCoupon,
      @NonNull RelativeLayout contentsSy, @NonNull ImageView ivBzj, @NonNull ImageView ivCloseTips,
      @NonNull ImageView ivYsm, @NonNull LinearLayout productCollection,
      @NonNull TabLayout tablayout, @NonNull IncludeToolbar5Binding toolbar,
      @NonNull TextView tvBrowseRecord, @NonNull TextView tvBrowseRecordNum,
      @NonNull TextView tvCollection, @NonNull TextView tvCoupon, @NonNull TextView tvCouponNum,
      @NonNull TextView tvCreditScoreTip, @NonNull TextView tvGoodsCollectionNum,
      @NonNull TextView tvUserAddress, @NonNull TextView tvUserName,
      @NonNull ShapeableImageView userImage, @NonNull ViewPagerSlide viewpager) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnRelease = btnRelease;
    this.buyOften = buyOften;
    this.content = content;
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
  public static ActivityNewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root itself comes back for bind; any
    // parent given only contributes layout params.
    View root = inflater.inflate(R.layout.activity_new_home_page, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomePageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the exception code after it; falling
    // through the whole block means every view was found.
    missingId: {
      id = R.id.btn;
      // Searches the tree under rootView for this ID and yields null when nothing matches; btn is
      // looked up first, so its absence is the first error reported.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_release;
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
      // Kept as a generic View because only the included layout's root is needed, to be handed to
      // the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the included toolbar's own children from its root; the result is stored in place of
      // the raw toolbar view.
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

      // Reached only after all lookups succeed. The root must be a LinearLayout for this cast, or
      // ClassCastException is thrown instead of the missing-view message.
      return new ActivityNewHomePageBinding((LinearLayout) rootView, btn, btnRelease, buyOften,
          content, contentCoupon, contentsSy, ivBzj, ivCloseTips, ivYsm, productCollection,
          tablayout, binding_toolbar, tvBrowseRecord, tvBrowseRecordNum, tvCollection, tvCoupon,
          tvCouponNum, tvCreditScoreTip, tvGoodsCollectionNum, tvUserAddress, tvUserName, userImage,
          viewpager);
    }
    // Turns the leftover numeric ID into its resource name. For example, if tablayout were absent,
    // id would hold R.id.tablayout after the ten earlier lookups passed, and that name would
    // appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; later IDs are never checked once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
