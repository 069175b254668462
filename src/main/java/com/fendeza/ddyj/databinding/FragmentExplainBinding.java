/*
 * Binds a layout whose LinearLayout root holds one required RelativeLayout. inflate builds the
 * tree and hands the root to bind, which checks that single child and either wraps it or throws
 * naming its ID.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class FragmentExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout explainContent;

  private FragmentExplainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout explainContent) {
    this.rootView = rootView;
    this.explainContent = explainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root. Attaching happens afterwards and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean rl_explain was not found, so the message always names
    // it.
    missingId: {
      id = R.id.rl_explain;
      RelativeLayout explainContent = ViewBindings.findChildViewById(rootView, id);
      if (explainContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new FragmentExplainBinding((LinearLayout) rootView, explainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
