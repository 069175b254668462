/*
 * Binds the activity_address_mapview layout: three edit texts, three text views, a relative
 * layout, two images and a button, under a LinearLayout root. inflate creates the tree and calls
 * bind, which resolves ten ids in a fixed order. bind stops at the first missing id with a
 * NullPointerException that names it; otherwise it returns a binding whose fields point into that
 * root.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_address_mapview.
 */
public final class ActivityAddressMapviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final TextView addressInfoText;

  @NonNull
  public final TextView addressNameText;

  @NonNull
  public final RelativeLayout contentSearchAddress;

  /**
   * Bound from the id icon_location, so this field name does not follow its id.
   */
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final EditText nameEdit;

  /**
   * Bound from the id btn_next.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView searchText;

  /**
   * Bound from the id shop_search_close_iv.
   */
  @NonNull
  public final ImageView shopSearchCloseIcon;

  private ActivityAddressMapviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEdit, @NonNull TextView addressInfoText,
      @NonNull TextView addressNameText, @NonNull RelativeLayout contentSearchAddress,
      @NonNull ImageView locationIcon, @NonNull EditText nameEdit, @NonNull Button nextButton,
      @NonNull EditText phoneEdit, @NonNull TextView searchText,
      @NonNull ImageView shopSearchCloseIcon) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.addressInfoText = addressInfoText;
    this.addressNameText = addressNameText;
    this.contentSearchAddress = contentSearchAddress;
    this.locationIcon = locationIcon;
    this.nameEdit = nameEdit;
    this.nextButton = nextButton;
    this.phoneEdit = phoneEdit;
    this.searchText = searchText;
    this.shopSearchCloseIcon = shopSearchCloseIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but not attached; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_address_mapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMapviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. With name_edit missing, the five lookups before it
    // succeed, the exception names name_edit, and the views after it are never looked up.
    missingId: {
      id = R.id.address_edit;
      // The generic result is cast to EditText on assignment, so a view of the wrong class with
      // this id throws ClassCastException rather than the missing-view NullPointerException.
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_info_text;
      TextView addressInfoText = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoText == null) {
        break missingId;
      }

      id = R.id.address_name_text;
      TextView addressNameText = ViewBindings.findChildViewById(rootView, id);
      if (addressNameText == null) {
        break missingId;
      }

      id = R.id.content_search_address;
      // The same id lookup serves container types too; here the match must be a RelativeLayout.
      RelativeLayout contentSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchAddress == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.shop_search_close_iv;
      ImageView shopSearchCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchCloseIcon == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a LinearLayout.
      return new ActivityAddressMapviewBinding((LinearLayout) rootView, addressEdit,
          addressInfoText, addressNameText, contentSearchAddress, locationIcon, nameEdit,
          nextButton, phoneEdit, searchText, shopSearchCloseIcon);
    }
    // id is left at the failed lookup, and getResourceName expands it to the package:id/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
