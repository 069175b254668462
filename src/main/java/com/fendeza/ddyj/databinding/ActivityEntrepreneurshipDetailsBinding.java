/*
 * Binds the entrepreneurship-details layout to typed fields: a button, the included toolbar,
 * several text views and two TextIndicatorView instances. inflate creates
 * R.layout.activity_entrepreneurship_details and calls bind. bind resolves each id in order and
 * stops with a NullPointerException that names the first id it cannot find. When every id is
 * present it builds the immutable binding through the private constructor, and getRoot returns the
 * layout root.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.TextIndicatorView;

public final class ActivityEntrepreneurshipDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  /**
   * Typed as TextIndicatorView, so the view under tv_gsjj must be that class or a subclass.
   * Otherwise the generic findChildViewById result fails with ClassCastException when bind assigns
   * it.
   */
  @NonNull
  public final TextIndicatorView tvGsjj;

  @NonNull
  public final TextIndicatorView tvHzsm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, with all views already checked as non-null.
   */
  private ActivityEntrepreneurshipDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextIndicatorView tvGsjj, @NonNull TextIndicatorView tvHzsm, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.toolbar = toolbar;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvGsjj = tvGsjj;
    this.tvHzsm = tvHzsm;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller adds getRoot()
   * to a hierarchy.
   */
  @NonNull
  public static ActivityEntrepreneurshipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then calls addView itself when asked, so the result
   * is the layout root. A null parent combined with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityEntrepreneurshipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_entrepreneurship_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrepreneurshipDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The toolbar is the second lookup, so if btn_add is missing, the toolbar is never searched
      // for and its binding is never built.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created before the remaining text views are checked. A later missing id throws away this
      // binding as well.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_gsjj;
      TextIndicatorView tvGsjj = ViewBindings.findChildViewById(rootView, id);
      if (tvGsjj == null) {
        break missingId;
      }

      id = R.id.tv_hzsm;
      TextIndicatorView tvHzsm = ViewBindings.findChildViewById(rootView, id);
      if (tvHzsm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all lookups have succeeded. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityEntrepreneurshipDetailsBinding((LinearLayout) rootView, btnAdd,
          binding_toolbar, tvContactName, tvContactPhone, tvGsjj, tvHzsm, tvName, tvTitle);
    }
    // Example: if tv_hzsm is missing, id equals R.id.tv_hzsm here, and getResourceName yields its
    // package:id/tv_hzsm form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
