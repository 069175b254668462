/*
 * Binds fragment_margin2, exposing a Button, two RelativeLayouts, a RecyclerView, a
 * SmartRefreshLayout and two TextViews as non-null fields. bind requires all seven children and
 * throws naming the first one absent. The inflate overloads only create the tree and pass its root
 * to bind.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding for R.layout.fragment_margin2.
 */
public final class FragmentMargin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Looked up by R.id.content; since the search runs only under this binding's root, other layouts
   * reusing that ID do not interfere.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Argument order must match bind's call: button, two containers, list, refresh layout, then the
   * two TextViews.
   */
  private FragmentMargin2Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout content, @NonNull RelativeLayout contentNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTips, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.contentNoData = contentNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTips = tvTips;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMargin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMargin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; parent, if given, shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_margin2, parent, false);
    // parent must be non-null only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMargin2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup jumps past the return to
    // the throw, carrying the missing ID in id.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_no_data;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the last lookup; if only tv_tips_content is missing, all six earlier views were
      // found and the message names tv_tips_content.
      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      return new FragmentMargin2Binding((LinearLayout) rootView, btnNext, content, contentNoData,
          recyclerView, refreshLayout, tvTips, tvTipsContent);
    }
    // A NullPointerException signals a layout missing a required view, with the resource name in
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
