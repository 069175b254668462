/*
 * Gives typed references to the nineteen views of the activity_margin_pay layout. Among them are
 * two RelativeLayout rows with their ImageViews, an EditText, a CheckBox, a MaxRecyclerView,
 * several TextViews, a button and the included toolbar. Both inflate overloads create the tree and
 * pass its root to bind, which resolves each id in turn and calls the private constructor only
 * after all of them were found. A missing view ends bind with a NullPointerException naming that
 * view's id, so a caller never gets a binding with absent members.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public final class ActivityMarginPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alipayRL;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView checkboxAlipayNormal;

  @NonNull
  public final ImageView checkboxWeixinNormal;

  @NonNull
  public final RelativeLayout content2;

  @NonNull
  public final EditText etMoney;

  /**
   * Typed as plain View, so any view class at id line is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Declared as the app's own MaxRecyclerView. The generic lookup result is cast to this type on
   * assignment in bind, so a view of a different class at recyclerView fails with
   * ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final ImageView sdvAlipay;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBzjXy;

  @NonNull
  public final TextView tvBzjXy2;

  @NonNull
  public final TextView tvUnit;

  /**
   * Holds the RelativeLayout with id weixinPay. The ImageView with id weixin_pay would get the
   * same field name, so that one is named weixinPay2.
   */
  @NonNull
  public final RelativeLayout weixinPay;

  @NonNull
  public final ImageView weixinPay2;

  /**
   * Arguments are positional and many share a type, such as tv, tv2, tvBzjXy, tvBzjXy2 and tvUnit.
   * Swapping two of them in the call from bind still compiles but fills the wrong fields.
   */
  private ActivityMarginPayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout alipayRL,
      @NonNull Button btnPay, @NonNull CheckBox check, @NonNull ImageView checkboxAlipayNormal,
      @NonNull ImageView checkboxWeixinNormal, @NonNull RelativeLayout content2,
      @NonNull EditText etMoney, @NonNull View line, @NonNull View line2,
      @NonNull MaxRecyclerView recyclerView, @NonNull ImageView sdvAlipay,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvBzjXy, @NonNull TextView tvBzjXy2, @NonNull TextView tvUnit,
      @NonNull RelativeLayout weixinPay, @NonNull ImageView weixinPay2) {
    this.rootView = rootView;
    this.alipayRL = alipayRL;
    this.btnPay = btnPay;
    this.check = check;
    this.checkboxAlipayNormal = checkboxAlipayNormal;
    this.checkboxWeixinNormal = checkboxWeixinNormal;
    this.content2 = content2;
    this.etMoney = etMoney;
    this.line = line;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.sdvAlipay = sdvAlipay;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvBzjXy = tvBzjXy;
    this.tvBzjXy2 = tvBzjXy2;
    this.tvUnit = tvUnit;
    this.weixinPay = weixinPay;
    this.weixinPay2 = weixinPay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent supplies layout params only. The explicit addView
    // below does the attaching, so bind gets this layout's root. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_margin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginPayBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    // Nineteen lookups run in field order, and the first one that returns null leaves the block
    // with id set to that view's id. For example, a layout lacking et_money stops after content2
    // and reports et_money, and the views after it are never checked.
    missingId: {
      id = R.id.alipayRL;
      RelativeLayout alipayRL = ViewBindings.findChildViewById(rootView, id);
      if (alipayRL == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkbox_alipay_normal;
      ImageView checkboxAlipayNormal = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAlipayNormal == null) {
        break missingId;
      }

      id = R.id.checkbox_weixin_normal;
      ImageView checkboxWeixinNormal = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWeixinNormal == null) {
        break missingId;
      }

      id = R.id.content2;
      RelativeLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdv_alipay;
      ImageView sdvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (sdvAlipay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped by IncludeToolbarBinding.bind; the constructor
      // receives that wrapper in place of the raw view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_bzj_xy;
      TextView tvBzjXy = ViewBindings.findChildViewById(rootView, id);
      if (tvBzjXy == null) {
        break missingId;
      }

      id = R.id.tv_bzj_xy2;
      TextView tvBzjXy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBzjXy2 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.weixinPay;
      RelativeLayout weixinPay = ViewBindings.findChildViewById(rootView, id);
      if (weixinPay == null) {
        break missingId;
      }

      // Looked up by weixin_pay, which is distinct from the weixinPay id used for the
      // RelativeLayout above.
      id = R.id.weixin_pay;
      ImageView weixinPay2 = ViewBindings.findChildViewById(rootView, id);
      if (weixinPay2 == null) {
        break missingId;
      }

      return new ActivityMarginPayBinding((LinearLayout) rootView, alipayRL, btnPay, check,
          checkboxAlipayNormal, checkboxWeixinNormal, content2, etMoney, line, line2, recyclerView,
          sdvAlipay, binding_toolbar, tv, tv2, tvBzjXy, tvBzjXy2, tvUnit, weixinPay, weixinPay2);
    }
    // Turns the int id into its resource name, such as one ending in id/et_money, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
