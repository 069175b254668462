/*
 * Binds the enterprise-settled screen's inflated layout to typed final fields, so callers can
 * reach its buttons, text inputs, image views and included toolbar without repeating lookups.
 * Every instance comes from bind, called either directly on an existing view or through inflate,
 * which first inflates R.layout.activity_enterprise_settled. bind looks up each required id under
 * the root in a fixed order. It throws at the first id it cannot find; otherwise it passes every
 * view to the private constructor. The object holds only these references and never changes them.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityEnterpriseSettledBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and reached only through getRoot. bind casts it to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageButton btnEye;

  @NonNull
  public final RelativeLayout contentAddress;

  @NonNull
  public final RelativeLayout contentCompanyType;

  @NonNull
  public final EditText etCompanyLoginPwd;

  @NonNull
  public final EditText etCompanyName;

  /**
   * Declared as TextView, unlike the other et fields, so callers get only TextView methods on it
   * without a cast.
   */
  @NonNull
  public final TextView etCompanyPhone;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  /**
   * A nested binding for the included toolbar, built in bind from the view with id toolbar instead
   * of being stored as a raw View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so bind, called directly or through inflate, is the only way to build an instance,
   * and it passes no argument until its lookup has succeeded.
   */
  private ActivityEnterpriseSettledBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageButton btnEye, @NonNull RelativeLayout contentAddress,
      @NonNull RelativeLayout contentCompanyType, @NonNull EditText etCompanyLoginPwd,
      @NonNull EditText etCompanyName, @NonNull TextView etCompanyPhone, @NonNull EditText etNote,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvCompanyType, @NonNull TextView tvProtocol, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnEye = btnEye;
    this.contentAddress = contentAddress;
    this.contentCompanyType = contentCompanyType;
    this.etCompanyLoginPwd = etCompanyLoginPwd;
    this.etCompanyName = etCompanyName;
    this.etCompanyPhone = etCompanyPhone;
    this.etNote = etNote;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCompanyType = tvCompanyType;
    this.tvProtocol = tvProtocol;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEnterpriseSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and attaches by hand with addView, so the view
   * returned is the layout root and not the parent. A non-null parent still supplies the layout
   * params. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityEnterpriseSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose descendants carry these ids. The lookups run in declaration
   * order, and the first one missing decides the exception message.
   */
  @NonNull
  public static ActivityEnterpriseSettledBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Example: if btn_commit is found but btn_eye is not, id still holds R.id.btn_eye when the
      // break leaves the block, so the exception names btn_eye and no later id is checked.
      id = R.id.btn_commit;
      // findChildViewById is generic, so if the view under an id is of the wrong class, the
      // assignment itself throws ClassCastException, not the null check.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_eye;
      ImageButton btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.content_address;
      RelativeLayout contentAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentAddress == null) {
        break missingId;
      }

      id = R.id.content_company_type;
      RelativeLayout contentCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (contentCompanyType == null) {
        break missingId;
      }

      id = R.id.et_company_login_pwd;
      EditText etCompanyLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyLoginPwd == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_phone;
      TextView etCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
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

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the remaining ids are
      // checked. If a later id is missing, the binding is discarded with everything else.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast here requires the root to be a
      // LinearLayout.
      return new ActivityEnterpriseSettledBinding((LinearLayout) rootView, btnCommit, btnEye,
          contentAddress, contentCompanyType, etCompanyLoginPwd, etCompanyName, etCompanyPhone,
          etNote, iv, iv1, iv2, iv3, iv4, iv5, binding_toolbar, tvAddress, tvCompanyType,
          tvProtocol, tvUrl);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/btn_eye instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
