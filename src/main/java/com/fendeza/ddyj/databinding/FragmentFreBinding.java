/*
 * Holds typed references to the views of the fragment_fre layout so callers reach them without
 * repeated id lookups. Callers either call inflate, which inflates the layout and hands the new
 * root to bind, or call bind directly on a view they already have. bind finds each of the
 * forty-four child views by id in a fixed order and builds the object only when all of them exist.
 * The first absent view aborts the whole binding with an exception naming its resource. Once
 * constructed, the references never change.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The root type is
 * narrowed to LinearLayout because bind casts the view it is given to that class.
 */
public final class FragmentFreBinding implements ViewBinding {
  /**
   * The layout's own top view, kept private and exposed only through getRoot; it is the view
   * handed to bind, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRelease3;

  @NonNull
  public final RadioButton checkCheduis;

  @NonNull
  public final RadioButton checkSangongs;

  @NonNull
  public final RelativeLayout contemtHuoyun;

  @NonNull
  public final RelativeLayout content10;

  @NonNull
  public final RelativeLayout content2;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content8;

  @NonNull
  public final RelativeLayout contentGone2s;

  @NonNull
  public final RelativeLayout contentMoney;

  @NonNull
  public final RelativeLayout contentSelectDate3;

  @NonNull
  public final RelativeLayout contentTeam;

  @NonNull
  public final RelativeLayout contentWorkType3;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final EditText etAmountHuoyun;

  /**
   * Declared as a TextView, unlike etAmountHuoyun, etRemarks2s and etTotals, which are EditText,
   * so only TextView methods are available here without a cast.
   */
  @NonNull
  public final TextView etAmounts;

  @NonNull
  public final EditText etRemarks2s;

  @NonNull
  public final EditText etTotals;

  @NonNull
  public final TagFlowLayout flowLayout2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv11;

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
  public final ImageView ivJia2s;

  @NonNull
  public final ImageView ivJian2s;

