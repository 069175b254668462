/*
 * Gives typed access to the views of the activity_all_service layout, including a library Banner,
 * a GridViewForScrollView and a RecyclerView. Both inflate overloads inflate the layout and pass
 * its root to bind, which can also be called on its own with a root that is already inflated. bind
 * checks each id in a fixed order and builds the instance only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the top-level
 * LinearLayout.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.view.GridViewForScrollView;
import com.youth.banner.Banner;

public final class ActivityAllServiceBinding implements ViewBinding {
  /**
   * Root of the layout, set once by bind from the cast root view and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentSearch;

  @NonNull
  public final GridViewForScrollView gridView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final TextView tvSearchEt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in and every reference arrives non-null.
   */
  private ActivityAllServiceBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView btnBack, @NonNull LinearLayout content,
      @NonNull RelativeLayout contentSearch, @NonNull GridViewForScrollView gridView,
      @NonNull RecyclerView recyclerViewLeft, @NonNull TextView tvSearchEt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.content = content;
    this.contentSearch = contentSearch;
    this.gridView = gridView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.tvSearchEt = tvSearchEt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the correct layout params but returns the
    // layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_all_service, parent, false);
    if (attachToParent) {
      // Attaching happens here only on request; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id is reported: if both banner and gridView are absent, the
    // message names banner because it is checked first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_search;
      RelativeLayout contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridViewForScrollView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.recyclerView_left;
      RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.tv_search_et;
      TextView tvSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityAllServiceBinding((LinearLayout) rootView, banner, btnBack, content,
          contentSearch, gridView, recyclerViewLeft, tvSearchEt, tvTitle);
    }
    // getResourceName turns the numeric id kept by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
