/*
 * Gives typed access to the views of the activity_my_second layout. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order, wraps the
 * included toolbar in its own IncludeToolbarBinding, and hands everything to the private
 * constructor. The first id it cannot find ends the call with a NullPointerException that names
 * that id. Callers create the binding once, read the public final fields, and show getRoot.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_my_second.
 */
public final class ActivityMySecondBinding implements ViewBinding {
  /**
   * Set only by the constructor, from the view given to bind after a cast to LinearLayout; getRoot
   * returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sendButton;

  /**
   * Holds a binding object built from the included toolbar view, so callers reach the toolbar's
   * views through it rather than through this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private ActivityMySecondBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull EditText feedbackInput, @NonNull EditText nameInput, @NonNull EditText priceInput,
      @NonNull RecyclerView recyclerView, @NonNull Button sendButton,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.feedbackInput = feedbackInput;
    this.nameInput = nameInput;
    this.priceInput = priceInput;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent and the caller must
    // place getRoot itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the new root, and bind would then search and cast the wrong view. The parent is still
    // passed so that layout parameters for the root are made to suit it.
    View root = inflater.inflate(R.layout.activity_my_second, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySecondBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the id that failed; the code after the block turns that id into the error.
    missingId: {
      id = R.id.address_text;
      // findChildViewById returns null when no view with this id is found under the root, and that
      // null is what each check below tests.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.price_input;
      EditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists; wrapping it here means the constructor receives a
      // binding rather than a raw view.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes
      // this line throw ClassCastException.
      return new ActivityMySecondBinding((LinearLayout) rootView, addressText, feedbackInput,
          nameInput, priceInput, recyclerView, sendButton, binding_toolbar);
    }
    // Worked case: if feedback_input and btn_send are both absent, the search stops at
    // feedback_input, so getResourceName yields a name of the form package:id/feedback_input and
    // only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
