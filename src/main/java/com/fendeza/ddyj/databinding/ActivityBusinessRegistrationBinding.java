/*
 * Binds the activity_business_registration layout, whose root is a LinearLayout, to a button, a
 * NoScrollWebView and a nested IncludeToolbarBinding. inflate inflates without attaching, adds the
 * root to the parent if asked, and passes it to bind. bind checks the three ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.NoScrollWebView;

public final class ActivityBusinessRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final NoScrollWebView webView;

  private ActivityBusinessRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull IncludeToolbarBinding toolbar,
      @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent; attaching happens in the
    // next step instead.
    View root = inflater.inflate(R.layout.activity_business_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound as its own unit, and that binding, not the view, goes into
      // the toolbar field.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.webView;
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast to pass.
      return new ActivityBusinessRegistrationBinding((LinearLayout) rootView, btnCommit,
          binding_toolbar, webView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
