/*
 * Provides typed handles to the fragment_national_certification layout: a LinearLayout root
 * holding a RelativeLayout, an ImageView, a RecyclerView and a SmartRefreshLayout. bind fills the
 * handles by id and throws if any child is absent. inflate is a shortcut that inflates the layout,
 * optionally adds it to parent, then calls bind.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for {@code fragment_national_certification.xml}.
 */
public final class FragmentNationalCertificationBinding implements ViewBinding {
  /**
   * getRoot returns this field unchanged, so the root the binding reports is the exact view that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentNationalCertificationBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout noDataLayout, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.noDataLayout = noDataLayout;
    this.image = image;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNationalCertificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // content_noData is tried first; when it is absent, id keeps R.id.content_noData and none of
      // the other three ids are searched.
      id = R.id.content_noData;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is a LinearLayout; otherwise ClassCastException
      // is thrown here, after all lookups succeeded.
      return new FragmentNationalCertificationBinding((LinearLayout) rootView, noDataLayout, image,
          recyclerView, refreshLayout);
    }
    // Resolving the name through the root's Resources makes the message readable, for example
    // ending in id/recyclerView instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNationalCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so the root receives layout parameters that suit it, but attach is
    // false, so adding the root is left to the check below.
    View root = inflater.inflate(R.layout.fragment_national_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
