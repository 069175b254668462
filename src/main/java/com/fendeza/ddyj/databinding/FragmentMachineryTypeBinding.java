/*
 * Binds the four child views of the fragment_machinery_type layout (a ListView, a SegmentTabLayout
 * and two text views) to final fields under a LinearLayout root. inflate creates the layout and
 * passes its root to bind. bind looks the views up in that order and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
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

public final class FragmentMachineryTypeBinding implements ViewBinding {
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

  private FragmentMachineryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull SegmentTabLayout segmentTabLayout,
      @NonNull TextView tvTips, @NonNull TextView tvWorkTypeName) {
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
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentMachineryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_machinery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMachineryTypeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still set to its id. For a layout lacking both
    // listView and tv_tips, only listView is reported.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMachineryTypeBinding((LinearLayout) rootView, listView, segmentTabLayout,
          tvTips, tvWorkTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
