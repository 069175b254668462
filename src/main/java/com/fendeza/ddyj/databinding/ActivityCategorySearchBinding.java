/*
 * Binds a layout made of an autocomplete text field, two TagFlowLayout areas, several containers
 * and two TextViews to typed, final fields. Both inflate overloads build the tree from
 * R.layout.activity_category_search and pass its root to bind. bind resolves ten required children
 * by ID, in a fixed order, and passes them with the root to the private constructor. A binding is
 * therefore a fixed set of references to one inflated tree. Callers either inflate a new tree or
 * bind one they already hold; both paths end in bind, which throws rather than return a partly
 * filled binding.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds view references only; it attaches no listeners and keeps no state beyond the fields set at
 * construction.
 */
public final class ActivityCategorySearchBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout contentHost;

  @NonNull
  public final LinearLayout contentsHistory;

  @NonNull
  public final TagFlowLayout flowLayoutHistory;

  @NonNull
  public final TagFlowLayout flowLayoutHost;

  @NonNull
  public final AutoCompleteTextView goodsSearchEt;

  @NonNull
  public final LinearLayout goodsSearchHintLl;

  @NonNull
  public final RelativeLayout goodsSearchRl;

  @NonNull
  public final TextView goodsSearchSearchOrCancelTv;

  @NonNull
  public final TextView tvDeleteHistory;

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * relies on bind's null checks.
   */
  private ActivityCategorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout contentHost,
      @NonNull LinearLayout contentsHistory, @NonNull TagFlowLayout flowLayoutHistory,
      @NonNull TagFlowLayout flowLayoutHost, @NonNull AutoCompleteTextView goodsSearchEt,
      @NonNull LinearLayout goodsSearchHintLl, @NonNull RelativeLayout goodsSearchRl,
      @NonNull TextView goodsSearchSearchOrCancelTv, @NonNull TextView tvDeleteHistory) {
    this.rootView = rootView;
    this.content = content;
    this.contentHost = contentHost;
    this.contentsHistory = contentsHistory;
    this.flowLayoutHistory = flowLayoutHistory;
    this.flowLayoutHost = flowLayoutHost;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchHintLl = goodsSearchHintLl;
    this.goodsSearchRl = goodsSearchRl;
    this.goodsSearchSearchOrCancelTv = goodsSearchSearchOrCancelTv;
    this.tvDeleteHistory = tvDeleteHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's XML layout attributes into LayoutParams.
   */
  @NonNull
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attaching is always false, so the inflater uses parent only to build
    // the root's LayoutParams; attaching is done below so that root stays the inflated view rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_category_search, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Example: content and content_host are found but contents_history is not; the
    // third break exits with id equal to R.id.contents_history.
    missingId: {
      id = R.id.content;
      // findChildViewById returns null when no view with this ID exists under the root, which
      // sends control to the error path.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_host;
      LinearLayout contentHost = ViewBindings.findChildViewById(rootView, id);
      if (contentHost == null) {
        break missingId;
      }

      id = R.id.contents_history;
      LinearLayout contentsHistory = ViewBindings.findChildViewById(rootView, id);
      if (contentsHistory == null) {
        break missingId;
      }

      id = R.id.flowLayout_history;
      TagFlowLayout flowLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.flowLayout_host;
      TagFlowLayout flowLayoutHost = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutHost == null) {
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

      id = R.id.tv_delete_history;
      TextView tvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHistory == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityCategorySearchBinding((LinearLayout) rootView, content, contentHost,
          contentsHistory, flowLayoutHistory, flowLayoutHost, goodsSearchEt, goodsSearchHintLl,
          goodsSearchRl, goodsSearchSearchOrCancelTv, tvDeleteHistory);
    }
    // Yields a name such as com.fendeza.ddyj:id/content; an ID unknown to these Resources
    // throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field's @NonNull contract; the message is the fixed prefix followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
