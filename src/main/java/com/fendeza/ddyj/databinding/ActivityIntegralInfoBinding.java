package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Holds the views of R.layout.activity_integral_info, including the bound toolbar include. All
 * fields are non-null once bind returns.
 */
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

  @NonNull
  public final IncludeToolbarIntegralBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RadioGroup checkGroup;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout dateContent;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button getCheckButton;

  @NonNull
  public final RecyclerView getRecyclerView;

  @NonNull
  public final RelativeLayout noDataContent;

  @NonNull
  public final Button useCheckButton;

  @NonNull
  public final RecyclerView useRecyclerView;

  private ActivityIntegralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentDate, @NonNull RelativeLayout contentNoData,
      @NonNull ImageView iv, @NonNull RadioGroup radGroupCheck, @NonNull RadioButton rbCheckGet,
      @NonNull RadioButton rbCheckSy, @NonNull RecyclerView recyclerViewGet,
      @NonNull RecyclerView recyclerViewUse, @NonNull IncludeToolbarIntegralBinding toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull RadioGroup checkGroup, @NonNull TextView countText,
      @NonNull RelativeLayout dateContent, @NonNull TextView dateText,
      @NonNull Button getCheckButton, @NonNull RecyclerView getRecyclerView,
      @NonNull RelativeLayout noDataContent, @NonNull Button useCheckButton,
      @NonNull RecyclerView useRecyclerView) {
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
    this.checkGroup = checkGroup;
    this.countText = countText;
    this.dateContent = dateContent;
    this.dateText = dateText;
    this.getCheckButton = getCheckButton;
    this.getRecyclerView = getRecyclerView;
    this.noDataContent = noDataContent;
    this.useCheckButton = useCheckButton;
    this.useRecyclerView = useRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the value passed to bind is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_integral_info, parent, false);
    // Throws a NullPointerException when this is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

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

      // The include is found as a plain View and then bound by its own class. The check here
      // covers only the include's root.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error for views inside the include, before
      // tv_count and tv_date are checked.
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

      id = R.id.check_group;
      RadioGroup checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.date_content;
      RelativeLayout dateContent = ViewBindings.findChildViewById(rootView, id);
      if (dateContent == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.get_check_button;
      Button getCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (getCheckButton == null) {
        break missingId;
      }

      id = R.id.get_recycler_view;
      RecyclerView getRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (getRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_content;
      RelativeLayout noDataContent = ViewBindings.findChildViewById(rootView, id);
      if (noDataContent == null) {
        break missingId;
      }

      id = R.id.use_check_button;
      Button useCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (useCheckButton == null) {
        break missingId;
      }

      id = R.id.use_recycler_view;
      RecyclerView useRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (useRecyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new ActivityIntegralInfoBinding((LinearLayout) rootView, contentDate, contentNoData,
          iv, radGroupCheck, rbCheckGet, rbCheckSy, recyclerViewGet, recyclerViewUse,
          binding_toolbar, tvCount, tvDate,
          checkGroup, countText, dateContent, dateText, getCheckButton, getRecyclerView,
          noDataContent, useCheckButton, useRecyclerView);
    }
    // Names the first absent view in lookup order, for example package:id/content_date. Views
    // after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
