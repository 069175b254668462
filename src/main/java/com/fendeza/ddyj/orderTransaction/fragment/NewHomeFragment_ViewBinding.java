/*
 * Binds NewHomeFragment's text, image, layout, RecyclerView and SmartRefreshLayout fields from the
 * given root view. Debounced clicks on three ids go to the fragment's one onViewClicked method.
 * The constructor assigns fields in order and throws on the first missing or wrongly typed view.
 * unbind nulls all eleven fields, detaches the three listeners and may run only once per binding.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  /**
   * These three fields mirror the clickable views so unbind can detach their listeners after the
   * fragment's own fields are nulled. R.id.btn_jiedans is reachable only through jiedansClickView.
   */
  private View fadanClickView;

  private View gongClickView;

  private View jiedansClickView;

  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvFadan = Utils.findRequiredViewAsType(source, R.id.tv_fadan, "field 'tvFadan'", TextView.class);
    target.ivHomeGongren = Utils.findRequiredViewAsType(source, R.id.iv_home_gongren, "field 'ivHomeGongren'", ImageView.class);
    // The view is found as a View first and then cast, so the layout must declare btn_fadan as a
    // RelativeLayout or a subclass of it.
    target.btnFadan = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_fadan, "field 'btnFadan' and method 'onViewClicked'"), R.id.btn_fadan, "field 'btnFadan'", RelativeLayout.class);
    fadanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves btn_fadan, btn_gong and btn_jiedans, so it receives the clicked
        // view to tell them apart.
        target.onViewClicked(v);
      }
    });
    target.contentJiedan = Utils.findRequiredViewAsType(source, R.id.content_jiedan, "field 'contentJiedan'", RelativeLayout.class);
    target.ivHomeJiedan = Utils.findRequiredViewAsType(source, R.id.iv_home_jiedan, "field 'ivHomeJiedan'", ImageView.class);
    target.tvGongyou = Utils.findRequiredViewAsType(source, R.id.tv_gongyou, "field 'tvGongyou'", TextView.class);
    target.ivHomeGyzj = Utils.findRequiredViewAsType(source, R.id.iv_home_gyzj, "field 'ivHomeGyzj'", ImageView.class);
    target.btnGong = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_gong, "field 'btnGong' and method 'onViewClicked'"), R.id.btn_gong, "field 'btnGong'", RelativeLayout.class);
    gongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentVisible = Utils.findRequiredViewAsType(source, R.id.content_visible, "field 'contentVisible'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The view at R.id.smartRefresh must be a SmartRefreshLayout. Otherwise binding throws here,
    // before the btn_jiedans listener is set.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_jiedans, "method 'onViewClicked'");
    jiedansClickView = view;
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
    NewHomeFragment target = this.target;
    // this.target is cleared before the cleanup, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFadan = null;
    target.ivHomeGongren = null;
    target.btnFadan = null;
    target.contentJiedan = null;
    target.ivHomeJiedan = null;
    target.tvGongyou = null;
    target.ivHomeGyzj = null;
    target.btnGong = null;
    target.contentVisible = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // The listeners are removed after the fields are nulled. This works because these references
    // are separate from btnFadan and btnGong.
    fadanClickView.setOnClickListener(null);
    fadanClickView = null;
    gongClickView.setOnClickListener(null);
    gongClickView = null;
    jiedansClickView.setOnClickListener(null);
    jiedansClickView = null;
  }
}
