/*
 * Gives typed access to the dialog_select_date layout: a view under card_view, two RecyclerViews
 * and a Button. All of them are found directly by id, with no included layouts. bind checks the
 * four ids in order. It then builds the instance, or it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.dialog_select_date.
 */
public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type with the card_view id is accepted and no cast can fail
   * for it; callers needing a specific type must cast it themselves.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final Button nextButton;

  /**
   * Bound from right_recycler_view, a separate id from the left list; neither can take the place
   * of the other.
   */
  @NonNull
  public final RecyclerView rightRecyclerView;

  private DialogSelectDateBinding(@NonNull LinearLayout rootView, @NonNull View cardView,
      @NonNull RecyclerView leftRecyclerView, @NonNull Button nextButton,
      @NonNull RecyclerView rightRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.leftRecyclerView = leftRecyclerView;
    this.nextButton = nextButton;
    this.rightRecyclerView = rightRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflater creates no layout parameters for the root; it
    // takes on parameters only from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root; attaching, if requested,
    // follows with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // If left_recycler_view is absent, the right list and the button are never looked up and
      // this id is the one reported.
      id = R.id.left_recycler_view;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.right_recycler_view;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to LinearLayout here.
      return new DialogSelectDateBinding((LinearLayout) rootView, cardView, leftRecyclerView,
          nextButton, rightRecyclerView);
    }
    // Example: with next_button and right_recycler_view both missing, id is R.id.next_button, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
