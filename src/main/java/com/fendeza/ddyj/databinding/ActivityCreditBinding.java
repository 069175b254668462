/*
 * Gives typed access to the LinearLayout root and twelve child views of the activity_credit
 * layout. Both inflate overloads end in bind, which looks up each id in a fixed order, stops at
 * the first absent view and throws a NullPointerException naming it. The view under the toolbar id
 * is passed to IncludeToolbarBinding.bind and kept as that nested binding.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.fendeza.ddyj.view.ArcSeekBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_credit.
 */
public final class ActivityCreditBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot hands it back typed as LinearLayout instead of plain
   * View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RelativeLayout contentCreditQuestion;

  @NonNull
  public final RelativeLayout contentCreditStrategy;

  @NonNull
  public final RelativeLayout contentFs;

  @NonNull
  public final RelativeLayout contentGz;

  @NonNull
  public final TextView creditScale;

  @NonNull
  public final TextView creditScoreName;

  @NonNull
  public final TextView creditScoreTip;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding built from the view under R.id.toolbar, so the toolbar's own children
   * are reached through it rather than through fields here.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which calls it after every view lookup has returned
   * non-null.
   */
  private ActivityCreditBinding(@NonNull LinearLayout rootView, @NonNull ArcSeekBar arcSeekBar,
      @NonNull RelativeLayout contentContainer, @NonNull RelativeLayout contentCreditQuestion,
      @NonNull RelativeLayout contentCreditStrategy, @NonNull RelativeLayout contentFs,
      @NonNull RelativeLayout contentGz, @NonNull TextView creditScale,
      @NonNull TextView creditScoreName, @NonNull TextView creditScoreTip,
      @NonNull ImageView ivCloseTips, @NonNull RecyclerView recyclerView,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.arcSeekBar = arcSeekBar;
    this.contentContainer = contentContainer;
    this.contentCreditQuestion = contentCreditQuestion;
    this.contentCreditStrategy = contentCreditStrategy;
    this.contentFs = contentFs;
    this.contentGz = contentGz;
    this.creditScale = creditScale;
    this.creditScoreName = creditScoreName;
    this.creditScoreTip = creditScoreTip;
    this.ivCloseTips = ivCloseTips;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes stay unapplied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that attaching happens only through the explicit
    // addView below; parent is still passed so the root gets LayoutParams of the parent's type. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after an early break it still names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block and skips construction; lookups run in
    // a fixed order, so when several views are absent only the first is reported, e.g. with both
    // arc_seek_bar and toolbar missing, the message names arc_seek_bar.
    missingId: {
      id = R.id.arc_seek_bar;
      ArcSeekBar arcSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_creditQuestion;
      RelativeLayout contentCreditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (contentCreditQuestion == null) {
        break missingId;
      }

      id = R.id.content_creditStrategy;
      RelativeLayout contentCreditStrategy = ViewBindings.findChildViewById(rootView, id);
      if (contentCreditStrategy == null) {
        break missingId;
      }

      id = R.id.content_fs;
      RelativeLayout contentFs = ViewBindings.findChildViewById(rootView, id);
      if (contentFs == null) {
        break missingId;
      }

      id = R.id.content_gz;
      RelativeLayout contentGz = ViewBindings.findChildViewById(rootView, id);
      if (contentGz == null) {
        break missingId;
      }

      id = R.id.credit_scale;
      TextView creditScale = ViewBindings.findChildViewById(rootView, id);
      if (creditScale == null) {
        break missingId;
      }

      id = R.id.credit_score_name;
      TextView creditScoreName = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreName == null) {
        break missingId;
      }

      id = R.id.tv_creditScoreTip;
      TextView creditScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreTip == null) {
        break missingId;
      }

      id = R.id.iv_close_tips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to IncludeToolbarBinding.bind on the next
      // line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast runs only after all twelve lookups pass; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityCreditBinding((LinearLayout) rootView, arcSeekBar, contentContainer,
          contentCreditQuestion, contentCreditStrategy, contentFs, contentGz, creditScale,
          creditScoreName, creditScoreTip, ivCloseTips, recyclerView, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
