/*
 * Gives typed references to the views of the fragmrnt_construction layout, whose root is a
 * NestedScrollView. inflate creates the view tree and passes its root to bind. bind checks nine
 * required children by id in a fixed order and returns them together, or stops at the first absent
 * one and throws with its resource name.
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

public final class FragmrntConstructionBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast puts it here and fails with ClassCastException when the
   * layout root is some other view type.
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
   * Private, so each instance comes from bind with all nine references already checked for null.
   */
  private FragmrntConstructionBinding(@NonNull NestedScrollView rootView,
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
   * With attachToParent true, parent must not be null, since addView is invoked on it directly.
   */
  @NonNull
  public static FragmrntConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts; parent,
    // if present, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragmrnt_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, when content, iv, iv2 and iv5 resolve but recyclerview does not, id is
   * R.id.recyclerview at the break, and recyclerview2 onward are never looked up.
   */
  @NonNull
  public static FragmrntConstructionBinding bind(@NonNull View rootView) {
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
      // The MaxRecyclerView type is enforced on assignment, so a view of another class with this
      // id throws ClassCastException instead of the missing-id exception.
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

      // Reached only when all nine lookups succeed.
      return new FragmrntConstructionBinding((NestedScrollView) rootView, content, iv, iv2, iv5,
          recyclerview, recyclerview2, recyclerview3, tvTipsText, tvWorkName);
    }
    // The last tried id becomes a package:id/name string so the exception text names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
