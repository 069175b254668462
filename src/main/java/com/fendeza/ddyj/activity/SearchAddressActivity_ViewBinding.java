/*
 * Connects a SearchAddressActivity to views inside a given root view. The constructor looks up six
 * views by resource id, casts each to its expected widget type and stores it in the activity's
 * fields. It also hooks the close icon's clicks to the activity's onViewClicked. unbind reverses
 * this by clearing those fields and the listener, and it may run only once per binding.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is what makes a second unbind call
   * fail.
   */
  private SearchAddressActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach the close icon to detach
   * its listener after that field is nulled.
   */
  private View viewShopSearchCloseIv;

  @UiThread
  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;

    View view;
    // If source lacks this id, findRequiredView throws and its message includes the description
    // text, so the layout must contain the close icon.
    view = Utils.findRequiredView(source, R.id.shop_search_close_iv, "field 'shopSearchCloseIv' and method 'onViewClicked'");
    target.shopSearchCloseIv = Utils.castView(view, R.id.shop_search_close_iv, "field 'shopSearchCloseIv'", ImageView.class);
    viewShopSearchCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler receives only the close icon's clicks in this binding.
        target.onViewClicked(v);
      }
    });
    target.shopSearchEt = Utils.findRequiredViewAsType(source, R.id.shop_search_et, "field 'shopSearchEt'", AutoCompleteTextView.class);
    target.shopSearchSearchOrCancelTv = Utils.findRequiredViewAsType(source, R.id.shop_search_search_or_cancel_tv, "field 'shopSearchSearchOrCancelTv'", TextView.class);
    target.shopSearchRl = Utils.findRequiredViewAsType(source, R.id.shop_search_rl, "field 'shopSearchRl'", RelativeLayout.class);
    target.contentSearch = Utils.findRequiredViewAsType(source, R.id.content_search, "field 'contentSearch'", RelativeLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before clearing anything means a repeated call stops at the check above.
    this.target = null;

    target.shopSearchCloseIv = null;
    target.shopSearchEt = null;
    target.shopSearchSearchOrCancelTv = null;
    target.shopSearchRl = null;
    target.contentSearch = null;
    target.mListView = null;

    // Dropping the listener breaks the path from the view back to the activity, which the
    // anonymous handler holds through the captured target.
    viewShopSearchCloseIv.setOnClickListener(null);
    viewShopSearchCloseIv = null;
  }
}
