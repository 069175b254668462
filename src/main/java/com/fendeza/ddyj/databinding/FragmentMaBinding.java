/*
 * Binds the views of the fragment_ma layout to typed, final fields, so callers reach them without
 * repeated id lookups. A caller can call inflate, which builds the layout from
 * R.layout.fragment_ma and passes its root to bind. A caller can also pass an already inflated
 * root straight to bind. bind looks up thirty-four child views by id in a fixed order and stops at
 * the first one that is absent, reporting it by resource name in a NullPointerException. Only when
 * every lookup succeeds does bind call the private constructor, so a returned binding never holds
 * a null view.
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

/**
 * Implements ViewBinding so that generic code can ask any binding for its root through getRoot.
 * The class is final and its constructor private, so instances come only from bind or inflate.
 */
public final class FragmentMaBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to that type. A root of any other
   * type makes bind fail with ClassCastException, after all the child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * views of the hierarchy it was bound to. Binding a new root means calling bind again.
   */
  @NonNull
  public final MaterialButton btnRelease2;

  @NonNull
  public final RadioButton checkChedui;

  @NonNull
  public final RadioButton checkSanche;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content2;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout contentAddress2;

  @NonNull
  public final RelativeLayout contentGone2;

  @NonNull
  public final RelativeLayout contentSelectDate2;

  @NonNull
  public final RelativeLayout contentWorkType2;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemarks4;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final TagFlowLayout flowLayout4;

  @NonNull
  public final Button getAddress;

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
  public final ImageView ivJia2;

  @NonNull
  public final ImageView ivJian2;

  @NonNull
  public final RadioGroup radGroupCheck;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvSetAddress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final RelativeLayout unitContent5;

  @NonNull
  public final TextView workType2;

  private FragmentMaBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRelease2,
      @NonNull RadioButton checkChedui, @NonNull RadioButton checkSanche,
      @NonNull RelativeLayout content, @NonNull RelativeLayout content2,
      @NonNull RelativeLayout content3, @NonNull RelativeLayout contentAddress2,
      @NonNull RelativeLayout contentGone2, @NonNull RelativeLayout contentSelectDate2,
      @NonNull RelativeLayout contentWorkType2, @NonNull EditText etAmount,
      @NonNull EditText etRemarks4, @NonNull EditText etTotal, @NonNull TagFlowLayout flowLayout4,
      @NonNull Button getAddress, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView iv8, @NonNull ImageView ivJia2,
      @NonNull ImageView ivJian2, @NonNull RadioGroup radGroupCheck, @NonNull TextView startDate,
      @NonNull TextView tvCount4, @NonNull TextView tvNumber2, @NonNull TextView tvSetAddress,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView unit2,
      @NonNull RelativeLayout unitContent5, @NonNull TextView workType2) {
    this.rootView = rootView;
    this.btnRelease2 = btnRelease2;
    this.checkChedui = checkChedui;
    this.checkSanche = checkSanche;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.contentAddress2 = contentAddress2;
    this.contentGone2 = contentGone2;
    this.contentSelectDate2 = contentSelectDate2;
    this.contentWorkType2 = contentWorkType2;
    this.etAmount = etAmount;
    this.etRemarks4 = etRemarks4;
    this.etTotal = etTotal;
    this.flowLayout4 = flowLayout4;
    this.getAddress = getAddress;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivJia2 = ivJia2;
    this.ivJian2 = ivJian2;
    this.radGroupCheck = radGroupCheck;
    this.startDate = startDate;
    this.tvCount4 = tvCount4;
    this.tvNumber2 = tvNumber2;
    this.tvSetAddress = tvSetAddress;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.unit2 = unit2;
    this.unitContent5 = unitContent5;
    this.workType2 = workType2;
  }

  /**
   * Returns the root exactly as it was passed to bind, without a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is then added with
   * parent.addView. When attachToParent is false, parent may be null and only serves the inflater.
   */
  @NonNull
  public static FragmentMaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_ma, parent, false);
    // Adding the view by hand after inflating keeps root the layout root in both cases, so bind
    // always receives the right view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The labeled block gives every failed lookup a single exit. A break jumps past the return to
    // the shared code that builds the error message, instead of repeating that code after each of
    // the thirty-four lookups.
    missingId: {
      id = R.id.btn_release2;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. If the view with this id has a different class, a ClassCastException is thrown
      // here rather than the missing-view error.
      MaterialButton btnRelease2 = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order shown and stop at the first absence. For example, if both
      // btn_release2 and iv were missing, only btn_release2 would be reported.
      if (btnRelease2 == null) {
        break missingId;
      }

      id = R.id.check_chedui;
      RadioButton checkChedui = ViewBindings.findChildViewById(rootView, id);
      if (checkChedui == null) {
        break missingId;
      }

      id = R.id.check_sanche;
      RadioButton checkSanche = ViewBindings.findChildViewById(rootView, id);
      if (checkSanche == null) {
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

      id = R.id.content_address2;
      RelativeLayout contentAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (contentAddress2 == null) {
        break missingId;
      }

      id = R.id.content_gone2;
      RelativeLayout contentGone2 = ViewBindings.findChildViewById(rootView, id);
      if (contentGone2 == null) {
        break missingId;
      }

      id = R.id.content_select_date2;
      RelativeLayout contentSelectDate2 = ViewBindings.findChildViewById(rootView, id);
      if (contentSelectDate2 == null) {
        break missingId;
      }

      id = R.id.content_work_type2;
      RelativeLayout contentWorkType2 = ViewBindings.findChildViewById(rootView, id);
      if (contentWorkType2 == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remarks4;
      EditText etRemarks4 = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks4 == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.flowLayout4;
      TagFlowLayout flowLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout4 == null) {
        break missingId;
      }

      id = R.id.get_address;
      Button getAddress = ViewBindings.findChildViewById(rootView, id);
      if (getAddress == null) {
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

      id = R.id.iv_jia2;
      ImageView ivJia2 = ViewBindings.findChildViewById(rootView, id);
      if (ivJia2 == null) {
        break missingId;
      }

      id = R.id.iv_jian2;
      ImageView ivJian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivJian2 == null) {
        break missingId;
      }

      id = R.id.rad_group_check;
      RadioGroup radGroupCheck = ViewBindings.findChildViewById(rootView, id);
      if (radGroupCheck == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_count4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_set_address;
      TextView tvSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAddress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.unit2;
      TextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.unit_content5;
      RelativeLayout unitContent5 = ViewBindings.findChildViewById(rootView, id);
      if (unitContent5 == null) {
        break missingId;
      }

      id = R.id.work_type2;
      TextView workType2 = ViewBindings.findChildViewById(rootView, id);
      if (workType2 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups have succeeded. The cast assumes the root of
      // fragment_ma is a LinearLayout.
      return new FragmentMaBinding((LinearLayout) rootView, btnRelease2, checkChedui, checkSanche,
          content, content2, content3, contentAddress2, contentGone2, contentSelectDate2,
          contentWorkType2, etAmount, etRemarks4, etTotal, flowLayout4, getAddress, iv, iv2, iv3,
          iv5, iv6, iv7, iv8, ivJia2, ivJian2, radGroupCheck, startDate, tvCount4, tvNumber2,
          tvSetAddress, tvTips, tvTips2, unit2, unitContent5, workType2);
    }
    // getResourceName turns the numeric id into its full resource name, so for a failed et_total
    // lookup the message ends in id/et_total instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind or inflate time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
