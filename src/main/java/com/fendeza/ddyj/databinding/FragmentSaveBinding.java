/*
 * Binds the fragment_save layout, a LinearLayout root with four required children, to typed
 * fields. inflate builds the tree and passes it to bind. bind checks btn_cancel, btn_ok, content3
 * and rl in that order and throws a NullPointerException naming the first id not found; otherwise
 * it returns a binding whose fields are all non-null.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class FragmentSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout content3;

  @NonNull
  public final RelativeLayout relativeLayout;

  private FragmentSaveBinding(@NonNull LinearLayout root, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull LinearLayout content3,
      @NonNull RelativeLayout relativeLayout) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.content3 = content3;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still using parent for layout params.
    // The addView below attaches it instead, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content3;
      LinearLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      // The id rl fills the relativeLayout field.
      id = R.id.rl;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class throws
      // ClassCastException here.
      return new FragmentSaveBinding((LinearLayout) rootView, btnCancel, btnOk, content3,
          relativeLayout);
    }
    // For example, if only btn_ok is absent, id holds R.id.btn_ok here and the message ends with
    // its full name, package:id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
