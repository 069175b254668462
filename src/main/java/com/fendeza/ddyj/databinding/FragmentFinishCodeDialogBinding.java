/*
 * Binds the finish-code dialog layout, which has the same three views as FragmentDialogBinding: a
 * verification-code view, a cancel text and a confirm text. inflate produces the tree and hands
 * its root to bind. bind resolves the views in order and returns a binding only if all exist.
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
import com.fendeza.ddyj.orderTransaction.view.VerificationCodeView;

public final class FragmentFinishCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  private FragmentFinishCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeView verificationCodeView, @NonNull TextView cancelText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.verificationCodeView = verificationCodeView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root. The manual attach below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_finish_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishCodeDialogBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // id is updated before every lookup, so on a break it holds the failing ID. For example, a
    // missing tv_confirm leaves id at R.id.tv_confirm after the first two lookups have succeeded.
    missingId: {
      id = R.id.et_verification_code;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentFinishCodeDialogBinding((LinearLayout) rootView, verificationCodeView,
          cancelText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
