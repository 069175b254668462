/*
 * Binds the views of the needs_complaint layout to typed fields, using the same inflate-then-bind
 * flow, with seven lookups in a fixed order. The toolbar is an included layout: its root is found
 * by id and passed to IncludeToolbarBinding.bind, which yields a nested binding stored in place of
 * a plain view. The first missing id is reported by its resource name through a
 * NullPointerException. A binding is created only after every lookup succeeds, with the root cast
 * to LinearLayout.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * 需求申诉
 */
public final class NeedsComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewImage;

  /**
   * Nested binding for the included toolbar layout. Its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipsText;

  /**
   * The constructor is private, so instances come only from bind, after each view has been checked
   * as non-null.
   */
  private NeedsComplaintBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCommit,
      @NonNull EditText contentEdit, @NonNull MaxRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewImage, @NonNull IncludeToolbarBinding toolbarBinding,
      @NonNull TextView countText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.contentEdit = contentEdit;
    this.recyclerView = recyclerView;
    this.recyclerViewImage = recyclerViewImage;
    this.toolbarBinding = toolbarBinding;
    this.countText = countText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When asked to attach, it is added by
    // hand, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.needs_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedsComplaintBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that it names the failed lookup once control breaks
    // out.
    int id;
    missingId: {
      id = R.id.btn_commit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is fetched as a plain View because only its id is checked here. Its inner
      // views are checked by IncludeToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind is raised by IncludeToolbarBinding itself, before the
      // remaining lookups in this method run.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new NeedsComplaintBinding((LinearLayout) rootView, btnCommit, contentEdit,
          recyclerView, recyclerViewImage, toolbarBinding, countText, tipsText);
    }
    // getResourceName converts the failing id into its full resource name for the message. It can
    // throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
