/*
 * Binds the nine child views of the fragment_machinery layout to final fields under a
 * NestedScrollView root. inflate builds the layout with attachToRoot false, adds it to parent if
 * asked, and passes the root to bind. bind looks up content, the three image views, the three
 * MaxRecyclerView lists and the two text views in that order. It throws a NullPointerException
 * naming the first id it cannot find, so a returned binding holds no null view.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public final class FragmentMachineryBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it. A layout with any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final MaxRecyclerView recyclerview;

  @NonNull
  public final MaxRecyclerView recyclerview2;

  @NonNull
  public final MaxRecyclerView recyclerview3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWorkName;

  /**
   * Private, and called only once every lookup in bind has produced a view. The three
   * MaxRecyclerView parameters share a type, so their order must match the call in bind.
   */
  private FragmentMachineryBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout content, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView iv5, @NonNull MaxRecyclerView recyclerview,
      @NonNull MaxRecyclerView recyclerview2, @NonNull MaxRecyclerView recyclerview3,
      @NonNull TextView tvTips, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv5 = iv5;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.recyclerview3 = recyclerview3;
    this.tvTips = tvTips;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentMachineryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_machinery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMachineryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path, with id still holding
    // the id that failed. For example, a missing recyclerview2 leaves id at R.id.recyclerview2,
    // and the later views are not searched.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      MaxRecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.recyclerview3;
      MaxRecyclerView recyclerview3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview3 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      return new FragmentMachineryBinding((NestedScrollView) rootView, content, iv, iv2, iv5,
          recyclerview, recyclerview2, recyclerview3, tvTips, tvWorkName);
    }
    // The numeric id is turned into its resource name, so the message names the view, such as
    // id/tv_work_name, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
