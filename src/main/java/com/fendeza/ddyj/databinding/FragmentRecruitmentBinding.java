/*
 * Binds the fragment_recruitment layout to one object that holds thirty typed child views under a
 * LinearLayout root. inflate creates the tree from the layout and always routes it through bind.
 * bind fetches every child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. A returned binding thus has all thirty public
 * fields non-null. Callers reach the root through getRoot and the children through the fields, and
 * nothing in the class changes after construction.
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

public final class FragmentRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as MaterialButton, so the view with id btn_release_zg must be that class or a subclass;
   * otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnReleaseZg;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content2;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content4;

  @NonNull
  public final RelativeLayout contentAddressZg;

  @NonNull
  public final RelativeLayout contentSelectDateZg;

  @NonNull
  public final RelativeLayout contentType;

  @NonNull
  public final RelativeLayout contentWorkTypeZg;

  @NonNull
  public final EditText etEndMoney;

  @NonNull
  public final EditText etRemarksZg;

  @NonNull
  public final EditText etStartMoney;

  /**
   * Typed as the TagFlowLayout from the com.zhy flowlayout library, so bind requires the view with
   * id flowLayout_zg to be of that class.
   */
  @NonNull
  public final TagFlowLayout flowLayoutZg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv8;

  /**
   * Declared as plain View, so any view type that carries the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radioGroupZg;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbNegotiable;

  @NonNull
  public final TextView tvAddressZg;

  @NonNull
  public final TextView tvCountZg;

  /**
   * Held as a Button, not a TextView like the fields around it, so bind casts the
   * tv_get_address_zg view to Button.
   */
  @NonNull
  public final Button tvGetAddressZg;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvStartDateZg;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvWorkTypesZg;

  /**
   * Takes the root plus thirty views in the same order that bind finds them. It is private so that
   * only bind, after all null checks, can call it.
   */
  private FragmentRecruitmentBinding(@NonNull LinearLayout root,
      @NonNull MaterialButton btnReleaseZg, @NonNull RelativeLayout content,
      @NonNull RelativeLayout content2, @NonNull RelativeLayout content3,
      @NonNull RelativeLayout content4, @NonNull RelativeLayout contentAddressZg,
      @NonNull RelativeLayout contentSelectDateZg, @NonNull RelativeLayout contentType,
      @NonNull RelativeLayout contentWorkTypeZg, @NonNull EditText etEndMoney,
      @NonNull EditText etRemarksZg, @NonNull EditText etStartMoney,
      @NonNull TagFlowLayout flowLayoutZg, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv6, @NonNull ImageView iv8, @NonNull View line,
      @NonNull RadioGroup radioGroupZg, @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbNegotiable, @NonNull TextView tvAddressZg,
      @NonNull TextView tvCountZg, @NonNull Button tvGetAddressZg, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvStartDateZg, @NonNull TextView tvTipsContent,
      @NonNull TextView tvWorkTypesZg) {
    this.root = root;
    this.btnReleaseZg = btnReleaseZg;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.contentAddressZg = contentAddressZg;
    this.contentSelectDateZg = contentSelectDateZg;
    this.contentType = contentType;
    this.contentWorkTypeZg = contentWorkTypeZg;
    this.etEndMoney = etEndMoney;
    this.etRemarksZg = etRemarksZg;
    this.etStartMoney = etStartMoney;
    this.flowLayoutZg = flowLayoutZg;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv6 = iv6;
    this.iv8 = iv8;
    this.line = line;
    this.radioGroupZg = radioGroupZg;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbNegotiable = rbNegotiable;
    this.tvAddressZg = tvAddressZg;
    this.tvCountZg = tvCountZg;
    this.tvGetAddressZg = tvGetAddressZg;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvStartDateZg = tvStartDateZg;
    this.tvTipsContent = tvTipsContent;
    this.tvWorkTypesZg = tvWorkTypesZg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root but keeps the inflater
    // from attaching it. The explicit addView attaches it only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both creation paths end in bind, so a binding made either way has passed the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when the check below it breaks out, id still
      // holds exactly the id that failed. findChildViewById returns the view cast to the local
      // variable's type. A view of an incompatible class throws ClassCastException at the
      // assignment rather than reaching the null check.
      id = R.id.btn_release_zg;
      MaterialButton btnReleaseZg = ViewBindings.findChildViewById(rootView, id);
      if (btnReleaseZg == null) {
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

      id = R.id.content4;
      RelativeLayout content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      // The resource id content_addresss_zg is the one looked up for the contentAddressZg field.
      // The field name and the id differ, so a search by the field name will not find this id.
      id = R.id.content_addresss_zg;
      RelativeLayout contentAddressZg = ViewBindings.findChildViewById(rootView, id);
      if (contentAddressZg == null) {
        break missingId;
      }

      id = R.id.content_select_date_zg;
      RelativeLayout contentSelectDateZg = ViewBindings.findChildViewById(rootView, id);
      if (contentSelectDateZg == null) {
        break missingId;
      }

      id = R.id.content_type;
      RelativeLayout contentType = ViewBindings.findChildViewById(rootView, id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.content_work_type_zg;
      RelativeLayout contentWorkTypeZg = ViewBindings.findChildViewById(rootView, id);
      if (contentWorkTypeZg == null) {
        break missingId;
      }

      // The end amount is checked before the start amount because of the order of these blocks.
      // Reordering them changes only which id a failure message names.
      id = R.id.et_end_money;
      EditText etEndMoney = ViewBindings.findChildViewById(rootView, id);
      if (etEndMoney == null) {
        break missingId;
      }

      id = R.id.et_remarks_zg;
      EditText etRemarksZg = ViewBindings.findChildViewById(rootView, id);
      if (etRemarksZg == null) {
        break missingId;
      }

      id = R.id.et_start_money;
      EditText etStartMoney = ViewBindings.findChildViewById(rootView, id);
      if (etStartMoney == null) {
        break missingId;
      }

      id = R.id.flowLayout_zg;
      TagFlowLayout flowLayoutZg = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutZg == null) {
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

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      // Looked up with the widest type, View, so this step can fail only when the id is absent.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The group and its three buttons are each checked separately. Finding radioGroup_zg does
      // not ensure that rb_day, rb_month or rb_negotiable exist, since each is searched from
      // rootView on its own.
      id = R.id.radioGroup_zg;
      RadioGroup radioGroupZg = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupZg == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_negotiable;
      RadioButton rbNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (rbNegotiable == null) {
        break missingId;
      }

      id = R.id.tv_address_zg;
      TextView tvAddressZg = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressZg == null) {
        break missingId;
      }

      id = R.id.tv_count_zg;
      TextView tvCountZg = ViewBindings.findChildViewById(rootView, id);
      if (tvCountZg == null) {
        break missingId;
      }

      // A Button is required here. A plain TextView with this id would throw ClassCastException,
      // since Button extends TextView and not the reverse.
      id = R.id.tv_get_address_zg;
      Button tvGetAddressZg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddressZg == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_start_date_zg;
      TextView tvStartDateZg = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateZg == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_work_types_zg;
      TextView tvWorkTypesZg = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypesZg == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have succeeded. The cast of rootView assumes a
      // LinearLayout root, and the argument order must match the constructor's parameter order.
      return new FragmentRecruitmentBinding((LinearLayout) rootView, btnReleaseZg, content, content2,
          content3, content4, contentAddressZg, contentSelectDateZg, contentType, contentWorkTypeZg,
          etEndMoney, etRemarksZg, etStartMoney, flowLayoutZg, iv, iv2, iv3, iv6, iv8, line,
          radioGroupZg, rbDay, rbMonth, rbNegotiable, tvAddressZg, tvCountZg, tvGetAddressZg,
          tvMoneyUnit, tvStartDateZg, tvTipsContent, tvWorkTypesZg);
    }
    // Converts the failing numeric id to a name such as package:id/tv_count_zg, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
