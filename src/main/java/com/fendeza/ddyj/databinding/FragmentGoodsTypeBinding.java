/*
 * Binds the fragment_goods_type layout, whose root is a DrawerLayout. inflate builds the tree and
 * passes the root to bind. bind finds nine children by id, reuses the root itself as drawerLayout,
 * and passes all of them to the private constructor. The first missing child aborts bind with an
 * exception naming its id. getRoot and drawerLayout therefore return the same object.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.view.CustomHeightListView;
import com.fendeza.ddyj.mall.view.MyGridView;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout contentNoData;

  /**
   * The same object as rootView: bind fills it from the root rather than from a lookup, so it is
   * never reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CustomHeightListView listView;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShaixuan;

  private FragmentGoodsTypeBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull DrawerLayout drawerLayout,
      @NonNull MyGridView gridView, @NonNull ImageView iv,
      @NonNull CustomHeightListView listView, @NonNull SegmentTabLayout segmentTabLayout,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull TextView tvShaixuan) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.drawerLayout = drawerLayout;
    this.gridView = gridView;
    this.iv = iv;
    this.listView = listView;
    this.segmentTabLayout = segmentTabLayout;
    this.smartRefresh = smartRefresh;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvShaixuan = tvShaixuan;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done next, so both cases go through
    // bind.
    View root = inflater.inflate(R.layout.fragment_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // id tracks the lookup in progress, and a break leaves it on the failed id for the message
    // after the block.
    missingId: {
      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root cast serves as drawerLayout, and it
      // throws ClassCastException if the root is not a DrawerLayout, before any later child is
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.gridView;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The resource id is the lower-case listview while the field is listView; the layout must
      // keep the lower-case id for this lookup to succeed.
      id = R.id.listview;
      CustomHeightListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.segment_tabLayout;
      SegmentTabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShaixuan == null) {
        break missingId;
      }

      // The root is cast a second time; both casts yield the same DrawerLayout instance.
      return new FragmentGoodsTypeBinding((DrawerLayout) rootView, contentNoData, drawerLayout,
          gridView, iv, listView, segmentTabLayout, smartRefresh, tvConfirm, tvReset, tvShaixuan);
    }
    // Example: with tv_reset absent, id stays R.id.tv_reset, the message ends with a name of the
    // form "package:id/tv_reset", and tv_shaixuan is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
