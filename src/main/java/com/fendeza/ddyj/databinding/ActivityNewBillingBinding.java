/*
 * Binds the views of the activity_new_billing layout to typed fields so callers can reach them
 * without their own findViewById calls. The two inflate methods parse
 * R.layout.activity_new_billing and hand the resulting view to bind. bind looks up 41 child views
 * by id, one after another, and passes them with the root to the private constructor. The finished
 * object holds only final references set once in that constructor, and getRoot returns the root
 * LinearLayout. A caller can also call bind directly on a view already inflated from this layout;
 * either way, a missing child id ends in an exception rather than a partly filled binding.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.button.MaterialButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, since the constructor is private, so every object of this class
 * has all of its view fields filled.
 */
public final class ActivityNewBillingBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image views used in this layout as tappable controls; like every field below, each is final
   * and guaranteed non-null by the checks in bind.
   */
  @NonNull
  public final ImageView btnAddType;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDeleteType;

  /**
   * A Material Components button, looked up with the same generic call as the plain views, so its
   * declared type must match the view class in the layout.
   */
  @NonNull
  public final MaterialButton btnNext;

  /**
   * Seven RelativeLayout containers; callers reach their children either through the fields below
   * or through these parents.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentBack;

  @NonNull
  public final RelativeLayout contentDate;

  @NonNull
  public final RelativeLayout contentMore;

  @NonNull
  public final RelativeLayout contentSearch;

  @NonNull
  public final RelativeLayout contentUnit;

  @NonNull
  public final RelativeLayout contentWorkName;

  /**
   * Two LinearLayout groups, distinct from the root, which is also a LinearLayout but is not
   * exposed as a public field.
   */
  @NonNull
  public final LinearLayout contentXtType;

  @NonNull
  public final LinearLayout contents;

  /**
   * Three editable text inputs; reading or writing their text is left entirely to the caller.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etCountMore;

  /**
   * A tag layout from the com.zhy flowlayout library; it needs its own adapter from that library,
   * which this class does not set.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView imageTitleRight;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final ImageView ivUnitMore;

  /**
   * The list view, held without an adapter or layout manager; the caller must attach both before
   * it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The remaining 19 fields are plain TextViews whose text and visibility are set by the caller.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleCenterName;

  @NonNull
  public final TextView tvTitleRightName;

  @NonNull
  public final TextView tvTitleRightName2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitMore;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkNameMore;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * Only stores the references it is given; it performs no lookups and does no checks, relying on
   * bind to have rejected null views first.
   */
  private ActivityNewBillingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAddType,
      @NonNull ImageView btnBack, @NonNull ImageView btnDeleteType,
      @NonNull MaterialButton btnNext, @NonNull RelativeLayout content,
      @NonNull RelativeLayout contentBack, @NonNull RelativeLayout contentDate,
      @NonNull RelativeLayout contentMore, @NonNull RelativeLayout contentSearch,
      @NonNull RelativeLayout contentUnit, @NonNull RelativeLayout contentWorkName,
      @NonNull LinearLayout contentXtType, @NonNull LinearLayout contents,
      @NonNull EditText etContent, @NonNull EditText etCount, @NonNull EditText etCountMore,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView imageTitleRight,
      @NonNull ImageView ivUnit, @NonNull ImageView ivUnitMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressName, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvNoData,
      @NonNull TextView tvPriceTips, @NonNull TextView tvTips,
      @NonNull TextView tvTitleCenterName, @NonNull TextView tvTitleRightName,
      @NonNull TextView tvTitleRightName2, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitMore, @NonNull TextView tvUserPhone, @NonNull TextView tvWork,
      @NonNull TextView tvWorkName, @NonNull TextView tvWorkNameMore,
      @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.btnAddType = btnAddType;
    this.btnBack = btnBack;
    this.btnDeleteType = btnDeleteType;
    this.btnNext = btnNext;
    this.content = content;
    this.contentBack = contentBack;
    this.contentDate = contentDate;
    this.contentMore = contentMore;
    this.contentSearch = contentSearch;
    this.contentUnit = contentUnit;
    this.contentWorkName = contentWorkName;
    this.contentXtType = contentXtType;
    this.contents = contents;
    this.etContent = etContent;
    this.etCount = etCount;
    this.etCountMore = etCountMore;
    this.flowLayout = flowLayout;
    this.imageTitleRight = imageTitleRight;
    this.ivUnit = ivUnit;
    this.ivUnitMore = ivUnitMore;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNoData = tvNoData;
    this.tvPriceTips = tvPriceTips;
    this.tvTips = tvTips;
    this.tvTitleCenterName = tvTitleCenterName;
    this.tvTitleRightName = tvTitleRightName;
    this.tvTitleRightName2 = tvTitleRightName2;
    this.tvUnit = tvUnit;
    this.tvUnitMore = tvUnitMore;
    this.tvUserPhone = tvUserPhone;
    this.tvWork = tvWork;
    this.tvWorkName = tvWorkName;
    this.tvWorkNameMore = tvWorkNameMore;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityNewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent is used only
    // to build layout parameters and the root returned is the inflated view itself, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_new_billing, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so any missing id in the layout surfaces from bind.
    return bind(root);
  }

  /**
   * Looks up each id with ViewBindings.findChildViewById, which searches the descendants of
   * rootView, and fails fast on the first id not found.
   */
  @NonNull
  public static ActivityNewBillingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // The block is left by return when every lookup succeeds, so the code after it runs only on a
    // failed lookup.
    missingId: {
      // Example: if btn_add_type is found but btn_back is not, id holds R.id.btn_back at the break
      // and the error message names btn_back.
      id = R.id.btn_add_type;
      // findChildViewById is generic, so a view found with this id but of another class fails with
      // a ClassCastException at this assignment, not with the missing-view error.
      ImageView btnAddType = ViewBindings.findChildViewById(rootView, id);
      if (btnAddType == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_type;
      ImageView btnDeleteType = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteType == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_back;
      RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.content_date;
      RelativeLayout contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.content_more;
      RelativeLayout contentMore = ViewBindings.findChildViewById(rootView, id);
      if (contentMore == null) {
        break missingId;
      }

      id = R.id.content_search;
      RelativeLayout contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.content_unit;
      RelativeLayout contentUnit = ViewBindings.findChildViewById(rootView, id);
      if (contentUnit == null) {
        break missingId;
      }

      id = R.id.content_work_name;
      RelativeLayout contentWorkName = ViewBindings.findChildViewById(rootView, id);
      if (contentWorkName == null) {
        break missingId;
      }

      id = R.id.content_xt_type;
      LinearLayout contentXtType = ViewBindings.findChildViewById(rootView, id);
      if (contentXtType == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_count_more;
      EditText etCountMore = ViewBindings.findChildViewById(rootView, id);
      if (etCountMore == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, unlike most ids here, and the field keeps
      // the same spelling.
      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image_title_right;
      ImageView imageTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.iv_unit_more;
      ImageView ivUnitMore = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitMore == null) {
        break missingId;
      }

      // Lookup order follows the field order; it decides only which id gets reported when several
      // are missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_center_name;
      TextView tvTitleCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenterName == null) {
        break missingId;
      }

      id = R.id.tv_title_right_name;
      TextView tvTitleRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightName == null) {
        break missingId;
      }

      id = R.id.tv_title_right_name2;
      TextView tvTitleRightName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightName2 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_more;
      TextView tvUnitMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMore == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      id = R.id.tv_work_name_more;
      TextView tvWorkNameMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNameMore == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all 41 children are known to be non-null.
      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // The cast requires the root of the view passed to bind to be a LinearLayout; any other root
      // type throws ClassCastException here, after all lookups have passed.
      return new ActivityNewBillingBinding((LinearLayout) rootView, btnAddType, btnBack,
          btnDeleteType, btnNext, content, contentBack, contentDate, contentMore, contentSearch,
          contentUnit, contentWorkName, contentXtType, contents, etContent, etCount, etCountMore,
          flowLayout, imageTitleRight, ivUnit, ivUnitMore, recyclerView, tv1, tv3, tvAddress,
          tvAddressName, tvCount, tvDate, tvMoney, tvNoData, tvPriceTips, tvTips, tvTitleCenterName,
          tvTitleRightName, tvTitleRightName2, tvUnit, tvUnitMore, tvUserPhone, tvWork, tvWorkName,
          tvWorkNameMore, tvWorkTitle);
    }
    // Turns the numeric id into its full resource name, such as com.fendeza.ddyj:id/tv_date, so
    // the message shows the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so callers see a failure at bind time
    // instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
