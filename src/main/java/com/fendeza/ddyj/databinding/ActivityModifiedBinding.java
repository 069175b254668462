/*
 * Maps the activity_modified layout, rooted at a LinearLayout, onto typed fields, one of which is
 * a nested binding for the included toolbar. The inflate overloads feed the inflated root into
 * bind. Bind resolves each child by id in order, wraps the toolbar view with
 * IncludeToolbarBinding.bind, and throws on the first view it cannot find. The resulting object
 * stays tied to that single hierarchy.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityModifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding that bind builds from the view under id toolbar, not that view
   * itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpload;

  /**
   * Only bind calls this, so the toolbar always arrives already wrapped and every other argument
   * has passed its null check.
   */
  private ActivityModifiedBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etContent, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv1, @NonNull TextView tv5, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTips, @NonNull TextView tvStatus, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.iv = iv;
    this.iv2 = iv2;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv5 = tv5;
    this.tvAddress = tvAddress;
    this.tvAddressTips = tvAddressTips;
    this.tvStatus = tvStatus;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout parameters are applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the returned view is the
    // layout's root; the parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_modified, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block to the error path; the success path leaves by
    // returning inside it.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is fetched as a plain View because only its presence is checked here; typing
      // its contents is left to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later view is missing it
      // is simply discarded along with the partial results.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tips;
      TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Narrows the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityModifiedBinding((LinearLayout) rootView, btnCommit, etContent, iv, iv2,
          recyclerView, binding_toolbar, tv1, tv5, tvAddress, tvAddressTips, tvStatus, tvUpload);
    }
    // For example, if tv_status is absent, every lookup through tv_address_tips succeeds, the
    // break leaves id at R.id.tv_status, and getResourceName turns it into a name like
    // package:id/tv_status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