  /**
   * Typed only as View, as are viewLine2, viewLine3 and viewLineTeam, so any view class carrying
   * this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radGroupChecks;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startDates;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvNumber2s;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final RelativeLayout unitContent5s;

  @NonNull
  public final TextView units;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLineTeam;

  @NonNull
  public final TextView workTypes3;

  /**
   * Private so instances come only from bind, which supplies every argument already checked
   * non-null. The argument order must match the call at the end of bind: many parameters share a
   * type, so a swap would still compile but wire the wrong view to a field.
   */
  private FragmentFreBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRelease3,
      @NonNull RadioButton checkCheduis, @NonNull RadioButton checkSangongs,
      @NonNull RelativeLayout contemtHuoyun, @NonNull RelativeLayout content10,
      @NonNull RelativeLayout content2, @NonNull RelativeLayout content3,
      @NonNull RelativeLayout content8, @NonNull RelativeLayout contentGone2s,
      @NonNull RelativeLayout contentMoney, @NonNull RelativeLayout contentSelectDate3,
      @NonNull RelativeLayout contentTeam, @NonNull RelativeLayout contentWorkType3,
      @NonNull TextView endAddress, @NonNull EditText etAmountHuoyun, @NonNull TextView etAmounts,
      @NonNull EditText etRemarks2s, @NonNull EditText etTotals, @NonNull TagFlowLayout flowLayout2,
      @NonNull ImageView iv, @NonNull ImageView iv11, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView ivJia2s, @NonNull ImageView ivJian2s,
      @NonNull View line, @NonNull RadioGroup radGroupChecks, @NonNull TextView startAddress,
      @NonNull TextView startDates, @NonNull TextView tvCount2, @NonNull TextView tvNumber2s,
      @NonNull TextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvTips4,
      @NonNull RelativeLayout unitContent5s, @NonNull TextView units, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLineTeam, @NonNull TextView workTypes3) {
    this.rootView = rootView;
    this.btnRelease3 = btnRelease3;
    this.checkCheduis = checkCheduis;
    this.checkSangongs = checkSangongs;
    this.contemtHuoyun = contemtHuoyun;
    this.content10 = content10;
    this.content2 = content2;
    this.content3 = content3;
    this.content8 = content8;
    this.contentGone2s = contentGone2s;
    this.contentMoney = contentMoney;
    this.contentSelectDate3 = contentSelectDate3;
    this.contentTeam = contentTeam;
    this.contentWorkType3 = contentWorkType3;
    this.endAddress = endAddress;
    this.etAmountHuoyun = etAmountHuoyun;
    this.etAmounts = etAmounts;
    this.etRemarks2s = etRemarks2s;
    this.etTotals = etTotals;
    this.flowLayout2 = flowLayout2;
    this.iv = iv;
    this.iv11 = iv11;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivJia2s = ivJia2s;
    this.ivJian2s = ivJian2s;
    this.line = line;
    this.radGroupChecks = radGroupChecks;
    this.startAddress = startAddress;
    this.startDates = startDates;
    this.tvCount2 = tvCount2;
    this.tvNumber2s = tvNumber2s;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTips4 = tvTips4;
    this.unitContent5s = unitContent5s;
    this.units = units;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLineTeam = viewLineTeam;
    this.workTypes3 = workTypes3;
  }

  /**
   * Returns the same view that was passed to bind; after inflate this is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.fragment_fre and binds it. The parent is given to LayoutInflater with attach
   * set to false, so the root gets layout parameters generated from that parent without being
   * added to it. Adding then happens explicitly, only when attachToParent is true, and in that
   * case parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentFreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fre, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root is left
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView by id and returns a binding only when all are
   * found. rootView must be a LinearLayout, otherwise the cast in the final constructor call
   * throws ClassCastException, and only after all lookups succeeded. For example, if the layout
   * lacks R.id.content2 but has every view checked before it, the block exits at that check, the
   * exception names content2's resource, and later ids are never searched.
   */
  @NonNull
  public static FragmentFreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the code after this block. Because the block ends in a
    // return, that code runs only when some view was not found.
    missingId: {
      // id is overwritten before each lookup, so at a break it still holds the id that was just
      // searched for and not found.
      id = R.id.btn_release3;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null when no view has the id. The generic result is cast at assignment, so a view
      // with the right id but an incompatible class throws ClassCastException here instead of
      // taking the null path.
      MaterialButton btnRelease3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease3 == null) {
        break missingId;
      }

      id = R.id.check_cheduis;
      RadioButton checkCheduis = ViewBindings.findChildViewById(rootView, id);
      if (checkCheduis == null) {
        break missingId;
      }

      id = R.id.check_sangongs;
      RadioButton checkSangongs = ViewBindings.findChildViewById(rootView, id);
      if (checkSangongs == null) {
        break missingId;
      }

      id = R.id.contemt_huoyun;
      RelativeLayout contemtHuoyun = ViewBindings.findChildViewById(rootView, id);
      if (contemtHuoyun == null) {
        break missingId;
      }

      id = R.id.content10;
      RelativeLayout content10 = ViewBindings.findChildViewById(rootView, id);
      if (content10 == null) {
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

      id = R.id.content8;
      RelativeLayout content8 = ViewBindings.findChildViewById(rootView, id);
      if (content8 == null) {
        break missingId;
      }

      id = R.id.content_gone2s;
      RelativeLayout contentGone2s = ViewBindings.findChildViewById(rootView, id);
      if (contentGone2s == null) {
        break missingId;
      }

      id = R.id.content_money;
      RelativeLayout contentMoney = ViewBindings.findChildViewById(rootView, id);
      if (contentMoney == null) {
        break missingId;
      }

      id = R.id.content_select_date3;
      RelativeLayout contentSelectDate3 = ViewBindings.findChildViewById(rootView, id);
      if (contentSelectDate3 == null) {
        break missingId;
      }

      id = R.id.content_team;
      RelativeLayout contentTeam = ViewBindings.findChildViewById(rootView, id);
      if (contentTeam == null) {
        break missingId;
      }

      id = R.id.content_work_type3;
      RelativeLayout contentWorkType3 = ViewBindings.findChildViewById(rootView, id);
      if (contentWorkType3 == null) {
        break missingId;
      }

      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.et_amount_huoyun;
      EditText etAmountHuoyun = ViewBindings.findChildViewById(rootView, id);
      if (etAmountHuoyun == null) {
        break missingId;
      }

      id = R.id.et_amounts;
      TextView etAmounts = ViewBindings.findChildViewById(rootView, id);
      if (etAmounts == null) {
        break missingId;
      }

      id = R.id.et_remarks2s;
      EditText etRemarks2s = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks2s == null) {
        break missingId;
      }

      id = R.id.et_totals;
      EditText etTotals = ViewBindings.findChildViewById(rootView, id);
      if (etTotals == null) {
        break missingId;
      }

      id = R.id.flowLayout2;
      TagFlowLayout flowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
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

      id = R.id.iv_jia2s;
      ImageView ivJia2s = ViewBindings.findChildViewById(rootView, id);
      if (ivJia2s == null) {
        break missingId;
      }

      id = R.id.iv_jian2s;
      ImageView ivJian2s = ViewBindings.findChildViewById(rootView, id);
      if (ivJian2s == null) {
        break missingId;
      }

      // Only a null result fails this check; because the local is a plain View, the class of the
      // matching view is never constrained.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rad_group_checks;
      RadioGroup radGroupChecks = ViewBindings.findChildViewById(rootView, id);
      if (radGroupChecks == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.start_dates;
      TextView startDates = ViewBindings.findChildViewById(rootView, id);
      if (startDates == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_number2s;
      TextView tvNumber2s = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2s == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.unit_content5s;
      RelativeLayout unitContent5s = ViewBindings.findChildViewById(rootView, id);
      if (unitContent5s == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_team;
      View viewLineTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTeam == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local is non-null and the constructor call
      // below is reached.
      id = R.id.work_types3;
      TextView workTypes3 = ViewBindings.findChildViewById(rootView, id);
      if (workTypes3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast of rootView is the
      // point where a root that is not a LinearLayout fails.
      return new FragmentFreBinding((LinearLayout) rootView, btnRelease3, checkCheduis,
          checkSangongs, contemtHuoyun, content10, content2, content3, content8, contentGone2s,
          contentMoney, contentSelectDate3, contentTeam, contentWorkType3, endAddress,
          etAmountHuoyun, etAmounts, etRemarks2s, etTotals, flowLayout2, iv, iv11, iv2, iv3, iv5,
          iv6, iv7, iv8, ivJia2s, ivJian2s, line, radGroupChecks, startAddress, startDates, tvCount2,
          tvNumber2s, tvPrice, tvTips, tvTips4, unitContent5s, units, viewLine2, viewLine3,
          viewLineTeam, workTypes3);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name. For example, if only work_types3 is absent, its full name is
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
