/*
 * Binds the activity_order_detail layout, which bind requires to contain thirty-five child views
 * by id under a LinearLayout root: containers, icons, a MaterialButton, a ShapeableImageView,
 * nineteen TextViews and the included toolbar as a nested IncludeToolbarBinding. Both inflate
 * methods end in bind, which looks the ids up one by one in a fixed order, builds the toolbar's
 * binding as soon as its view is found, and hands everything to the private constructor. Every
 * public field is final and set once, so callers change the views themselves, never the
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaterialButton, not plain Button: bind assigns the found view to this type, so the layout's
   * btn_next must be a MaterialButton or a subclass of it.
   */
  @NonNull
  public final MaterialButton btnNext;

  /**
   * Container views; contentBtn, contentHy, contentHyImage and contentSg are RelativeLayouts while
   * contentShare and contentView are LinearLayouts, and changing a container's class in the layout
   * needs the matching type change here or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout contentBtn;

  @NonNull
  public final RelativeLayout contentHy;

  @NonNull
  public final RelativeLayout contentHyImage;

  @NonNull
  public final RelativeLayout contentSg;

  @NonNull
  public final LinearLayout contentShare;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconLocation2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivHy;

  @NonNull
  public final ImageView ivWz;

  @NonNull
  public final ImageView ivWz2;

  /**
   * Nested binding for the included toolbar; its children are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndAddressName;

  @NonNull
  public final TextView tvPriceHuoyun;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddressName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVolumeUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWidthHeight;

  @NonNull
  public final TextView tvWorkCount;

  @NonNull
  public final TextView tvWorkDate;

  @NonNull
  public final TextView tvWorkMoney;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkNote;

  @NonNull
  public final TextView tvWorkSubTags;

  /**
   * Typed more narrowly than ImageView, like btnNext, so the layout's user_image must be a
   * ShapeableImageView for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Private so that instances come only from bind after every lookup succeeded. Arguments are
   * positional and many share a type, for example the nineteen TextViews, so swapping two in the
   * call from bind still compiles and silently binds each field to the other view.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull RelativeLayout contentBtn,
      @NonNull RelativeLayout contentHy, @NonNull RelativeLayout contentHyImage,
      @NonNull RelativeLayout contentSg, @NonNull LinearLayout contentShare,
      @NonNull LinearLayout contentView, @NonNull ImageView iconLocation,
      @NonNull ImageView iconLocation2, @NonNull ImageView ivImage,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivHy, @NonNull ImageView ivWz,
      @NonNull ImageView ivWz2, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressName, @NonNull TextView tvDistance,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndAddressName,
      @NonNull TextView tvPriceHuoyun, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartAddressName, @NonNull TextView tvTips, @NonNull TextView tvUser,
      @NonNull TextView tvVolumeUnit, @NonNull TextView tvWeight, @NonNull TextView tvWidthHeight,
      @NonNull TextView tvWorkCount, @NonNull TextView tvWorkDate, @NonNull TextView tvWorkMoney,
      @NonNull TextView tvWorkName, @NonNull TextView tvWorkNote, @NonNull TextView tvWorkSubTags,
      @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentBtn = contentBtn;
    this.contentHy = contentHy;
    this.contentHyImage = contentHyImage;
    this.contentSg = contentSg;
    this.contentShare = contentShare;
    this.contentView = contentView;
    this.iconLocation = iconLocation;
    this.iconLocation2 = iconLocation2;
    this.ivImage = ivImage;
    this.ivCallPhone = ivCallPhone;
    this.ivHy = ivHy;
    this.ivWz = ivWz;
    this.ivWz2 = ivWz2;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndAddressName = tvEndAddressName;
    this.tvPriceHuoyun = tvPriceHuoyun;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressName = tvStartAddressName;
    this.tvTips = tvTips;
    this.tvUser = tvUser;
    this.tvVolumeUnit = tvVolumeUnit;
    this.tvWeight = tvWeight;
    this.tvWidthHeight = tvWidthHeight;
    this.tvWorkCount = tvWorkCount;
    this.tvWorkDate = tvWorkDate;
    this.tvWorkMoney = tvWorkMoney;
    this.tvWorkName = tvWorkName;
    this.tvWorkNote = tvWorkNote;
    this.tvWorkSubTags = tvWorkSubTags;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: with a null parent the inflater supplies no parent-derived
    // layout params, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below only on request, and
    // needs a non-null parent or addView throws a NullPointerException. Passing parent still lets
    // the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a binding only when all thirty-five
   * are present.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absence, so if btn_next and
      // user_image are both missing only btn_next is named in the exception.
      id = R.id.btn_next;
      // findChildViewById has a generic return type, so a view of another class under this id
      // fails with ClassCastException on this assignment instead of yielding null.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content_btn;
      RelativeLayout contentBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.content_hy;
      RelativeLayout contentHy = ViewBindings.findChildViewById(rootView, id);
      if (contentHy == null) {
        break missingId;
      }

      id = R.id.content_hy_image;
      RelativeLayout contentHyImage = ViewBindings.findChildViewById(rootView, id);
      if (contentHyImage == null) {
        break missingId;
      }

      id = R.id.content_sg;
      RelativeLayout contentSg = ViewBindings.findChildViewById(rootView, id);
      if (contentSg == null) {
        break missingId;
      }

      id = R.id.content_share;
      LinearLayout contentShare = ViewBindings.findChildViewById(rootView, id);
      if (contentShare == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.icon_location2;
      ImageView iconLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation2 == null) {
        break missingId;
      }

      // The field ivImage comes from id iv; the names differ, so a rename in the layout must
      // update this constant, not one derived from the field name.
      id = R.id.iv;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_hy;
      ImageView ivHy = ViewBindings.findChildViewById(rootView, id);
      if (ivHy == null) {
        break missingId;
      }

      id = R.id.iv_wz;
      ImageView ivWz = ViewBindings.findChildViewById(rootView, id);
      if (ivWz == null) {
        break missingId;
      }

      id = R.id.iv_wz2;
      ImageView ivWz2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWz2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built here, in the middle of the sequence, so it runs before
      // the text views below are checked; an exception from it surfaces ahead of any later missing
      // id.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      // Some ids mix underscores and camel case, as here and in tv_start_addressName,
      // tv_volumeUnit and tv_work_subTags; the R constants keep that exact spelling, while the
      // field names flatten it to camel case.
      id = R.id.tv_end_addressName;
      TextView tvEndAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressName == null) {
        break missingId;
      }

      id = R.id.tv_price_huoyun;
      TextView tvPriceHuoyun = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHuoyun == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_addressName;
      TextView tvStartAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddressName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_volumeUnit;
      TextView tvVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_width_height;
      TextView tvWidthHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthHeight == null) {
        break missingId;
      }

      id = R.id.tv_work_count;
      TextView tvWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCount == null) {
        break missingId;
      }

      id = R.id.tv_work_date;
      TextView tvWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDate == null) {
        break missingId;
      }

      id = R.id.tv_work_money;
      TextView tvWorkMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoney == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      id = R.id.tv_work_note;
      TextView tvWorkNote = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNote == null) {
        break missingId;
      }

      id = R.id.tv_work_subTags;
      TextView tvWorkSubTags = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSubTags == null) {
        break missingId;
      }

      id = R.id.user_image;
      // Last lookup; reaching the return below means all thirty-five views were found.
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException. Arguments follow the constructor's parameter order exactly.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnNext, contentBtn,
          contentHy, contentHyImage, contentSg, contentShare, contentView, iconLocation,
          iconLocation2, ivImage, ivCallPhone, ivHy, ivWz, ivWz2, binding_toolbar, tvAddress,
          tvAddressName, tvDistance, tvEndAddress, tvEndAddressName, tvPriceHuoyun, tvStartAddress,
          tvStartAddressName, tvTips, tvUser, tvVolumeUnit, tvWeight, tvWidthHeight, tvWorkCount,
          tvWorkDate, tvWorkMoney, tvWorkName, tvWorkNote, tvWorkSubTags, userImage);
    }
    // Reached only through a break; id still holds the failing lookup, and getResourceName turns
    // it into the full package:type/entry name for the message, for example ending in id/tv_tips
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
