/*
 * Binds the views of the activity_upload_finish_info layout: a commit button, a check box, a text
 * field, a RecyclerView, the included toolbar and three text views. inflate builds the tree from
 * R.layout.activity_upload_finish_info and passes its root to bind. bind looks up eight children
 * in a fixed order and builds the holder only when all are found. Some field names differ from
 * their ids, so the id each one comes from is noted at the field.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityUploadFinishInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btn_commit, the first id bind checks.
   */
  @NonNull
  public final MaterialButton commitButton;

  /**
   * Found under R.id.check_synCraft.
   */
  @NonNull
  public final CheckBox syncCraftCheckBox;

  /**
   * Found under R.id.et_content.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  /**
   * Found under R.id.tv4.
   */
  @NonNull
  public final TextView label;

  /**
   * Found under R.id.tv_count.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tips;

  private ActivityUploadFinishInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton commitButton, @NonNull CheckBox syncCraftCheckBox,
      @NonNull EditText contentEdit, @NonNull RecyclerView recyclerView,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView label,
      @NonNull TextView countText, @NonNull TextView tips) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.syncCraftCheckBox = syncCraftCheckBox;
    this.contentEdit = contentEdit;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.label = label;
    this.countText = countText;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFinishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFinishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_finish_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFinishInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Each failed lookup exits here with id set to that view; with both R.id.btn_commit and
    // R.id.tv_tips missing, only btn_commit is reported.
    missingId: {
      id = R.id.btn_commit;
      MaterialButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.check_synCraft;
      CheckBox syncCraftCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (syncCraftCheckBox == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the IncludeToolbarBinding built from the toolbar view is kept, not the view itself.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv4;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ActivityUploadFinishInfoBinding((LinearLayout) rootView, commitButton,
          syncCraftCheckBox, contentEdit, recyclerView, toolbarBinding, label, countText, tips);
    }
    // getResourceName supplies the readable id name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
