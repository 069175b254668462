/*
 * Gives typed access to the activity_video_details layout. It holds two Buttons, three TextViews,
 * a Material TabLayout, a VideoView from the doikki videoplayer library and a ViewPager, with no
 * included layouts. bind runs eight lookups in a fixed order and stops at the first one that
 * returns null, then throws a NullPointerException with that id's name. When every lookup
 * succeeds, the private constructor stores the views for callers to read.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.R;
import com.google.android.material.tabs.TabLayout;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * View binding for R.layout.activity_video_details.
 */
public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final Button releaseButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Found and stored only; this class never starts, pauses or releases playback.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Non-null after bind; this class gives it no adapter and does not link it to the tab layout.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull TextView contentText, @NonNull TextView numberText, @NonNull Button releaseButton,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull VideoView videoView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentText = contentText;
    this.numberText = numberText;
    this.releaseButton = releaseButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root reaches bind; when attachToParent is true, a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of eight lookups; each one that fails stops the rest, so only one missing id is ever
      // reported per call.
      id = R.id.btn_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.btn_release;
      Button releaseButton = ViewBindings.findChildViewById(rootView, id);
      if (releaseButton == null) {
        break missingId;
      }

      // This is the Material TabLayout; a view of another type under tab_layout throws
      // ClassCastException at this assignment.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast to the library VideoView type on assignment; a view of another type with this id
      // fails here rather than returning null.
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field has a view.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the constructor arguments follow alphabetical field
      // order rather than lookup order.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, backButton, contentText,
          numberText, releaseButton, tabLayout, titleText, videoView, viewPager);
    }
    // Example: if only video_view is missing, the first six lookups pass, id is left at
    // R.id.video_view, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
