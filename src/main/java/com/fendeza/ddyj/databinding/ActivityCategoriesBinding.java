/*
 * Binds the activity_categories layout, rooted in a LinearLayout, to two ListViews, two TextViews,
 * a plain View and a nested IncludeToolbar4Binding. Its single inflate takes an optional parent
 * and an attach flag, inflates without attaching, adds the root by hand if requested, and calls
 * bind. bind resolves the six ids in order and throws a NullPointerException with the resource
 * name of the first one not found.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final ListView lvMenu;

  @NonNull
  public final TextView shopSearchEt;

  @NonNull
  public final IncludeToolbar4Binding toolbar;

  @NonNull
  public final TextView tvTitile;

  /**
   * Typed as a plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityCategoriesBinding(@NonNull LinearLayout rootView, @NonNull ListView lvHome,
      @NonNull ListView lvMenu, @NonNull TextView shopSearchEt,
      @NonNull IncludeToolbar4Binding toolbar, @NonNull TextView tvTitile,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.lvHome = lvHome;
    this.lvMenu = lvMenu;
    this.shopSearchEt = shopSearchEt;
    this.toolbar = toolbar;
    this.tvTitile = tvTitile;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; with true it would return parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_home;
      ListView lvHome = ViewBindings.findChildViewById(rootView, id);
      if (lvHome == null) {
        break missingId;
      }

      id = R.id.lv_menu;
      ListView lvMenu = ViewBindings.findChildViewById(rootView, id);
      if (lvMenu == null) {
        break missingId;
      }

      id = R.id.shop_search_et;
      TextView shopSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Uses IncludeToolbar4Binding, a different included-toolbar binding from the other screens
      // above, and stores that binding rather than the view.
      IncludeToolbar4Binding binding_toolbar = IncludeToolbar4Binding.bind(toolbar);

      id = R.id.tv_titile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new ActivityCategoriesBinding((LinearLayout) rootView, lvHome, lvMenu, shopSearchEt,
          binding_toolbar, tvTitile, viewLine);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
