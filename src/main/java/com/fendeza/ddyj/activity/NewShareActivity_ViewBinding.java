/*
 * Connects NewShareActivity to its layout by looking up required views under source. Eight of them
 * are assigned to the activity's fields, and seven get a debounced click listener that forwards
 * the clicked view to target.onViewClicked. Those seven are held in private fields so unbind can
 * detach their listeners. unbind also nulls the activity's view fields and may be called only
 * once.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.opensource.svgaplayer.SVGAImageView;

public class NewShareActivity_ViewBinding implements Unbinder {
  private NewShareActivity target;

  private View tvTitleRightNameView;

  private View tvListView;

  private View btnShareView;

  /**
   * btnBackView, contentBackView, btnWithdrawView and tvGuizeView are the only references this
   * binding keeps to those views, since it assigns no activity field for them.
   */
  private View btnBackView;

  private View contentBackView;

  private View btnWithdrawView;

  private View tvGuizeView;

  /**
   * Must be called on the UI thread; a missing id or a view of the wrong type throws
   * IllegalStateException carrying the description string of the field or method.
   */
  @UiThread
  public NewShareActivity_ViewBinding(final NewShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onViewClicked'");
    target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
    tvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    // R.id.btn_share is cast to SVGAImageView and stored as mSVGAImage, so the same view is both
    // the animation field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mSVGAImage' and method 'onViewClicked'");
    target.mSVGAImage = Utils.castView(view, R.id.btn_share, "field 'mSVGAImage'", SVGAImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on views are bound for clicks only, so findRequiredView is used without castView
    // and the view type is never checked.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onViewClicked'");
    tvGuizeView = view;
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
    NewShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the clearing below makes the next call fail at the null check.
    this.target = null;

    target.tvTitleCenterName = null;
    target.tvTitleRightName2 = null;
    target.tvTitleRightName = null;
    target.tvCount = null;
    target.tvList = null;
    target.tvMoney = null;
    target.mNestedScrollView = null;
    target.mSVGAImage = null;

    // Each stored view drops its listener, which captures target and would otherwise keep the
    // activity reachable from the view tree.
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    tvListView.setOnClickListener(null);
    tvListView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    tvGuizeView.setOnClickListener(null);
    tvGuizeView = null;
  }
}
