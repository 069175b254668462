/*
 * Gives typed access to the six child views of R.layout.activity_search, among them an
 * AutoCompleteTextView and a ListView. inflate inflates the layout and delegates to bind, which
 * looks up each ID in a fixed order. bind stops at the first ID that is missing and throws a
 * NullPointerException with its resource name. Otherwise it hands all the views to the private
 * constructor, so no field is null.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentSearch;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView shopSearchCloseIv;

  /**
   * Declared as AutoCompleteTextView, so the view with this ID must be that type or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView shopSearchEt;

  @NonNull
  public final RelativeLayout shopSearchRl;

  @NonNull
  public final TextView shopSearchSearchOrCancelTv;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentSearch, @NonNull ListView listview,
      @NonNull ImageView shopSearchCloseIv, @NonNull AutoCompleteTextView shopSearchEt,
      @NonNull RelativeLayout shopSearchRl, @NonNull TextView shopSearchSearchOrCancelTv) {
    this.rootView = rootView;
    this.contentSearch = contentSearch;
    this.listview = listview;
    this.shopSearchCloseIv = shopSearchCloseIv;
    this.shopSearchEt = shopSearchEt;
    this.shopSearchRl = shopSearchRl;
    this.shopSearchSearchOrCancelTv = shopSearchSearchOrCancelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so the returned view is the layout
    // root, which bind needs. Attaching happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block takes the place of a separate throw per view. Any failed lookup breaks out
    // with id already set to the ID it searched for.
    missingId: {
      id = R.id.content_search;
      RelativeLayout contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.shop_search_close_iv;
      ImageView shopSearchCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchCloseIv == null) {
        break missingId;
      }

      id = R.id.shop_search_et;
      AutoCompleteTextView shopSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchEt == null) {
        break missingId;
      }

      id = R.id.shop_search_rl;
      RelativeLayout shopSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchRl == null) {
        break missingId;
      }

      id = R.id.shop_search_search_or_cancel_tv;
      TextView shopSearchSearchOrCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchSearchOrCancelTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, contentSearch, listview,
          shopSearchCloseIv, shopSearchEt, shopSearchRl, shopSearchSearchOrCancelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
