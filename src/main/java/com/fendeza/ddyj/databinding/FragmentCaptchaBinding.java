/*
 * Wraps the fragment_captcha layout in an object that holds typed references to its root
 * LinearLayout and ten required child views: text views, an edit field, an image, a progress bar
 * and their containers. inflate builds the view tree and hands it to bind, and bind can also be
 * called on a tree that already exists. bind resolves the ten ids one after another and builds the
 * instance only if all of them are found; the first failed lookup ends the search and becomes an
 * exception that names that id. Callers then reach the views through the public final fields and
 * the root through getRoot.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class FragmentCaptchaBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, with the narrower LinearLayout type that bind's
   * cast guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout contentButtons;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final FrameLayout flCaptcha;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ProgressBar progressCaptcha;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRefresh;

  private FragmentCaptchaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull LinearLayout contentButtons,
      @NonNull EditText etCaptcha, @NonNull FrameLayout flCaptcha, @NonNull ImageView ivCaptcha,
      @NonNull ProgressBar progressCaptcha, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvHint, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contentButtons = contentButtons;
    this.etCaptcha = etCaptcha;
    this.flCaptcha = flCaptcha;
    this.ivCaptcha = ivCaptcha;
    this.progressCaptcha = progressCaptcha;
    this.rlTitle = rlTitle;
    this.tvHint = tvHint;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent, which
    // is what bind must receive. The manual addView below then needs a non-null parent when
    // attachToParent is true, even though parent is marked nullable.
    View root = inflater.inflate(R.layout.fragment_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptchaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Each assignment to id happens before its lookup, so when a break occurs id still holds the
      // id that failed. For example, if btn_cancel is found but btn_confirm is not, the error
      // names btn_confirm, and views later in the list are never checked.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_buttons;
      LinearLayout contentButtons = ViewBindings.findChildViewById(rootView, id);
      if (contentButtons == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.fl_captcha;
      FrameLayout flCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (flCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_captcha;
      ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.progress_captcha;
      ProgressBar progressCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (progressCaptcha == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // This is reached only after all ten lookups return non-null. A root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new FragmentCaptchaBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          contentButtons, etCaptcha, flCaptcha, ivCaptcha, progressCaptcha, rlTitle, tvHint,
          tvRefresh);
    }
    // Turns the numeric id into its full resource name so that the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
