/*
 * Gives typed access to the twenty-five views of the activity_rewards layout, among them the share
 * rows, the red-packet texts, a card, a custom scroll view and the included toolbar. inflate
 * creates the root, attaching it by hand when asked, and delegates to bind. bind checks each id in
 * declaration order and builds the binding only after all succeed, so every field of a live
 * instance is non-null. The first missing id is turned into its resource name and thrown as a
 * NullPointerException. Any view whose class does not match its field fails with
 * ClassCastException instead.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.VerticalAutoScrollView2;

public final class ActivityRewardsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is set by casting the view passed to bind, so bind requires a
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bgLine;

  @NonNull
  public final Button btnCommitRed;

  /**
   * Looked up under the id cardview, all lowercase. The field name does not follow the id's
   * spelling, so search the layout for cardview when changing it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content2;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final LinearLayout content5;

  @NonNull
  public final VerticalAutoScrollView2 scrollView2;

  @NonNull
  public final LinearLayout shareCode;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareWx;

  /**
   * Holds the binding for the included toolbar layout, not the raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFandan;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvRedTixian;

  @NonNull
  public final TextView tvRedYitixian;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  private ActivityRewardsBinding(@NonNull LinearLayout rootView, @NonNull View bgLine,
      @NonNull Button btnCommitRed, @NonNull CardView cardView, @NonNull RelativeLayout content,
      @NonNull RelativeLayout content2, @NonNull RelativeLayout content3,
      @NonNull LinearLayout content5, @NonNull VerticalAutoScrollView2 scrollView2,
      @NonNull LinearLayout shareCode, @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareQq,
      @NonNull LinearLayout shareWx, @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCount,
      @NonNull TextView tvFandan, @NonNull TextView tvGuize, @NonNull TextView tvMoney,
      @NonNull TextView tvRedCount, @NonNull TextView tvRedTixian, @NonNull TextView tvRedYitixian,
      @NonNull TextView tvTips, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.btnCommitRed = btnCommitRed;
    this.cardView = cardView;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.content5 = content5;
    this.scrollView2 = scrollView2;
    this.shareCode = shareCode;
    this.sharePyq = sharePyq;
    this.shareQq = shareQq;
    this.shareWx = shareWx;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCount = tvCount;
    this.tvFandan = tvFandan;
    this.tvGuize = tvGuize;
    this.tvMoney = tvMoney;
    this.tvRedCount = tvRedCount;
    this.tvRedTixian = tvRedTixian;
    this.tvRedYitixian = tvRedYitixian;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root's layout_* attributes are not turned into
    // layout parameters. Callers with a known container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. The inflater never attaches, so the root
    // handed to bind is the inflated layout root in both cases.
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it. The block
    // can otherwise end only through its return.
    missingId: {
      id = R.id.bg_line;
      // The generic lookup adds a cast at each assignment. For the typed fields below, a view of
      // the wrong class throws ClassCastException instead of breaking out.
      View bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.btn_commit_red;
      Button btnCommitRed = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitRed == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      RelativeLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      RelativeLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content5;
      LinearLayout content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      // The custom scroll view is matched by id and cast to VerticalAutoScrollView2, so the layout
      // must use exactly that class for this id.
      VerticalAutoScrollView2 scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.share_code;
      LinearLayout shareCode = ViewBindings.findChildViewById(rootView, id);
      if (shareCode == null) {
        break missingId;
      }

      id = R.id.share_pyq;
      LinearLayout sharePyq = ViewBindings.findChildViewById(rootView, id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wx;
      LinearLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the id marks an included layout, which is then wrapped by
      // IncludeToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_fandan;
      TextView tvFandan = ViewBindings.findChildViewById(rootView, id);
      if (tvFandan == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tv_red_tixian;
      TextView tvRedTixian = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTixian == null) {
        break missingId;
      }

      id = R.id.tv_red_yitixian;
      TextView tvRedYitixian = ViewBindings.findChildViewById(rootView, id);
      if (tvRedYitixian == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast here is where a
      // non-LinearLayout root fails.
      return new ActivityRewardsBinding((LinearLayout) rootView, bgLine, btnCommitRed, cardView,
          content, content2, content3, content5, scrollView2, shareCode, sharePyq, shareQq, shareWx,
          binding_toolbar, tv1, tv2, tv3, tvCount, tvFandan, tvGuize, tvMoney, tvRedCount,
          tvRedTixian, tvRedYitixian, tvTips, tvUnit);
    }
    // Example: if tv_guize is missing, the eighteen views found before it are dropped and id still
    // holds R.id.tv_guize. getResourceName turns it into a name of the form package:id/tv_guize,
    // which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
