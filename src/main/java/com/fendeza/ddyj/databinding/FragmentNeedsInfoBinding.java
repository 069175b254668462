/*
 * Maps the fragment_needs_info layout onto final fields: a LinearLayout root and twenty-five
 * children, made up of three RelativeLayouts, six ImageViews and sixteen TextViews. bind resolves
 * the children by id in alphabetical order of id name, from content_hy through tv_work_subTags. It
 * stops at the first absent child and throws with its name; only when all are found does it pass
 * them to the private constructor in that same order. inflate creates the layout, optionally adds
 * it to parent, then runs bind, so both entry points end in the same check.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for {@code fragment_needs_info.xml}.
 */
public final class FragmentNeedsInfoBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found under id content_hy; hyImageLayout and sgLayout below come from content_hy_image and
   * content_sg.
   */
  @NonNull
  public final RelativeLayout hyLayout;

  @NonNull
  public final RelativeLayout hyImageLayout;

  @NonNull
  public final RelativeLayout sgLayout;

  /**
   * locationIcon and locationIcon2 are found under icon_location and icon_location2.
   */
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView locationIcon2;

  /**
   * image comes from id iv, as in the other bindings here; hyIcon, wzIcon and wzIcon2 come from
   * iv_hy, iv_wz and iv_wz2.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView hyIcon;

  @NonNull
  public final ImageView wzIcon;

  @NonNull
  public final ImageView wzIcon2;

  /**
   * address and addressName map to tv_address and tv_address_name. The start and end pairs below
   * use tv_start_addressName and tv_end_addressName, so the ids mix underscore and camel case.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endAddressName;

  /**
   * The remaining TextViews each map to a tv_ id: priceHuoyun to tv_price_huoyun, volumeUnit to
   * tv_volumeUnit and widthHeight to tv_width_height. Each work field maps to tv_work_ plus its
   * suffix, ending with workSubTags at tv_work_subTags.
   */
  @NonNull
  public final TextView priceHuoyun;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startAddressName;

  @NonNull
  public final TextView volumeUnit;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView widthHeight;

  @NonNull
  public final TextView workCount;

  @NonNull
  public final TextView workDate;

  @NonNull
  public final TextView workMoney;

  @NonNull
  public final TextView workName;

  @NonNull
  public final TextView workNote;

  @NonNull
  public final TextView workSubTags;

  /**
   * Parameters arrive in the same order that bind finds them. Because many share the TextView
   * type, swapping two arguments would still compile but bind the wrong views.
   */
  private FragmentNeedsInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout hyLayout, @NonNull RelativeLayout hyImageLayout,
      @NonNull RelativeLayout sgLayout, @NonNull ImageView locationIcon,
      @NonNull ImageView locationIcon2, @NonNull ImageView image, @NonNull ImageView hyIcon,
      @NonNull ImageView wzIcon, @NonNull ImageView wzIcon2, @NonNull TextView address,
      @NonNull TextView addressName, @NonNull TextView endAddress,
      @NonNull TextView endAddressName, @NonNull TextView priceHuoyun,
      @NonNull TextView startAddress, @NonNull TextView startAddressName,
      @NonNull TextView volumeUnit, @NonNull TextView weight, @NonNull TextView widthHeight,
      @NonNull TextView workCount, @NonNull TextView workDate, @NonNull TextView workMoney,
      @NonNull TextView workName, @NonNull TextView workNote, @NonNull TextView workSubTags) {
    this.rootLayout = rootLayout;
    this.hyLayout = hyLayout;
    this.hyImageLayout = hyImageLayout;
    this.sgLayout = sgLayout;
    this.locationIcon = locationIcon;
    this.locationIcon2 = locationIcon2;
    this.image = image;
    this.hyIcon = hyIcon;
    this.wzIcon = wzIcon;
    this.wzIcon2 = wzIcon2;
    this.address = address;
    this.addressName = addressName;
    this.endAddress = endAddress;
    this.endAddressName = endAddressName;
    this.priceHuoyun = priceHuoyun;
    this.startAddress = startAddress;
    this.startAddressName = startAddressName;
    this.volumeUnit = volumeUnit;
    this.weight = weight;
    this.widthHeight = widthHeight;
    this.workCount = workCount;
    this.workDate = workDate;
    this.workMoney = workMoney;
    this.workName = workName;
    this.workNote = workNote;
    this.workSubTags = workSubTags;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout; this is what
   * ViewBinding callers receive as the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNeedsInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twenty-five lookups share one id variable, so whichever fails first decides the message. If
    // tv_weight and tv_work_note are both absent, the break at tv_weight ends the search and only
    // that name is reported.
    missingId: {
      id = R.id.content_hy;
      RelativeLayout hyLayout = ViewBindings.findChildViewById(rootView, id);
      if (hyLayout == null) {
        break missingId;
      }

      id = R.id.content_hy_image;
      RelativeLayout hyImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (hyImageLayout == null) {
        break missingId;
      }

      id = R.id.content_sg;
      RelativeLayout sgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sgLayout == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.icon_location2;
      ImageView locationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon2 == null) {
        break missingId;
      }

      // iv is the sixth lookup; if it is missing, id holds R.id.iv and the nineteen later ids are
      // never searched.
      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_hy;
      ImageView hyIcon = ViewBindings.findChildViewById(rootView, id);
      if (hyIcon == null) {
        break missingId;
      }

      id = R.id.iv_wz;
      ImageView wzIcon = ViewBindings.findChildViewById(rootView, id);
      if (wzIcon == null) {
        break missingId;
      }

      id = R.id.iv_wz2;
      ImageView wzIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (wzIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_addressName;
      TextView endAddressName = ViewBindings.findChildViewById(rootView, id);
      if (endAddressName == null) {
        break missingId;
      }

      id = R.id.tv_price_huoyun;
      TextView priceHuoyun = ViewBindings.findChildViewById(rootView, id);
      if (priceHuoyun == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_addressName;
      TextView startAddressName = ViewBindings.findChildViewById(rootView, id);
      if (startAddressName == null) {
        break missingId;
      }

      id = R.id.tv_volumeUnit;
      TextView volumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (volumeUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.tv_width_height;
      TextView widthHeight = ViewBindings.findChildViewById(rootView, id);
      if (widthHeight == null) {
        break missingId;
      }

      id = R.id.tv_work_count;
      TextView workCount = ViewBindings.findChildViewById(rootView, id);
      if (workCount == null) {
        break missingId;
      }

      id = R.id.tv_work_date;
      TextView workDate = ViewBindings.findChildViewById(rootView, id);
      if (workDate == null) {
        break missingId;
      }

      id = R.id.tv_work_money;
      TextView workMoney = ViewBindings.findChildViewById(rootView, id);
      if (workMoney == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      id = R.id.tv_work_note;
      TextView workNote = ViewBindings.findChildViewById(rootView, id);
      if (workNote == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-five ids were found.
      id = R.id.tv_work_subTags;
      TextView workSubTags = ViewBindings.findChildViewById(rootView, id);
      if (workSubTags == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown after all lookups succeeded.
      return new FragmentNeedsInfoBinding((LinearLayout) rootView, hyLayout, hyImageLayout,
          sgLayout, locationIcon, locationIcon2, image, hyIcon, wzIcon, wzIcon2, address,
          addressName, endAddress, endAddressName, priceHuoyun, startAddress, startAddressName,
          volumeUnit, weight, widthHeight, workCount, workDate, workMoney, workName, workNote,
          workSubTags);
    }
    // getResourceName gives the package:id/entry name, so a missing tv_work_date, for example,
    // shows as ending in id/tv_work_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNeedsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attach is false, so the root is added by the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_needs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
