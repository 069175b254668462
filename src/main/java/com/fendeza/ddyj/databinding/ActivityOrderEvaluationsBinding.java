/*
 * Holds typed references to the views of the order-evaluation layout, built either by inflating
 * that layout or by binding a view tree that already exists. Both inflate overloads end in bind.
 * bind looks up thirteen child views by id in a fixed order and stops at the first one that is
 * absent, turning its id into a readable resource name for the exception. Only a complete set of
 * views reaches the private constructor, so each public field is final and assigned exactly once.
 * The toolbar include is held as its own binding object, not as a raw view.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityOrderEvaluationsBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as LinearLayout, which is why bind casts the view
   * it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final RadioButton syRadioButton;

  @NonNull
  public final RadioButton zsRadioButton;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final RadioGroup checkGroup;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Wraps the view found under R.id.toolbar, not the raw view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView overText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tips3Text;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have succeeded.
   */
  private ActivityOrderEvaluationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitButton, @NonNull RadioButton syRadioButton,
      @NonNull RadioButton zsRadioButton, @NonNull EditText feedbackEditText,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView checkImage,
      @NonNull RadioGroup checkGroup, @NonNull RatingBar ratingBar,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView mainText,
      @NonNull TextView overText, @NonNull TextView tipsText, @NonNull TextView tips3Text) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.syRadioButton = syRadioButton;
    this.zsRadioButton = zsRadioButton;
    this.feedbackEditText = feedbackEditText;
    this.flowLayout = flowLayout;
    this.checkImage = checkImage;
    this.checkGroup = checkGroup;
    this.ratingBar = ratingBar;
    this.toolbarBinding = toolbarBinding;
    this.mainText = mainText;
    this.overText = overText;
    this.tipsText = tipsText;
    this.tips3Text = tips3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and nothing is attached.
   */
  @NonNull
  public static ActivityOrderEvaluationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityOrderEvaluationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search the wrong tree; passing parent still lets the root
    // get layout params suited to it.
    View root = inflater.inflate(R.layout.activity_order_evaluations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that contains all thirteen ids; a root
   * of another type fails the cast below with ClassCastException.
   */
  @NonNull
  public static ActivityOrderEvaluationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the constructor call and falls through to
    // the exception, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.check_sy;
      RadioButton syRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (syRadioButton == null) {
        break missingId;
      }

      id = R.id.check_zs;
      RadioButton zsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (zsRadioButton == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.rad_check;
      RadioGroup checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The toolbar is checked for null before it is passed to IncludeToolbarBinding.bind, so a
      // missing include is reported under R.id.toolbar like any other view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView overText = ViewBindings.findChildViewById(rootView, id);
      if (overText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tips3Text = ViewBindings.findChildViewById(rootView, id);
      if (tips3Text == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityOrderEvaluationsBinding((LinearLayout) rootView, commitButton,
          syRadioButton, zsRadioButton, feedbackEditText, flowLayout, checkImage, checkGroup,
          ratingBar, toolbarBinding, mainText, overText, tipsText, tips3Text);
    }
    // getResourceName turns the numeric id into its full package:id/name form. For example, if
    // btn_commit and check_sy are found but check_zs is not, the message ends with the name of
    // check_zs and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
