/*
 * Binds R.layout.fragment_content3, whose LinearLayout root holds five TextViews fetched by id
 * into final fields. Callers either inflate the layout through inflate, which can attach it to a
 * parent, or pass an existing root to bind. Either way, bind performs the lookups in field order
 * and throws a NullPointerException naming the first missing id.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class FragmentContent3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCategoryModify;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, so each TextView argument has already been checked against null.
   */
  private FragmentContent3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCategoryModify, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvCallPhone = tvCallPhone;
    this.tvCategoryModify = tvCategoryModify;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw NullPointerException, so
   * pass a parent whenever attaching.
   */
  @NonNull
  public static FragmentContent3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContent3Binding bind(@NonNull View rootView) {
    int id;
    // The label turns every failed null check into a jump to the throw below; when all five ids
    // are present the return inside the block is taken and the throw is never reached.
    missingId: {
      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_category_modify;
      TextView tvCategoryModify = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryModify == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new FragmentContent3Binding((LinearLayout) rootView, tvCallPhone, tvCategoryModify,
          tvConfirm, tvCount, tvMoney);
    }
    // getResourceName converts the failing int id into its full resource name, so if only tv_money
    // were absent the message would end with that entry under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
