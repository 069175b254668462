/*
 * Binds the activity_redpacket layout to typed references. inflate creates the tree and calls
 * bind, which finds each required child by id in order and builds the binding only when all are
 * present; otherwise it throws NullPointerException naming the first id not found.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityRedpacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as ImageView even though the name suggests a button.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRed;

  @NonNull
  public final RelativeLayout contentBack;

  /**
   * Filled from R.id.iv.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitleRightName;

  private ActivityRedpacketBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
      @NonNull Button btnRed, @NonNull RelativeLayout contentBack, @NonNull ImageView ivImage,
      @NonNull TextView tvMoney, @NonNull TextView tvTitleRightName) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnRed = btnRed;
    this.contentBack = contentBack;
    this.ivImage = ivImage;
    this.tvMoney = tvMoney;
    this.tvTitleRightName = tvTitleRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of parent; attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup jumps past the return to the throw, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_red;
      Button btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.content_back;
      RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_right_name;
      TextView tvTitleRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityRedpacketBinding((LinearLayout) rootView, btnBack, btnRed, contentBack,
          ivImage, tvMoney, tvTitleRightName);
    }
    // getResourceName gives a readable name for the missing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
