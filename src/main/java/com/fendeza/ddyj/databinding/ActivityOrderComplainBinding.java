/*
 * Holds the views of the activity_order_complain layout under a LinearLayout root: a Button, an
 * EditText, an ImageView, two RecyclerViews and the included toolbar's IncludeToolbarBinding.
 * inflate creates the tree and passes its root to bind, which checks six ids in order and throws
 * for the first missing one, so callers never receive a partly filled binding.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * 订单投诉页面布局绑定
 */
public final class ActivityOrderComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etFeedback;

  /**
   * Comes from the id iv, not from an id matching the field name, so both sides must be kept in
   * step when either is renamed.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityOrderComplainBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etFeedback, @NonNull ImageView ivImage, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etFeedback = etFeedback;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Both RecyclerViews are required by id even if one will hold no items; removing either from
      // the layout makes every bind call throw.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so its nested bind runs only after the five other views
      // were found.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityOrderComplainBinding((LinearLayout) rootView, btnCommit, etFeedback,
          ivImage, recyclerView, recyclerView2, binding_toolbar);
    }
    // id still holds the failed lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
