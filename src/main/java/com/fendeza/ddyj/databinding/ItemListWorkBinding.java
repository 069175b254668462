/*
 * Holds a RelativeLayout item view together with one ImageView and three TextViews inside it, so
 * callers reach them through final fields instead of repeated lookups. The static bind method
 * finds each child by resource ID and passes them with the root to the private constructor, which
 * is the only way an instance is built. A missing child makes bind throw NullPointerException
 * naming that ID.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ItemListWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvVolumeUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWidthHeight;

  private ItemListWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvVolumeUnit, @NonNull TextView tvWeight, @NonNull TextView tvWidthHeight) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvVolumeUnit = tvVolumeUnit;
    this.tvWeight = tvWeight;
    this.tvWidthHeight = tvWidthHeight;
  }

  /**
   * Call only on a view that holds all four child IDs; the root is cast to RelativeLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  public static ItemListWorkBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup break out while id still holds the failing ID, which
    // the code after the block turns into the message.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_volumeUnit;
      TextView tvVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_width_height;
      TextView tvWidthHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthHeight == null) {
        break missingId;
      }

      return new ItemListWorkBinding((RelativeLayout) rootView, ivLogo, tvVolumeUnit, tvWeight,
          tvWidthHeight);
    }
    // getResourceName gives the full package:type/name form, so the message points at the exact
    // layout ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
