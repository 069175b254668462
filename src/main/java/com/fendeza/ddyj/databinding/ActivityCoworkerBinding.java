/*
 * Holds typed references to the views of the activity_coworker layout, whose root is a FrameLayout
 * holding a banner, several clickable rows, animation views, tab and pager widgets, and two
 * included layouts. inflate builds the tree and passes its root to bind. bind finds each child by
 * id, wraps the floating and toolbar includes in their own bindings, and builds the instance only
 * when every lookup succeeds. Two ids, tablayout and viewpager, are each looked up twice. Each
 * pair of fields found this way points at a single view.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPagerSlide;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public final class ActivityCoworkerBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts it, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A carousel widget from the youth banner library; like every field here, it must be present for
   * bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout contentVideo;

  /**
   * The binding of an included layout, not a view; bind wraps the view found under the id
   * floating.
   */
  @NonNull
  public final IncludeFloating3Binding floating;

  /**
   * image and svgaImage are both SVGAImageView fields but are found through the separate ids image
   * and svga_image.
   */
  @NonNull
  public final SVGAImageView image;

  /**
   * The ll_ rows are separate required ids; each field holds the LinearLayout found under its own
   * id.
   */
  @NonNull
  public final LinearLayout llDdcy;

  @NonNull
  public final LinearLayout llDdsc;

  @NonNull
  public final LinearLayout llDdtt;

  @NonNull
  public final LinearLayout llFjgy;

  @NonNull
  public final LinearLayout llQyrz;

  @NonNull
  public final LinearLayout llQyzg;

  @NonNull
  public final LinearLayout llSc;

  /**
   * tablayout and tabLayout are both filled from the id tablayout, so they refer to one TabLayout;
   * viewpager and viewPager likewise share the id viewpager and one ViewPagerSlide.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * ViewPagerSlide is the app's own pager class from its adapter package.
   */
  @NonNull
  public final ViewPagerSlide viewpager;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPagerSlide viewPager;

  /**
   * Private, so instances come only from bind; several parameters share a type, such as the seven
   * LinearLayout rows, so the argument order in bind must match this list exactly.
   */
  private ActivityCoworkerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout contentVideo, @NonNull IncludeFloating3Binding floating,
      @NonNull SVGAImageView image, @NonNull LinearLayout llDdcy, @NonNull LinearLayout llDdsc,
      @NonNull LinearLayout llDdtt, @NonNull LinearLayout llFjgy, @NonNull LinearLayout llQyrz,
      @NonNull LinearLayout llQyzg, @NonNull LinearLayout llSc, @NonNull TabLayout tablayout,
      @NonNull IncludeToolbarBinding toolbar, @NonNull ViewPagerSlide viewpager,
      @NonNull SVGAImageView svgaImage, @NonNull TabLayout tabLayout,
      @NonNull ViewPagerSlide viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentVideo = contentVideo;
    this.floating = floating;
    this.image = image;
    this.llDdcy = llDdcy;
    this.llDdsc = llDdsc;
    this.llDdtt = llDdtt;
    this.llFjgy = llFjgy;
    this.llQyrz = llQyrz;
    this.llQyzg = llQyzg;
    this.llSc = llSc;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
    this.svgaImage = svgaImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoworkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoworkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root during inflation; attachToParent true requires it to
    // be non-null, because it is added by hand below.
    View root = inflater.inflate(R.layout.activity_coworker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoworkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in the order written, so a tree missing both banner and svga_image reports
    // banner.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content_video;
      LinearLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.floating;
      View floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }
      // Views inside the floating include are bound by IncludeFloating3Binding.bind, not by this
      // method.
      IncludeFloating3Binding binding_floating = IncludeFloating3Binding.bind(floating);

      id = R.id.image;
      SVGAImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_ddcy;
      LinearLayout llDdcy = ViewBindings.findChildViewById(rootView, id);
      if (llDdcy == null) {
        break missingId;
      }

      id = R.id.ll_ddsc;
      LinearLayout llDdsc = ViewBindings.findChildViewById(rootView, id);
      if (llDdsc == null) {
        break missingId;
      }

      id = R.id.ll_ddtt;
      LinearLayout llDdtt = ViewBindings.findChildViewById(rootView, id);
      if (llDdtt == null) {
        break missingId;
      }

      id = R.id.ll_fjgy;
      LinearLayout llFjgy = ViewBindings.findChildViewById(rootView, id);
      if (llFjgy == null) {
        break missingId;
      }

      id = R.id.ll_qyrz;
      LinearLayout llQyrz = ViewBindings.findChildViewById(rootView, id);
      if (llQyrz == null) {
        break missingId;
      }

      id = R.id.ll_qyzg;
      LinearLayout llQyzg = ViewBindings.findChildViewById(rootView, id);
      if (llQyzg == null) {
        break missingId;
      }

      id = R.id.ll_sc;
      LinearLayout llSc = ViewBindings.findChildViewById(rootView, id);
      if (llSc == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPagerSlide viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.svga_image;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      // Repeats the earlier search for the same id in the same tree, so it returns the view
      // already stored in tablayout and fails only where that first lookup would have failed.
      id = R.id.tablayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // As with tabLayout, this repeats the viewpager lookup and yields the same ViewPagerSlide.
      id = R.id.viewpager;
      ViewPagerSlide viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup passes; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityCoworkerBinding((FrameLayout) rootView, banner, contentVideo,
          binding_floating, image, llDdcy, llDdsc, llDdtt, llFjgy, llQyrz, llQyzg, llSc, tablayout,
          binding_toolbar, viewpager,
          svgaImage, tabLayout, viewPager);
    }
    // The numeric id is turned into its resource name, so a missing svga_image gives a message
    // ending in "<package>:id/svga_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
