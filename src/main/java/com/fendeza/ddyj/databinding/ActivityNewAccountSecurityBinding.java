/*
 * Wraps the activity_new_account_security layout in typed fields for its containers, text views
 * and image views, plus a nested binding for an included toolbar. The inflate methods build the
 * tree and call bind. bind checks ten required IDs in order and stops with a NullPointerException
 * at the first one absent. The toolbar is found as a plain View and converted with
 * IncludeToolbarBinding.bind before the remaining lookups, so this binding owns the toolbar's
 * binding. Callers reach the toolbar's inner views through that nested object.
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

public final class ActivityNewAccountSecurityBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, returned by getRoot and identical to the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout contentBindWeChat;

  @NonNull
  public final RelativeLayout contentChangePhone;

  @NonNull
  public final RelativeLayout contentLogout;

  @NonNull
  public final RelativeLayout contentModifyPwd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv4;

  /**
   * Holds a nested binding rather than a View; toolbar.getRoot() gives the included view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWeiChatStatus;

  /**
   * Private, so every instance comes from bind, which has already checked each reference for null.
   */
  private ActivityNewAccountSecurityBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout contentBindWeChat, @NonNull RelativeLayout contentChangePhone,
      @NonNull RelativeLayout contentLogout, @NonNull RelativeLayout contentModifyPwd,
      @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull ImageView iv4,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvBindPhone,
      @NonNull TextView tvBindWeiChatStatus) {
    this.root = root;
    this.contentBindWeChat = contentBindWeChat;
    this.contentChangePhone = contentChangePhone;
    this.contentLogout = contentLogout;
    this.contentModifyPwd = contentModifyPwd;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv4 = iv4;
    this.toolbar = toolbar;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWeiChatStatus = tvBindWeiChatStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to inflate; the parent only shapes layout parameters, and
    // attachToParent with a null parent makes the next addView throw.
    View root = inflater.inflate(R.layout.activity_new_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAccountSecurityBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the ID that failed is still known after the break.
    int id;
    // Each step assigns id before its lookup and breaks on null, so the error path always sees the
    // first missing ID.
    missingId: {
      id = R.id.content_bind_weChat;
      RelativeLayout contentBindWeChat = ViewBindings.findChildViewById(rootView, id);
      if (contentBindWeChat == null) {
        break missingId;
      }

      id = R.id.content_change_phone;
      RelativeLayout contentChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (contentChangePhone == null) {
        break missingId;
      }

      id = R.id.content_Logout;
      RelativeLayout contentLogout = ViewBindings.findChildViewById(rootView, id);
      if (contentLogout == null) {
        break missingId;
      }

      id = R.id.content_modify_pwd;
      RelativeLayout contentModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (contentModifyPwd == null) {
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

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar ID marks an included layout, so it is fetched as a generic View and typed
      // through the nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv_bind_phone and tv_bind_weiChat_status are checked, so any exception raised
      // inside IncludeToolbarBinding.bind surfaces before those lookups.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_weiChat_status;
      TextView tvBindWeiChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWeiChatStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityNewAccountSecurityBinding((LinearLayout) rootView, contentBindWeChat,
          contentChangePhone, contentLogout, contentModifyPwd, iv, iv2, iv4, binding_toolbar,
          tvBindPhone, tvBindWeiChatStatus);
    }
    // Maps the failing integer ID to a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
