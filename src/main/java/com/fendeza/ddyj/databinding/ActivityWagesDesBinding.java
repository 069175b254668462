/*
 * Binds the activity_wages_des layout to typed fields: a no-data RelativeLayout, an
 * ExpandableListView, an ImageView and a nested toolbar binding. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up the four views by ID in order and throws,
 * naming the first ID not found. The toolbar view is not stored itself; it is wrapped in
 * IncludeToolbarBinding, so callers reach its children through that nested object.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityWagesDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityWagesDesBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout contentNoData, @NonNull ExpandableListView expandableListView,
      @NonNull ImageView image, @NonNull IncludeToolbarBinding toolbar) {
    this.root = root;
    this.contentNoData = contentNoData;
    this.expandableListView = expandableListView;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWagesDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wages_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesDesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    // As with each lookup here, id is set before the search, so a break leaves the failing ID in
    // id for the message below.
    missingId: {
      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      // The field name differs from the ID: expandableListView is bound to R.id.exListView.
      id = R.id.exListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // image is bound to R.id.iv, so look for iv in the layout when changing it.
      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so IncludeToolbarBinding.bind always receives
      // a found view rather than null.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityWagesDesBinding((LinearLayout) rootView, contentNoData, expandableListView,
          image, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
