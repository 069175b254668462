/*
 * Binds the activity_cancategory layout, rooted in a LinearLayout, to eight required members.
 * These include views such as a TabLayout, a ViewPagerSlide and a MaterialTextView, plus a nested
 * IncludeToolbarBinding for the included toolbar. Both inflate overloads end in bind, which
 * resolves each id in a fixed order and stops at the first one not found. It reports that id by
 * resource name in a NullPointerException, and the private constructor is reached only after every
 * lookup has succeeded.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPagerSlide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCancategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPagerSlide viewpager;

  private ActivityCancategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull RelativeLayout content,
      @NonNull TabLayout tabLayout, @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv3,
      @NonNull MaterialTextView tvCount, @NonNull TextView tvTips,
      @NonNull ViewPagerSlide viewpager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tv3 = tv3;
    this.tvCount = tvCount;
    this.tvTips = tvTips;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes are not turned into
    // layout params, because there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for that container while
    // still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_cancategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an include, so the found root is wrapped by IncludeToolbarBinding.bind and
      // that binding is stored.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The generic lookup assigns straight to a MaterialTextView local, so the view under
      // tv_count must be of that type.
      id = R.id.tv_count;
      MaterialTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerSlide viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when all eight lookups found a view; the cast needs rootView to be a
      // LinearLayout.
      return new ActivityCancategoryBinding((LinearLayout) rootView, btnNext, content, tabLayout,
          binding_toolbar, tv3, tvCount, tvTips, viewpager);
    }
    // The resource name, such as "com.fendeza.ddyj:id/tv_count", makes the failure point to
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
