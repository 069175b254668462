/*
 * Binds the activity_needs_search_list layout and keeps typed handles to its thirteen required
 * children. These include the search input row, a radio group with two buttons, a RecyclerView
 * inside a SmartRefreshLayout, and a separate no-data container. The inflate overloads create the
 * tree and hand its root to bind. bind resolves each child in a fixed order and only then calls
 * the private constructor. Because the first absent ID raises a NullPointerException, either every
 * field is populated or no binding exists.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNeedsSearchListBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the inflated layout, exposed only through getRoot; it is the same
   * object bind was given.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final AutoCompleteTextView goodsSearchEt;

  @NonNull
  public final LinearLayout goodsSearchHintLl;

  @NonNull
  public final RelativeLayout goodsSearchRl;

  @NonNull
  public final TextView goodsSearchSearchOrCancelTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup radGroupCheck;

  @NonNull
  public final RadioButton rbCheckGet;

  @NonNull
  public final RadioButton rbCheckSy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so the only path in is bind, which null-checks each view before this constructor
   * stores the references unchanged.
   */
  private ActivityNeedsSearchListBinding(@NonNull LinearLayout root, @NonNull RelativeLayout content,
      @NonNull RelativeLayout contentNoData, @NonNull AutoCompleteTextView goodsSearchEt,
      @NonNull LinearLayout goodsSearchHintLl, @NonNull RelativeLayout goodsSearchRl,
      @NonNull TextView goodsSearchSearchOrCancelTv, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull RadioGroup radGroupCheck,
      @NonNull RadioButton rbCheckGet, @NonNull RadioButton rbCheckSy,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.root = root;
    this.content = content;
    this.contentNoData = contentNoData;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchHintLl = goodsSearchHintLl;
    this.goodsSearchRl = goodsSearchRl;
    this.goodsSearchSearchOrCancelTv = goodsSearchSearchOrCancelTv;
    this.iv = iv;
    this.ivBack = ivBack;
    this.radGroupCheck = radGroupCheck;
    this.rbCheckGet = rbCheckGet;
    this.rbCheckSy = rbCheckSy;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNeedsSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout parameters come only from the
    // layout file, not from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedsSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned view is the layout's own root; the
    // parent, when given, only supplies layout parameters. Attaching happens separately below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_needs_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing child throws while the root is already attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNeedsSearchListBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break and can be named in the
    // exception.
    int id;
    // Every lookup writes id before searching and breaks on null, so control reaches the error
    // path with id set to the first view not found.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.goods_search_et;
      AutoCompleteTextView goodsSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchEt == null) {
        break missingId;
      }

      id = R.id.goods_search_hint_ll;
      LinearLayout goodsSearchHintLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchHintLl == null) {
        break missingId;
      }

      id = R.id.goods_search_rl;
      RelativeLayout goodsSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchRl == null) {
        break missingId;
      }

      id = R.id.goods_search_search_or_cancel_tv;
      TextView goodsSearchSearchOrCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchSearchOrCancelTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rad_group_check;
      RadioGroup radGroupCheck = ViewBindings.findChildViewById(rootView, id);
      if (radGroupCheck == null) {
        break missingId;
      }

      // The two radio buttons are searched from rootView, not from radGroupCheck, so this code
      // does not check that they sit inside that group.
      id = R.id.rb_check_get;
      RadioButton rbCheckGet = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckGet == null) {
        break missingId;
      }

      id = R.id.rb_check_sy;
      RadioButton rbCheckSy = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckSy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last required lookup; if only smartRefresh is absent, all twelve earlier views were found
      // but the binding is still rejected.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout; any other type
      // throws ClassCastException here instead of the missing-ID error.
      return new ActivityNeedsSearchListBinding((LinearLayout) rootView, content, contentNoData,
          goodsSearchEt, goodsSearchHintLl, goodsSearchRl, goodsSearchSearchOrCancelTv, iv, ivBack,
          radGroupCheck, rbCheckGet, rbCheckSy, recyclerView, smartRefresh);
    }
    // Converts the integer ID into its full resource name, for example package:id/rb_check_sy, so
    // the failure points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
