/*
 * Binds a ShareActivity to the views under a root view in two kinds of step. Thirteen views are
 * stored in activity fields, and eight views get debounced click listeners that all forward to
 * onViewClicked. Two of the clickable views, the withdraw area and the btn_share view, are also
 * stored as fields. The other six are held only here, so that unbind can detach them. unbind nulls
 * the thirteen fields first and then removes all eight listeners.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Each of these eight references is the only link unbind has to its clicked view; six of them
   * have no matching field in the activity.
   */
  private View viewContentWithdraw;

  private View viewBtnShare;

  private View viewIvBack;

  private View viewIvShare;

  private View viewContentMoney;

  private View viewTvGuize;

  private View viewIvBack2;

  private View viewIvShare2;

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    // The withdraw area is both stored in contentWithdraw and made clickable, using the same
    // looked-up view.
    view = Utils.findRequiredView(source, R.id.content_withdraw, "field 'contentWithdraw' and method 'onViewClicked'");
    target.contentWithdraw = Utils.castView(view, R.id.content_withdraw, "field 'contentWithdraw'", RelativeLayout.class);
    viewContentWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_money, "field 'tvMyMoney'", TextView.class);
    target.content_num = Utils.findRequiredViewAsType(source, R.id.content_num, "field 'content_num'", RelativeLayout.class);
    target.tv_tips_count = Utils.findRequiredViewAsType(source, R.id.tv_tips_count, "field 'tv_tips_count'", TextView.class);
    target.iv_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'iv_bg2'", ImageView.class);
    // The view with id btn_share is cast to SVGAImageView, so the layout must declare that widget
    // type there or castView throws; the activity sees it as mSVGAImageView.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mSVGAImageView' and method 'onViewClicked'");
    target.mSVGAImageView = Utils.castView(view, R.id.btn_share, "field 'mSVGAImageView'", SVGAImageView.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // content_back is stored here but given no listener, so clicks on it reach no handler from
    // this binding.
    target.content_back = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'content_back'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.content_back2 = Utils.findRequiredViewAsType(source, R.id.content_back2, "field 'content_back2'", RelativeLayout.class);
    // iv_back is looked up only for its click. Although there is no field to assign,
    // findRequiredView still throws if the id is missing, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Every listener created here calls the same onViewClicked; the clicked view is the only
    // argument it gets for telling the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_money, "method 'onViewClicked'");
    viewContentMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onViewClicked'");
    viewTvGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    viewIvBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share2, "method 'onViewClicked'");
    viewIvShare2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any repeated unbind fail at the check above before it
    // touches any view.
    this.target = null;

    target.tvContent = null;
    target.ivBg = null;
    target.tvBtn = null;
    target.contentWithdraw = null;
    target.tvCount = null;
    target.tvMyMoney = null;
    target.content_num = null;
    target.tv_tips_count = null;
    target.iv_bg2 = null;
    target.mSVGAImageView = null;
    target.content_back = null;
    target.mScrollView = null;
    target.content_back2 = null;

    // Removing the listeners matters for the six views without fields too, since each anonymous
    // listener captured the target and would keep it reachable from the view.
    viewContentWithdraw.setOnClickListener(null);
    viewContentWithdraw = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewContentMoney.setOnClickListener(null);
    viewContentMoney = null;
    viewTvGuize.setOnClickListener(null);
    viewTvGuize = null;
    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
    viewIvShare2.setOnClickListener(null);
    viewIvShare2 = null;
  }
}
