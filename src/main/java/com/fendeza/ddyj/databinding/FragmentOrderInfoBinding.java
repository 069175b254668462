package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.fragment_order_info.
 */
public final class FragmentOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final ImageView ivTruck;

  @NonNull
  public final LinearLayout layoutPriceDetail;

  @NonNull
  public final LinearLayout layoutShipAddress;

  @NonNull
  public final LinearLayout layoutTruckInfo;

  @NonNull
  public final LinearLayout layoutWorkAddress;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvShipAddress;

  @NonNull
  public final TextView tvTruckLoads;

  @NonNull
  public final TextView tvTruckSize;

  @NonNull
  public final TextView tvTruckVolume;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final View viewShipAddressLine;

  @NonNull
  public final View viewWorkAddressLine;

  private FragmentOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryIcon, @NonNull ImageView ivTruck,
      @NonNull LinearLayout layoutPriceDetail, @NonNull LinearLayout layoutShipAddress,
      @NonNull LinearLayout layoutTruckInfo, @NonNull LinearLayout layoutWorkAddress,
      @NonNull TextView tvCategoryName, @NonNull TextView tvMoney, @NonNull TextView tvNote,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvShipAddress,
      @NonNull TextView tvTruckLoads, @NonNull TextView tvTruckSize,
      @NonNull TextView tvTruckVolume, @NonNull TextView tvWorkAddress,
      @NonNull TextView tvWorkTime, @NonNull View viewShipAddressLine,
      @NonNull View viewWorkAddressLine) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivTruck = ivTruck;
    this.layoutPriceDetail = layoutPriceDetail;
    this.layoutShipAddress = layoutShipAddress;
    this.layoutTruckInfo = layoutTruckInfo;
    this.layoutWorkAddress = layoutWorkAddress;
    this.tvCategoryName = tvCategoryName;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvShipAddress = tvShipAddress;
    this.tvTruckLoads = tvTruckLoads;
    this.tvTruckSize = tvTruckSize;
    this.tvTruckVolume = tvTruckVolume;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkTime = tvWorkTime;
    this.viewShipAddressLine = viewShipAddressLine;
    this.viewWorkAddressLine = viewWorkAddressLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_truck;
      ImageView ivTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivTruck == null) {
        break missingId;
      }

      id = R.id.layout_price_detail;
      LinearLayout layoutPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDetail == null) {
        break missingId;
      }

      id = R.id.layout_ship_address;
      LinearLayout layoutShipAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipAddress == null) {
        break missingId;
      }

      id = R.id.layout_truck_info;
      LinearLayout layoutTruckInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTruckInfo == null) {
        break missingId;
      }

      id = R.id.layout_work_address;
      LinearLayout layoutWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_ship_address;
      TextView tvShipAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShipAddress == null) {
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

      id = R.id.tv_work_address;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.view_ship_address_line;
      View viewShipAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (viewShipAddressLine == null) {
        break missingId;
      }

      id = R.id.view_work_address_line;
      View viewWorkAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkAddressLine == null) {
        break missingId;
      }

      return new FragmentOrderInfoBinding((LinearLayout) rootView, ivCategoryIcon, ivTruck,
          layoutPriceDetail, layoutShipAddress, layoutTruckInfo, layoutWorkAddress, tvCategoryName,
          tvMoney, tvNote, tvReceiveAddress, tvShipAddress, tvTruckLoads, tvTruckSize,
          tvTruckVolume, tvWorkAddress, tvWorkTime, viewShipAddressLine, viewWorkAddressLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
