/*
 * Wraps the view tree of the construction form so callers reach its 34 child views through typed
 * final fields instead of repeated id lookups. inflate builds the tree from
 * R.layout.fragment_construction and hands it to bind. bind looks up each required child by id in
 * a fixed order, and either returns a fully populated instance or throws naming the first id it
 * could not find. The constructor is private and only bind calls it, after checking every lookup,
 * so every field of a returned instance is non-null; the root must be a LinearLayout because bind
 * casts it.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentConstructionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id value and is
   * assigned once in the constructor.
   */
  @NonNull
  public final MaterialButton btnRelease;

  @NonNull
  public final RadioButton checkDuiwu;

  @NonNull
  public final RadioButton checkSangong;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content2;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content5s;

  @NonNull
  public final RelativeLayout contentAddresss;

  @NonNull
  public final RelativeLayout contentGones;

  @NonNull
  public final RelativeLayout contentSelectDate;

  @NonNull
  public final RelativeLayout contentWorkType;

  @NonNull
  public final EditText etBudgetAmount;

  @NonNull
  public final EditText etConstructionTotal;

  @NonNull
  public final EditText etRemarks;

  /**
   * Typed as the flowlayout library's TagFlowLayout, so the view under R.id.flowLayout must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final RadioGroup radCheck;

  @NonNull
  public final TextView tvConAddress;

  @NonNull
  public final TextView tvCount;

  /**
   * Declared as a Button although its name starts with tv, matching the Button type requested for
   * R.id.tv_get_address in bind.
   */
  @NonNull
  public final Button tvGetAddress;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWorkTypes;

  /**
   * Private so that bind is the only way to create an instance; bind passes views only after
   * confirming none is null, which is what makes the NonNull annotations hold.
   */
  private FragmentConstructionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRelease, @NonNull RadioButton checkDuiwu,
      @NonNull RadioButton checkSangong, @NonNull RelativeLayout content,
      @NonNull RelativeLayout content2, @NonNull RelativeLayout content3,
      @NonNull RelativeLayout content5s, @NonNull RelativeLayout contentAddresss,
      @NonNull RelativeLayout contentGones, @NonNull RelativeLayout contentSelectDate,
      @NonNull RelativeLayout contentWorkType, @NonNull EditText etBudgetAmount,
      @NonNull EditText etConstructionTotal, @NonNull EditText etRemarks,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView iv8, @NonNull ImageView ivJia,
      @NonNull ImageView ivJian, @NonNull RadioGroup radCheck, @NonNull TextView tvConAddress,
      @NonNull TextView tvCount, @NonNull Button tvGetAddress, @NonNull TextView tvNumbers,
      @NonNull TextView tvStartDate, @NonNull TextView tvTip3, @NonNull TextView tvTips,
      @NonNull TextView tvUnit, @NonNull TextView tvWorkTypes) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.checkDuiwu = checkDuiwu;
    this.checkSangong = checkSangong;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.content5s = content5s;
    this.contentAddresss = contentAddresss;
    this.contentGones = contentGones;
    this.contentSelectDate = contentSelectDate;
    this.contentWorkType = contentWorkType;
    this.etBudgetAmount = etBudgetAmount;
    this.etConstructionTotal = etConstructionTotal;
    this.etRemarks = etRemarks;
    this.flowLayout = flowLayout;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.radCheck = radCheck;
    this.tvConAddress = tvConAddress;
    this.tvCount = tvCount;
    this.tvGetAddress = tvGetAddress;
    this.tvNumbers = tvNumbers;
    this.tvStartDate = tvStartDate;
    this.tvTip3 = tvTip3;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvWorkTypes = tvWorkTypes;
  }

  /**
   * Returns the very object passed to bind, not a copy, already typed as LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout parameters from
    // the parent without attaching, leaving the attach decision to attachToParent below.
    View root = inflater.inflate(R.layout.fragment_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and wraps an already inflated tree; rootView may come from inflate or elsewhere, as
   * long as it holds every required id and is itself a LinearLayout.
   */
  @NonNull
  public static FragmentConstructionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // failing view in the error message.
    int id;
    // Labeled block used as one exit for every failed lookup: each null check breaks here,
    // skipping the constructor and falling through to the throw. The String local of the same name
    // below does not clash, since Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.btn_release;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id. The declared type of the local decides the cast, so a view of another class under this
      // id throws ClassCastException rather than returning null.
      MaterialButton btnRelease = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss, so only one missing id is ever reported: if btn_release is
      // present but check_duiwu is absent, id still equals R.id.check_duiwu at the break and that
      // name appears in the message.
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.check_duiwu;
      RadioButton checkDuiwu = ViewBindings.findChildViewById(rootView, id);
      if (checkDuiwu == null) {
        break missingId;
      }

      id = R.id.check_sangong;
      RadioButton checkSangong = ViewBindings.findChildViewById(rootView, id);
      if (checkSangong == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      RelativeLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      RelativeLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content5s;
      RelativeLayout content5s = ViewBindings.findChildViewById(rootView, id);
      if (content5s == null) {
        break missingId;
      }

      id = R.id.content_addresss;
      RelativeLayout contentAddresss = ViewBindings.findChildViewById(rootView, id);
      if (contentAddresss == null) {
        break missingId;
      }

      id = R.id.content_gones;
      RelativeLayout contentGones = ViewBindings.findChildViewById(rootView, id);
      if (contentGones == null) {
        break missingId;
      }

      id = R.id.content_select_date;
      RelativeLayout contentSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (contentSelectDate == null) {
        break missingId;
      }

      id = R.id.content_work_type;
      RelativeLayout contentWorkType = ViewBindings.findChildViewById(rootView, id);
      if (contentWorkType == null) {
        break missingId;
      }

      id = R.id.et_budget_amount;
      EditText etBudgetAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBudgetAmount == null) {
        break missingId;
      }

      id = R.id.et_construction_total;
      EditText etConstructionTotal = ViewBindings.findChildViewById(rootView, id);
      if (etConstructionTotal == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.rad_check;
      RadioGroup radCheck = ViewBindings.findChildViewById(rootView, id);
      if (radCheck == null) {
        break missingId;
      }

      id = R.id.tv_con_address;
      TextView tvConAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConAddress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      Button tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 34 children were found.
      id = R.id.tv_work_types;
      TextView tvWorkTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypes == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another view type, even
      // when every child id was found.
      return new FragmentConstructionBinding((LinearLayout) rootView, btnRelease, checkDuiwu,
          checkSangong, content, content2, content3, content5s, contentAddresss, contentGones,
          contentSelectDate, contentWorkType, etBudgetAmount, etConstructionTotal, etRemarks,
          flowLayout, iv, iv2, iv3, iv5, iv6, iv7, iv8, ivJia, ivJian, radCheck, tvConAddress,
          tvCount, tvGetAddress, tvNumbers, tvStartDate, tvTip3, tvTips, tvUnit, tvWorkTypes);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into the package-qualified package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout mismatch;
    // the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
