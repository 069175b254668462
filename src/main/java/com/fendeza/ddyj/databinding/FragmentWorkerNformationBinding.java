/*
 * Gives typed references to the views of the fragment_worker_nformation layout, whose root is a
 * NestedScrollView. inflate creates the tree and passes its root to bind. bind looks up fifteen
 * required children by id and either returns a binding holding all of them or throws with the
 * resource name of the first one missing. Only the three-argument inflate exists here, so callers
 * always state the parent and whether to attach.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.view.CustomHeightListView;

public final class FragmentWorkerNformationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the inflated root to NestedScrollView, so the
   * layout must be rooted in one or the cast throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout contentMs;

  @NonNull
  public final RelativeLayout contentService;

  /**
   * Typed as CustomHeightListView, so the view with the listView id must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CustomHeightListView listView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgeSex;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoodAtWork;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvMyDescription;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServicePromise;

  @NonNull
  public final TextView tvServiceTips;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private FragmentWorkerNformationBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout contentMs, @NonNull RelativeLayout contentService,
      @NonNull CustomHeightListView listView, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvAgeSex, @NonNull TextView tvDescription, @NonNull TextView tvGoodAtWork,
      @NonNull TextView tvInfo, @NonNull TextView tvMs, @NonNull TextView tvMyDescription,
      @NonNull TextView tvService, @NonNull TextView tvServicePromise,
      @NonNull TextView tvServiceTips, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.contentMs = contentMs;
    this.contentService = contentService;
    this.listView = listView;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvAgeSex = tvAgeSex;
    this.tvDescription = tvDescription;
    this.tvGoodAtWork = tvGoodAtWork;
    this.tvInfo = tvInfo;
    this.tvMs = tvMs;
    this.tvMyDescription = tvMyDescription;
    this.tvService = tvService;
    this.tvServicePromise = tvServicePromise;
    this.tvServiceTips = tvServiceTips;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent true with a null parent throws, since addView is then called on null.
   */
  @NonNull
  public static FragmentWorkerNformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself, which is what
    // bind and its root cast need; parent still lends its layout params.
    View root = inflater.inflate(R.layout.fragment_worker_nformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if content_ms and content_service are found but listView is not, id holds
   * R.id.listView at the break and the exception names that entry; later ids are never checked.
   */
  @NonNull
  public static FragmentWorkerNformationBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.content_ms;
      RelativeLayout contentMs = ViewBindings.findChildViewById(rootView, id);
      if (contentMs == null) {
        break missingId;
      }

      id = R.id.content_service;
      RelativeLayout contentService = ViewBindings.findChildViewById(rootView, id);
      if (contentService == null) {
        break missingId;
      }

      id = R.id.listView;
      CustomHeightListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_age_sex;
      TextView tvAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The resource id is written tv_goodAt_work in mixed case while the field is tvGoodAtWork;
      // renaming the id in the layout means changing this reference too.
      id = R.id.tv_goodAt_work;
      TextView tvGoodAtWork = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodAtWork == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ms;
      TextView tvMs = ViewBindings.findChildViewById(rootView, id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tv_my_description;
      TextView tvMyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDescription == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_promise;
      TextView tvServicePromise = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePromise == null) {
        break missingId;
      }

      id = R.id.tv_service_tips;
      TextView tvServiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTips == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views.
      return new FragmentWorkerNformationBinding((NestedScrollView) rootView, contentMs,
          contentService, listView, tv, tv2, tvAgeSex, tvDescription, tvGoodAtWork, tvInfo, tvMs,
          tvMyDescription, tvService, tvServicePromise, tvServiceTips, tvWork);
    }
    // Converts the last tried id into its package:id/name form so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
