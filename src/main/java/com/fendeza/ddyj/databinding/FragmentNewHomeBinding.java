/*
 * Gives typed access to the views of the fragment_new_home layout. inflate builds the view tree
 * from that layout and hands its root to bind, which finds fifteen required descendants by id and
 * stores them in final public fields. bind either returns a binding with every field set or
 * throws, so a caller never holds one with a null view. The root is exposed through getRoot as a
 * ViewLinearLayout, and a root of any other class fails the cast in bind.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.view.ViewLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to the layout's root class; it is private and handed out only
   * through getRoot.
   */
  @NonNull
  private final ViewLinearLayout rootView;

  @NonNull
  public final RelativeLayout btnFadan;

  @NonNull
  public final RelativeLayout btnGong;

  @NonNull
  public final RelativeLayout btnJiedans;

  @NonNull
  public final RelativeLayout contentJiedan;

  @NonNull
  public final LinearLayout contentVisible;

  @NonNull
  public final ImageView iconLoadings;

  @NonNull
  public final ImageView ivHomeGongren;

  @NonNull
  public final ImageView ivHomeGyzj;

  @NonNull
  public final ImageView ivHomeJiedan;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the id smartRefresh, the one id in this layout written in camel case, so the lookup
   * in bind depends on that exact spelling.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFadan;

  @NonNull
  public final TextView tvGongyou;

  @NonNull
  public final TextView tvJd;

  /**
   * Only stores references; every null check happens in bind before this runs, which is what lets
   * all parameters be marked NonNull.
   */
  private FragmentNewHomeBinding(@NonNull ViewLinearLayout rootView, @NonNull RelativeLayout btnFadan,
      @NonNull RelativeLayout btnGong, @NonNull RelativeLayout btnJiedans,
      @NonNull RelativeLayout contentJiedan, @NonNull LinearLayout contentVisible,
      @NonNull ImageView iconLoadings, @NonNull ImageView ivHomeGongren,
      @NonNull ImageView ivHomeGyzj, @NonNull ImageView ivHomeJiedan, @NonNull ImageView ivJd,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvFadan, @NonNull TextView tvGongyou, @NonNull TextView tvJd) {
    this.rootView = rootView;
    this.btnFadan = btnFadan;
    this.btnGong = btnGong;
    this.btnJiedans = btnJiedans;
    this.contentJiedan = contentJiedan;
    this.contentVisible = contentVisible;
    this.iconLoadings = iconLoadings;
    this.ivHomeGongren = ivHomeGongren;
    this.ivHomeGyzj = ivHomeGyzj;
    this.ivHomeJiedan = ivHomeJiedan;
    this.ivJd = ivJd;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvFadan = tvFadan;
    this.tvGongyou = tvGongyou;
    this.tvJd = tvJd;
  }

  /**
   * Returns the root with its own type rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ViewLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout parameters for the root, but inflate then returns the new root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and that order decides what is reported: if btn_gong
      // and tv_jd are both absent, the message names btn_gong and tv_jd is never searched for.
      id = R.id.btn_fadan;
      // findChildViewById searches the descendants of rootView, not rootView itself; its generic
      // result is checked on assignment, so a view of another class under this id throws
      // ClassCastException instead of yielding null.
      RelativeLayout btnFadan = ViewBindings.findChildViewById(rootView, id);
      if (btnFadan == null) {
        break missingId;
      }

      id = R.id.btn_gong;
      RelativeLayout btnGong = ViewBindings.findChildViewById(rootView, id);
      if (btnGong == null) {
        break missingId;
      }

      id = R.id.btn_jiedans;
      RelativeLayout btnJiedans = ViewBindings.findChildViewById(rootView, id);
      if (btnJiedans == null) {
        break missingId;
      }

      id = R.id.content_jiedan;
      RelativeLayout contentJiedan = ViewBindings.findChildViewById(rootView, id);
      if (contentJiedan == null) {
        break missingId;
      }

      id = R.id.content_visible;
      LinearLayout contentVisible = ViewBindings.findChildViewById(rootView, id);
      if (contentVisible == null) {
        break missingId;
      }

      id = R.id.icon_loadings;
      ImageView iconLoadings = ViewBindings.findChildViewById(rootView, id);
      if (iconLoadings == null) {
        break missingId;
      }

      id = R.id.iv_home_gongren;
      ImageView ivHomeGongren = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGongren == null) {
        break missingId;
      }

      id = R.id.iv_home_gyzj;
      ImageView ivHomeGyzj = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGyzj == null) {
        break missingId;
      }

      id = R.id.iv_home_jiedan;
      ImageView ivHomeJiedan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeJiedan == null) {
        break missingId;
      }

      id = R.id.iv_jd;
      ImageView ivJd = ViewBindings.findChildViewById(rootView, id);
      if (ivJd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_fadan;
      TextView tvFadan = ViewBindings.findChildViewById(rootView, id);
      if (tvFadan == null) {
        break missingId;
      }

      id = R.id.tv_gongyou;
      TextView tvGongyou = ViewBindings.findChildViewById(rootView, id);
      if (tvGongyou == null) {
        break missingId;
      }

      id = R.id.tv_jd;
      TextView tvJd = ViewBindings.findChildViewById(rootView, id);
      if (tvJd == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast still throws ClassCastException if
      // the layout root is not a ViewLinearLayout.
      return new FragmentNewHomeBinding((ViewLinearLayout) rootView, btnFadan, btnGong, btnJiedans,
          contentJiedan, contentVisible, iconLoadings, ivHomeGongren, ivHomeGyzj, ivHomeJiedan,
          ivJd, recyclerView, smartRefresh, tvFadan, tvGongyou, tvJd);
    }
    // id still holds the value from the failed lookup, and getResourceName expands it to the
    // package:type/entry form, such as a name ending in id/btn_gong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
