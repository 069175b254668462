/*
 * Binds the fragment_protocol_second layout to an object that holds typed references to its views.
 * inflate builds the view tree and hands the root to bind. bind looks up six required child views
 * by id and either returns a binding that wraps them or throws, naming the first id it cannot
 * find. Every public field is therefore non-null once an instance exists, and the private root is
 * read through getRoot.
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

public final class FragmentProtocolSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final LinearLayout content3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private FragmentProtocolSecondBinding(@NonNull LinearLayout root, @NonNull TextView btnAgree,
      @NonNull TextView btnExit, @NonNull LinearLayout content3,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnAgree = btnAgree;
    this.btnExit = btnExit;
    this.content3 = content3;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProtocolSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here, so parent supplies layout params but the inflater
    // does not attach the root. The addView below attaches it only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_protocol_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtocolSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both btn_agree and tv_title
      // are absent, the exception names btn_agree.
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root class raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentProtocolSecondBinding((LinearLayout) rootView, btnAgree, btnExit, content3,
          relativeLayout, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id back into its full name, for example
    // package:id/btn_exit, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
