/*
 * Wraps the fragment_freight layout so callers reach its children through typed fields instead of
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by id, wraps the truckInfo subtree in its own
 * ItemListWorkBinding, and passes everything to the private constructor. A binding is produced
 * only when all eleven children exist; otherwise bind throws, naming the first missing id. getRoot
 * returns the root, cast to NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public final class FragmentFreightBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentVolume;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final MaxRecyclerView recyclerview;

  @NonNull
  public final MaxRecyclerView recyclerview2;

  @NonNull
  public final MaxRecyclerView recyclerview3;

  /**
   * Not a plain view but a child binding over the truckInfo subtree, so that subtree's own
   * children are reached through it.
   */
  @NonNull
  public final ItemListWorkBinding truckInfo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWorkName;

  private FragmentFreightBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout content, @NonNull RelativeLayout contentVolume,
      @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull ImageView iv5,
      @NonNull MaxRecyclerView recyclerview, @NonNull MaxRecyclerView recyclerview2,
      @NonNull MaxRecyclerView recyclerview3, @NonNull ItemListWorkBinding truckInfo,
      @NonNull TextView tvTips, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.content = content;
    this.contentVolume = contentVolume;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv5 = iv5;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.recyclerview3 = recyclerview3;
    this.truckInfo = truckInfo;
    this.tvTips = tvTips;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done separately just
    // below, so both cases end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_freight, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a parent must be given in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreightBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the id that failed, which the message after the block uses.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_volume;
      RelativeLayout contentVolume = ViewBindings.findChildViewById(rootView, id);
      if (contentVolume == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      MaxRecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.recyclerview3;
      MaxRecyclerView recyclerview3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview3 == null) {
        break missingId;
      }

      id = R.id.truckInfo;
      // Looked up as a plain View because it becomes the root handed to ItemListWorkBinding.bind
      // on the next line.
      View truckInfo = ViewBindings.findChildViewById(rootView, id);
      if (truckInfo == null) {
        break missingId;
      }
      ItemListWorkBinding binding_truckInfo = ItemListWorkBinding.bind(truckInfo);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      // bind must be given a view whose class is NestedScrollView or a subclass of it; otherwise
      // this cast throws ClassCastException after every lookup has succeeded.
      return new FragmentFreightBinding((NestedScrollView) rootView, content, contentVolume, iv,
          iv2, iv5, recyclerview, recyclerview2, recyclerview3, binding_truckInfo, tvTips,
          tvWorkName);
    }
    // Example: if iv2 is absent, the break leaves id = R.id.iv2, and getResourceName yields a name
    // of the form "package:id/iv2", which ends the message. A NullPointerException is thrown
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
