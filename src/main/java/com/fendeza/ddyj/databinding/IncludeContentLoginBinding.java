/*
 * Binds an included login layout whose RelativeLayout root doubles as contentLogin, plus a Button
 * and an ImageView found beneath it. There is no inflate method here, so bind must be given a root
 * inflated elsewhere.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class IncludeContentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final RelativeLayout contentLogin;

  @NonNull
  public final ImageView iv2;

  private IncludeContentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull RelativeLayout contentLogin, @NonNull ImageView iv2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.contentLogin = contentLogin;
    this.iv2 = iv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_login first, then iv2; the value left in id when a break jumps out is the
    // one reported as missing.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root layout itself serves as the content container
      RelativeLayout contentLogin = (RelativeLayout) rootView;

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through contentLogin, as the content field, so
      // the two refer to the same RelativeLayout.
      return new IncludeContentLoginBinding((RelativeLayout) rootView, btnLogin, contentLogin, iv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
