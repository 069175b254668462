/*
 * Holds typed references to the four child views of the fragment_fre_type layout: a ListView, a
 * SegmentTabLayout and two TextViews. inflate inflates the layout and passes its root to bind.
 * bind looks up each view by id in order and either builds the binding or throws, naming the first
 * missing id. The root itself must be a LinearLayout.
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
import com.flyco.tablayout.SegmentTabLayout;

public final class FragmentFreTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWorkTypeName;

  /**
   * Private; only bind calls it, after all four lookups succeeded, so every field is non-null.
   */
  private FragmentFreTypeBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull SegmentTabLayout segmentTabLayout, @NonNull TextView tvTips,
      @NonNull TextView tvWorkTypeName) {
    this.rootView = rootView;
    this.listView = listView;
    this.segmentTabLayout = segmentTabLayout;
    this.tvTips = tvTips;
    this.tvWorkTypeName = tvWorkTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Follows the same scheme as FragmentFreBinding.inflate. The parent supplies layout parameters
   * during inflation and receives the root only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentFreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fre_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, with id holding the id just
    // searched. For example, a layout without tv_tips fails there and never searches for
    // tv_work_type_name.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.segment_tabLayout;
      SegmentTabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_work_type_name;
      TextView tvWorkTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeName == null) {
        break missingId;
      }

      return new FragmentFreTypeBinding((LinearLayout) rootView, listView, segmentTabLayout, tvTips,
          tvWorkTypeName);
    }
    // getResourceName yields the full resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
