/*
 * Gives typed access to the sign-up layout's root LinearLayout and its fourteen required children,
 * one of which is the included toolbar wrapped as its own binding. inflate produces the view tree
 * and passes it to bind, which resolves the children by id one after another, wraps the toolbar,
 * and constructs the binding only if nothing was missing; otherwise it throws with the name of the
 * first absent id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * address and tvAddress are separate views with separate ids (address and tv_address); the same
   * holds for card, identification, name and phone against their tv-prefixed counterparts.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView identification;

  @NonNull
  public final ShapeableImageView imageLogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Not a view but a nested binding; the toolbar's own child views are reached through its fields.
   */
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
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Button btnCommit, @NonNull TextView card, @NonNull TextView identification,
      @NonNull ShapeableImageView imageLogo, @NonNull TextView name, @NonNull TextView phone,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvAddress, @NonNull TextView tvCard,
      @NonNull TextView tvIdentification, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.address = address;
    this.btnCommit = btnCommit;
    this.card = card;
    this.identification = identification;
    this.imageLogo = imageLogo;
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

  /**
   * Delegates with no parent and no attach, leaving the returned root detached.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root itself comes back for bind; if attachToParent is true
    // it is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field declaration order, and id always holds the id of the lookup in progress,
   * so a break carries the right one out to the error message.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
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

      id = R.id.image_logo;
      ShapeableImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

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

      // The include's root is found first and only then passed to IncludeToolbarBinding.bind, so a
      // missing include is reported here under the toolbar id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // The constructor receives the wrapped toolbar binding, not the raw view found at
      // R.id.toolbar.
      return new ActivitySignUpBinding((LinearLayout) rootView, address, btnCommit, card,
          identification, imageLogo, name, phone, binding_toolbar, tvAddress, tvCard,
          tvIdentification, tvName, tvPhone, tvProtocol);
    }
    // Example message: "Missing required view with ID: com.fendeza.ddyj:id/tv_protocol".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully bound object or
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
