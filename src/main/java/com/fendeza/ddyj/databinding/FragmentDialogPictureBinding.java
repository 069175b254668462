/*
 * Binds the picture-choice dialog layout: a cancel text view, album and pictures containers, and a
 * top row. inflate creates the view tree and hands the root to bind. bind resolves the four
 * children in a fixed order and builds the binding only when every one is found.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class FragmentDialogPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RelativeLayout albumContent;

  @NonNull
  public final RelativeLayout picturesContent;

  @NonNull
  public final LinearLayout topLayout;

  private FragmentDialogPictureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull RelativeLayout albumContent,
      @NonNull RelativeLayout picturesContent, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.albumContent = albumContent;
    this.picturesContent = picturesContent;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root. The optional attach follows, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPictureBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // Lookup order is cancelTV, content_album, content_pictures, then top. If content_album is
    // absent, id holds R.id.content_album at the break, and the last two IDs are never searched.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.content_album;
      RelativeLayout albumContent = ViewBindings.findChildViewById(rootView, id);
      if (albumContent == null) {
        break missingId;
      }

      id = R.id.content_pictures;
      RelativeLayout picturesContent = ViewBindings.findChildViewById(rootView, id);
      if (picturesContent == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentDialogPictureBinding((LinearLayout) rootView, cancelText, albumContent,
          picturesContent, topLayout);
    }
    // The name comes from the ID that caused the break, so the message points at the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
