/*
 * Binds the activity_wait layout: two radio buttons, a radio group, a RecyclerView, a refresh
 * layout, a no-data panel, an image and an included toolbar. Callers inflate through either
 * inflate overload or call bind on an already inflated root; both paths end in bind, which looks
 * up the eight views by ID in a fixed order. A missing view stops the lookups and throws with the
 * name of that ID. On success, every field points at a found view.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * checkJs and checkWait are RadioButtons bound to R.id.check_js and R.id.check_wait; radCheck
   * holds the RadioGroup at R.id.rad_check.
   */
  @NonNull
  public final RadioButton checkJs;

  @NonNull
  public final RadioButton checkWait;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioGroup radCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityWaitBinding(@NonNull LinearLayout root, @NonNull RadioButton checkJs,
      @NonNull RadioButton checkWait, @NonNull RelativeLayout contentNoData,
      @NonNull ImageView image, @NonNull RadioGroup radCheck, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeToolbarBinding toolbar) {
    this.root = root;
    this.checkJs = checkJs;
    this.checkWait = checkWait;
    this.contentNoData = contentNoData;
    this.image = image;
    this.radCheck = radCheck;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_wait, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    // Example of the label at work: if check_js is found but check_wait is not, id still holds
    // R.id.check_wait when the block is left, and the message names check_wait. Views after the
    // first missing one are never searched.
    missingId: {
      id = R.id.check_js;
      RadioButton checkJs = ViewBindings.findChildViewById(rootView, id);
      if (checkJs == null) {
        break missingId;
      }

      id = R.id.check_wait;
      RadioButton checkWait = ViewBindings.findChildViewById(rootView, id);
      if (checkWait == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      // image is bound to R.id.iv, so its field name does not follow its ID.
      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rad_check;
      RadioGroup radCheck = ViewBindings.findChildViewById(rootView, id);
      if (radCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so IncludeToolbarBinding.bind never receives null.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityWaitBinding((LinearLayout) rootView, checkJs, checkWait, contentNoData,
          image, radCheck, recyclerView, refreshLayout, binding_toolbar);
    }
    // Turns the failing numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
