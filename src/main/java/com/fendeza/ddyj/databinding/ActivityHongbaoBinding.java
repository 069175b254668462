/*
 * Binds the activity_hongbao layout, which has two frames, a text view and an image, with no
 * included toolbar. inflate yields the layout root and forwards it to bind. bind requires all four
 * children in turn and throws with the resource name of the first one missing. Several fields are
 * named differently from their ids, so bind is where that mapping is fixed.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_hongbao.
 */
public final class ActivityHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id clickFL; the field name and the id differ, so searching the layout for clickFrame
   * finds nothing.
   */
  @NonNull
  public final FrameLayout clickFrame;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final FrameLayout closeFrame;

  /**
   * Typed here as a plain ImageView and found by id closeSDV, so the view declared under that id
   * must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView closeImage;

  private ActivityHongbaoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout clickFrame,
      @NonNull TextView clickText, @NonNull FrameLayout closeFrame, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.clickFrame = clickFrame;
    this.clickText = clickText;
    this.closeFrame = closeFrame;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching the view, so that its return value is the layout root and
    // not the parent; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHongbaoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the error path with id already
    // naming the culprit.
    missingId: {
      id = R.id.clickFL;
      FrameLayout clickFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickFrame == null) {
        break missingId;
      }

      id = R.id.clickTV;
      TextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      id = R.id.closeFL;
      FrameLayout closeFrame = ViewBindings.findChildViewById(rootView, id);
      if (closeFrame == null) {
        break missingId;
      }

      // The last lookup: reaching the constructor means that clickFL, clickTV, closeFL and
      // closeSDV were all present.
      id = R.id.closeSDV;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with another root type fails this cast.
      return new ActivityHongbaoBinding((LinearLayout) rootView, clickFrame, clickText, closeFrame,
          closeImage);
    }
    // Builds the message from the resource name, for example one ending in id/closeFL if the close
    // frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
