/*
 * Binds the withdraw dialog layout. The layout has a withdraw button and a close icon, and three
 * payment rows for the ali-pay, bank and wx options. Each row has its own container, checkbox
 * image and icon, and there is also a title text and a divider view. inflate builds the view tree
 * and passes its root to bind. bind resolves the thirteen children one after another and returns a
 * binding only when every one exists. Otherwise it throws an exception naming the first absent ID,
 * so no binding is ever built with a null field.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton withdrawButton;

  @NonNull
  public final ImageView aliPayCheckbox;

  @NonNull
  public final ImageView bankCheckbox;

  @NonNull
  public final ImageView wxCheckbox;

  @NonNull
  public final RelativeLayout aliPayContent;

  @NonNull
  public final RelativeLayout bankContent;

  @NonNull
  public final RelativeLayout wxContent;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView wxPayIcon;

  private FragmentDialogWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton withdrawButton, @NonNull ImageView aliPayCheckbox,
      @NonNull ImageView bankCheckbox, @NonNull ImageView wxCheckbox,
      @NonNull RelativeLayout aliPayContent, @NonNull RelativeLayout bankContent,
      @NonNull RelativeLayout wxContent, @NonNull ImageView bankIcon,
      @NonNull ImageView closeIcon, @NonNull View dividerLine, @NonNull ImageView aliPayIcon,
      @NonNull TextView titleText, @NonNull ImageView wxPayIcon) {
    this.rootView = rootView;
    this.withdrawButton = withdrawButton;
    this.aliPayCheckbox = aliPayCheckbox;
    this.bankCheckbox = bankCheckbox;
    this.wxCheckbox = wxCheckbox;
    this.aliPayContent = aliPayContent;
    this.bankContent = bankContent;
    this.wxContent = wxContent;
    this.bankIcon = bankIcon;
    this.closeIcon = closeIcon;
    this.dividerLine = dividerLine;
    this.aliPayIcon = aliPayIcon;
    this.titleText = titleText;
    this.wxPayIcon = wxPayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root. The manual addView then attaches
    // it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // Each step stores the next ID in id before searching, so after a break id names the view that
    // failed. For example, if content_bank is missing, id ends at R.id.content_bank. The lookups
    // for content_wx and everything after it are then skipped.
    missingId: {
      id = R.id.btn_withdraw;
      // findChildViewById is generic and casts the found view to the declared type. A layout view
      // of another class under this ID fails with ClassCastException rather than returning null.
      MaterialButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.checkbox_aliPay_normal;
      ImageView aliPayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_bank_normal;
      ImageView bankCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bankCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_wx_normal;
      ImageView wxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wxCheckbox == null) {
        break missingId;
      }

      id = R.id.content_aliPay;
      RelativeLayout aliPayContent = ViewBindings.findChildViewById(rootView, id);
      if (aliPayContent == null) {
        break missingId;
      }

      id = R.id.content_bank;
      RelativeLayout bankContent = ViewBindings.findChildViewById(rootView, id);
      if (bankContent == null) {
        break missingId;
      }

      id = R.id.content_wx;
      RelativeLayout wxContent = ViewBindings.findChildViewById(rootView, id);
      if (wxContent == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.line3;
      // Declared as plain View, so any widget class under line3 satisfies this lookup without a
      // cast failure.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.sdv_alipay;
      ImageView aliPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIcon == null) {
        break missingId;
      }

      // The title text view is found under the short ID tv. The field name is the only thing that
      // says what it shows.
      id = R.id.tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      ImageView wxPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxPayIcon == null) {
        break missingId;
      }

      // The constructor takes the root plus thirteen views in the same order they were looked up.
      // The cast requires the layout root to be a LinearLayout.
      return new FragmentDialogWithdrawBinding((LinearLayout) rootView, withdrawButton,
          aliPayCheckbox, bankCheckbox, wxCheckbox, aliPayContent, bankContent, wxContent, bankIcon,
          closeIcon, dividerLine, aliPayIcon, titleText, wxPayIcon);
    }
    // getResourceName gives the full name, such as com.fendeza.ddyj:id/btn_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends here rather than returning null. Callers therefore never receive a
    // binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
