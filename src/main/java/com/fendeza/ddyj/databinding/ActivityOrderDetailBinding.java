package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Holds 34 views of R.layout.activity_order_detail plus the toolbar include binding. Every one is
 * required: if any is absent, bind throws instead of leaving a field null.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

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

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnGrabOrder;

  @NonNull
  public final RelativeLayout contentAddress;

  @NonNull
  public final RelativeLayout contentBottom;

  @NonNull
  public final RelativeLayout contentDetail;

  @NonNull
  public final RelativeLayout contentNavigation;

  @NonNull
  public final RelativeLayout contentTruck;

  @NonNull
  public final RelativeLayout contentTruckAddress;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivTruck;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutFreight;

  @NonNull
  public final LinearLayout layoutGrabOrder;

  @NonNull
  public final IncludeToolbarBinding titleBar;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLoadAddress;

  @NonNull
  public final TextView tvLoadAddressName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvParentCategory;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveAddressName;

  @NonNull
  public final TextView tvTruckLoads;

  @NonNull
  public final TextView tvTruckSize;

  @NonNull
  public final TextView tvTruckVolume;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Many parameters share a type: 19 TextViews, 7 ImageViews, 4 RelativeLayouts and 2
   * LinearLayouts. Swapping two of the same type still compiles but wires the wrong view to a
   * field. The argument order in bind must match this list exactly.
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
      @NonNull ShapeableImageView userImage,
      @NonNull Button btnAccept, @NonNull Button btnCall, @NonNull Button btnGrabOrder,
      @NonNull RelativeLayout contentAddress, @NonNull RelativeLayout contentBottom,
      @NonNull RelativeLayout contentDetail, @NonNull RelativeLayout contentNavigation,
      @NonNull RelativeLayout contentTruck, @NonNull RelativeLayout contentTruckAddress,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivNavigation, @NonNull ImageView ivTruck,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutFreight,
      @NonNull LinearLayout layoutGrabOrder, @NonNull IncludeToolbarBinding titleBar,
      @NonNull TextView tvBudget, @NonNull TextView tvCategory, @NonNull TextView tvLoadAddress,
      @NonNull TextView tvLoadAddressName, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvParentCategory, @NonNull TextView tvPriceDetail,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceiveAddressName,
      @NonNull TextView tvTruckLoads, @NonNull TextView tvTruckSize,
      @NonNull TextView tvTruckVolume, @NonNull TextView tvWorkTime) {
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
    this.btnAccept = btnAccept;
    this.btnCall = btnCall;
    this.btnGrabOrder = btnGrabOrder;
    this.contentAddress = contentAddress;
    this.contentBottom = contentBottom;
    this.contentDetail = contentDetail;
    this.contentNavigation = contentNavigation;
    this.contentTruck = contentTruck;
    this.contentTruckAddress = contentTruckAddress;
    this.ivAvatar = ivAvatar;
    this.ivNavigation = ivNavigation;
    this.ivTruck = ivTruck;
    this.layoutAddress = layoutAddress;
    this.layoutFreight = layoutFreight;
    this.layoutGrabOrder = layoutGrabOrder;
    this.titleBar = titleBar;
    this.tvBudget = tvBudget;
    this.tvCategory = tvCategory;
    this.tvLoadAddress = tvLoadAddress;
    this.tvLoadAddressName = tvLoadAddressName;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvParentCategory = tvParentCategory;
    this.tvPriceDetail = tvPriceDetail;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveAddressName = tvReceiveAddressName;
    this.tvTruckLoads = tvTruckLoads;
    this.tvTruckSize = tvTruckSize;
    this.tvTruckVolume = tvTruckVolume;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * The root is typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout params.
    // Attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    // Checks run in field order and stop at the first missing view. If several are missing, only
    // the earliest one in this order is reported, and fixing it may reveal the next.
    missingId: {
      id = R.id.btn_next;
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

      // The field is named ivImage but is bound to R.id.iv. A layout that renames that id breaks
      // this lookup, not the field.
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

      // The toolbar is fetched as a plain View and then handed to IncludeToolbarBinding.bind. That
      // call can throw for views missing inside the include, even when this lookup succeeds.
      id = R.id.toolbar;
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

      // Some ids mix snake and camel case: tv_end_addressName, tv_start_addressName, tv_volumeUnit
      // and tv_work_subTags. Each constant must match the layout id exactly as written; the field
      // name does not matter.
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
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_grab_order;
      Button btnGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabOrder == null) {
        break missingId;
      }

      id = R.id.content_address;
      RelativeLayout contentAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentAddress == null) {
        break missingId;
      }

      id = R.id.content_bottom;
      RelativeLayout contentBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.content_detail;
      RelativeLayout contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }

      id = R.id.content_navigation;
      RelativeLayout contentNavigation = ViewBindings.findChildViewById(rootView, id);
      if (contentNavigation == null) {
        break missingId;
      }

      id = R.id.content_truck;
      RelativeLayout contentTruck = ViewBindings.findChildViewById(rootView, id);
      if (contentTruck == null) {
        break missingId;
      }

      id = R.id.content_truck_address;
      RelativeLayout contentTruckAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentTruckAddress == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_truck;
      ImageView ivTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivTruck == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_freight;
      LinearLayout layoutFreight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreight == null) {
        break missingId;
      }

      id = R.id.layout_grab_order;
      LinearLayout layoutGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrabOrder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_titleBar = IncludeToolbarBinding.bind(titleBar);

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_load_address;
      TextView tvLoadAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAddress == null) {
        break missingId;
      }

      id = R.id.tv_load_address_name;
      TextView tvLoadAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAddressName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_parent_category;
      TextView tvParentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCategory == null) {
        break missingId;
      }

      id = R.id.tv_price_detail;
      TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_address_name;
      TextView tvReceiveAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddressName == null) {
        break missingId;
      }

      id = R.id.tv_truck_loads;
      TextView tvTruckLoads = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckLoads == null) {
        break missingId;
      }

      id = R.id.tv_truck_size;
      TextView tvTruckSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckSize == null) {
        break missingId;
      }

      id = R.id.tv_truck_volume;
      TextView tvTruckVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckVolume == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. The argument order
      // mirrors the constructor's parameter list, with binding_toolbar in the toolbar slot rather
      // than the raw View.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnNext, contentBtn,
          contentHy, contentHyImage, contentSg, contentShare, contentView, iconLocation,
          iconLocation2, ivImage, ivCallPhone, ivHy, ivWz, ivWz2, binding_toolbar, tvAddress,
          tvAddressName, tvDistance, tvEndAddress, tvEndAddressName, tvPriceHuoyun, tvStartAddress,
          tvStartAddressName, tvTips, tvUser, tvVolumeUnit, tvWeight, tvWidthHeight, tvWorkCount,
          tvWorkDate, tvWorkMoney, tvWorkName, tvWorkNote, tvWorkSubTags, userImage,
          btnAccept, btnCall, btnGrabOrder, contentAddress, contentBottom, contentDetail,
          contentNavigation, contentTruck, contentTruckAddress, ivAvatar, ivNavigation, ivTruck,
          layoutAddress, layoutFreight, layoutGrabOrder, binding_titleBar, tvBudget, tvCategory,
          tvLoadAddress, tvLoadAddressName, tvMoney, tvName, tvNote, tvParentCategory,
          tvPriceDetail, tvReceiveAddress, tvReceiveAddressName, tvTruckLoads, tvTruckSize,
          tvTruckVolume, tvWorkTime);
    }
    // id still holds the id of the lookup that failed. The message therefore carries that view's
    // full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
