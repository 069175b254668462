/*
 * Holds typed references to the views of the activity_needs_search layout, so callers avoid
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up eleven required children by ID, in field order, and throws a NullPointerException
 * naming the first one it cannot find. The private constructor runs only after every lookup
 * succeeds, so each public field is set once and is never null.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityNeedsSearchBinding implements ViewBinding {
  /**
   * The layout's outermost view, which is the same object bind received, cast to LinearLayout; it
   * is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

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
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDeleteHistory;

  /**
   * Private so the only way to build an instance is through bind, which has already checked every
   * argument for null; the constructor itself just copies the references.
   */
  private ActivityNeedsSearchBinding(@NonNull LinearLayout root, @NonNull RelativeLayout content,
      @NonNull LinearLayout contentHost, @NonNull LinearLayout contentsHistory,
      @NonNull TagFlowLayout flowLayoutHistory, @NonNull TagFlowLayout flowLayoutHost,
      @NonNull AutoCompleteTextView goodsSearchEt, @NonNull LinearLayout goodsSearchHintLl,
      @NonNull RelativeLayout goodsSearchRl, @NonNull TextView goodsSearchSearchOrCancelTv,
      @NonNull ImageView ivBack, @NonNull TextView tvDeleteHistory) {
    this.root = root;
    this.content = content;
    this.contentHost = contentHost;
    this.contentsHistory = contentsHistory;
    this.flowLayoutHistory = flowLayoutHistory;
    this.flowLayoutHost = flowLayoutHost;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchHintLl = goodsSearchHintLl;
    this.goodsSearchRl = goodsSearchRl;
    this.goodsSearchSearchOrCancelTv = goodsSearchSearchOrCancelTv;
    this.ivBack = ivBack;
    this.tvDeleteHistory = tvDeleteHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root's layout parameters are not generated from any container and the
   * returned view is left detached.
   */
  @NonNull
  public static ActivityNeedsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root's layout parameters can be generated from
    // it; attaching is always deferred (false) and done with addView, so the inflated layout
    // itself is what gets bound. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_needs_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the root stays added to the parent even
    // though the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityNeedsSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // The labeled block is the single failure exit: each lookup sets id first and breaks on null,
    // which skips the constructor and falls through to the error path.
    missingId: {
      // Lookups stop at the first gap; for example, if content is found but content_host is
      // absent, id stays R.id.content_host and no later IDs are checked.
      id = R.id.content;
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_delete_history;
      TextView tvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHistory == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a LinearLayout; any other root type
      // fails here with ClassCastException rather than with a missing-ID message.
      return new ActivityNeedsSearchBinding((LinearLayout) rootView, content, contentHost,
          contentsHistory, flowLayoutHistory, flowLayoutHost, goodsSearchEt, goodsSearchHintLl,
          goodsSearchRl, goodsSearchSearchOrCancelTv, ivBack, tvDeleteHistory);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, such as
    // package:id/iv_back, so the message names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the whole bind, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
