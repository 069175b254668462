/*
 * Binds the construction type layout: inflate builds R.layout.fragment_construction_type and
 * passes the root to bind. bind looks up a ListView, a SegmentTabLayout and two TextViews by id
 * and stores them as non-null fields. The first id that cannot be found stops the lookups and is
 * reported by resource name in a NullPointerException, and the root itself must be a LinearLayout.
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

public final class FragmentConstructionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Typed as the tablayout library's SegmentTabLayout, so the view under R.id.segment_tabLayout
   * must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWorkTypeName;

  private FragmentConstructionTypeBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static FragmentConstructionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_construction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructionTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, for
    // example R.id.tv_tips when listView and segmentTabLayout were found but tvTips was not.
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

      return new FragmentConstructionTypeBinding((LinearLayout) rootView, listView,
          segmentTabLayout, tvTips, tvWorkTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
