/*
 * Binds the activity_waiting_order layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by id, and only when all
 * seven are found does it call the private constructor, which stores them in public final fields.
 * A missing child stops binding with a NullPointerException that names the id, so a caller never
 * gets a partly filled object. The toolbar child is wrapped in its own IncludeToolbarBinding
 * rather than kept as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per required view, all fixed at construction. The child views are public
 * fields that callers read directly, while the root is private and reached through getRoot.
 */
public final class ActivityWaitingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindSomeone;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included toolbar layout, built inside bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTips;

  private ActivityWaitingOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnFindSomeone,
      @NonNull RelativeLayout contentNoData, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnFindSomeone = btnFindSomeone;
    this.contentNoData = contentNoData;
    this.image = image;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below instead. A
    // non-null parent still supplies layout params during inflation. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_waiting_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingOrderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labelled block: any lookup that returns null breaks out to the throw below. Only the path
    // where all seven views are found reaches the return.
    missingId: {
      id = R.id.btn_find_someone;
      Button btnFindSomeone = ViewBindings.findChildViewById(rootView, id);
      if (btnFindSomeone == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      // The view with id iv is exposed under the field name image.
      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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
      // The toolbar's root view is handed to IncludeToolbarBinding.bind, which binds that included
      // layout's own children.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException if it is given a root
      // of any other type.
      return new ActivityWaitingOrderBinding((LinearLayout) rootView, btnFindSomeone,
          contentNoData, image, recyclerView, refreshLayout, binding_toolbar, tvTips);
    }
    // id still holds the last id tried. For example, if only the tv_tips lookup fails, it resolves
    // to that entry's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
