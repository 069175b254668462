/*
 * Gives typed references to the views of the fragmrnt_construction2 layout, rooted in a
 * NestedScrollView. inflate builds the tree and hands its root to bind. bind looks up nine
 * required children by id, including three MaxRecyclerView lists, and either returns them in one
 * object or throws, naming the first id not found.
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

public final class FragmrntConstruction2Binding implements ViewBinding {
  /**
   * Returned by getRoot; set from the cast in bind, which throws ClassCastException if the layout
   * root is not a NestedScrollView.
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
  public final TextView tvTipsText;

  @NonNull
  public final TextView tvWorkName;

  /**
   * Private, so bind is the only way to build one, after all nine children are known to be
   * non-null.
   */
  private FragmrntConstruction2Binding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout content, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView iv5, @NonNull MaxRecyclerView recyclerview,
      @NonNull MaxRecyclerView recyclerview2, @NonNull MaxRecyclerView recyclerview3,
      @NonNull TextView tvTipsText, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv5 = iv5;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.recyclerview3 = recyclerview3;
    this.tvTipsText = tvTipsText;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmrntConstruction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root, not parent, and bind
    // receives the view it will cast; attaching, if asked for, happens afterwards.
    View root = inflater.inflate(R.layout.fragmrnt_construction2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if content and iv are found but iv2 is not, id is R.id.iv2 at the break, iv5 and
   * the rest are never checked, and the exception names iv2.
   */
  @NonNull
  public static FragmrntConstruction2Binding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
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
      // Assigning to MaxRecyclerView means a view of another class under this id throws
      // ClassCastException here rather than reaching the missing-id message.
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

      id = R.id.tv_tips_text;
      TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      return new FragmrntConstruction2Binding((NestedScrollView) rootView, content, iv, iv2, iv5,
          recyclerview, recyclerview2, recyclerview3, tvTipsText, tvWorkName);
    }
    // getResourceName gives the package:id/name form of the last tried id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
