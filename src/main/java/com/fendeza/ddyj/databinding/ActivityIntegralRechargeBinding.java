/*
 * Collects the views of the activity_integral_recharge layout into one object with a final field
 * per view, among them a MaterialButton, a RecyclerView and the included toolbar. Inflation and
 * binding follow the same path as the other bindings in this package. inflate builds the tree, and
 * bind finds every required id in order. The first missing id aborts binding with its resource
 * name in the exception message. The toolbar field uses IncludeToolbarBinding, the same nested
 * binding type the invite-friends binding holds.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityIntegralRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final RelativeLayout contentCz;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding over the view with id toolbar, built by IncludeToolbarBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreeSeeNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the found views as given; every argument has passed bind's null check.
   */
  private ActivityIntegralRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull RelativeLayout contentCz,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvCount,
      @NonNull TextView tvFreeSeeNum, @NonNull TextView tvMoney, @NonNull TextView tvProtocol,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.contentCz = contentCz;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvCount = tvCount;
    this.tvFreeSeeNum = tvFreeSeeNum;
    this.tvMoney = tvMoney;
    this.tvProtocol = tvProtocol;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root rather than the parent, which bind
    // requires; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_integral_recharge, parent, false);
    // Attaching is done here instead of by inflate. A parent must be supplied when this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all eleven child lookups succeed. On the first null, id still
   * holds that view's resource id, and the code after the labeled block reports it. Example: with
   * btn_pay present but content_cz missing, the break happens at the second check, and
   * recyclerView and the later views are never looked up.
   */
  @NonNull
  public static ActivityIntegralRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.content_cz;
      RelativeLayout contentCz = ViewBindings.findChildViewById(rootView, id);
      if (contentCz == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Found as a plain View so the included layout's root can be any type; the nested binding
      // does the typed lookups.
      id = R.id.toolbar;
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_freeSeeNum;
      TextView tvFreeSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityIntegralRechargeBinding((LinearLayout) rootView, btnPay, contentCz,
          recyclerView, binding_toolbar, tv, tv1, tvCount, tvFreeSeeNum, tvMoney, tvProtocol,
          tvUnit);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
