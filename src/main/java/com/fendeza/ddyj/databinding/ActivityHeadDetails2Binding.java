/*
 * Binds the activity_head_details2 layout, which has nine required children: a Material app bar,
 * containers, an image, four text views and a WebView. Either inflate overload produces the view
 * tree and passes it to bind. bind resolves the children one at a time in declaration order and
 * aborts at the first gap. The private constructor means bind is the only way to obtain an
 * instance, so every field is non-null whenever a binding exists.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for R.layout.activity_head_details2.
 */
public final class ActivityHeadDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppBarLayout from the Material Components library, looked up by id app_bar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout contentBack;

  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenterName;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order must match the call in bind exactly. Five of them share the TextView type, so
   * swapping two would still compile but would bind the wrong views.
   */
  private ActivityHeadDetails2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout contentBack, @NonNull LinearLayout flLayout, @NonNull ImageView image,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenterName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentBack = contentBack;
    this.flLayout = flLayout;
    this.image = image;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTitleCenterName = tvTitleCenterName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; the parent, when
    // given, only supplies layout params unless attachToParent asks for it to be added.
    View root = inflater.inflate(R.layout.activity_head_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadDetails2Binding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself, and
    // returns null on a miss, which each check below turns into a break.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_back;
      RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      LinearLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If, say, everything up to tv_title is found but tv_title_center_name is not, id holds
      // R.id.tv_title_center_name when control leaves the block.
      id = R.id.tv_title_center_name;
      TextView tvTitleCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenterName == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout or this cast
      // throws.
      return new ActivityHeadDetails2Binding((LinearLayout) rootView, appBar, contentBack, flLayout,
          image, tvDate, tvName, tvTitle, tvTitleCenterName, webView);
    }
    // The message uses the resource's full name rather than its number, so the missing view can be
    // identified directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
