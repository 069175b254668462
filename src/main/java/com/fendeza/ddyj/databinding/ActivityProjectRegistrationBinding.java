/*
 * Binds R.layout.activity_project_registration, exposing its button, the included toolbar and
 * eleven text views as final fields. inflate builds the tree, and bind looks up each ID in the
 * order listed, throwing a NullPointerException that names the first one absent. Only a complete
 * set of views reaches the private constructor.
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

public final class ActivityProjectRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; since bind casts the given view to LinearLayout, the layout root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView identification;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Arguments are positional and mostly TextViews: name and tvName, for example, share a type, so
   * exchanging them in the call compiles yet binds each field to the other view.
   */
  private ActivityProjectRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull Button btnCommit, @NonNull TextView card,
      @NonNull TextView identification, @NonNull TextView name, @NonNull TextView phone,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvCard, @NonNull TextView tvIdentification, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.address = address;
    this.btnCommit = btnCommit;
    this.card = card;
    this.identification = identification;
    this.name = name;
    this.phone = phone;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCard = tvCard;
    this.tvIdentification = tvIdentification;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, and parent, when given, only
    // supplies layout params. Adding to parent is done just below, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, so a partly
    // found set of views is never used.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.identification;
      TextView identification = ViewBindings.findChildViewById(rootView, id);
      if (identification == null) {
        break missingId;
      }

      // When name and tv_name are both missing, the break here leaves id as R.id.name, so the
      // message names only that ID.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the IncludeToolbarBinding made from the found view is kept and passed on to the
      // constructor.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_identification;
      TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root of another type fails at this cast with
      // ClassCastException rather than the missing-view message.
      return new ActivityProjectRegistrationBinding((LinearLayout) rootView, address, btnCommit,
          card, identification, name, phone, binding_toolbar, tvAddress, tvCard, tvIdentification,
          tvName, tvPhone, tvProtocol);
    }
    // The ID left in id becomes its full resource name here, giving the exception message readable
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
