/*
 * Holds typed references to the child views of R.layout.activity_sale_details so callers skip
 * repeated findViewById lookups. The two inflate methods inflate that layout and hand its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each child by ID
 * in a fixed order, wraps the toolbar include in its own IncludeToolbarBinding, and passes
 * everything to the private constructor, so every public field is set once and is non-null. The
 * first ID that is not found stops the lookups and ends in an exception naming that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySaleDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed only through getRoot, and bind
   * requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentAddress;

  @NonNull
  public final ShapeableImageView goodsImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a raw view: the toolbar include is wrapped in its own binding, so its children are reached
   * through that binding's fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNameStatus;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSellerAddress;

  @NonNull
  public final TextView tvSqsj;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvSaleInfo;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private ActivitySaleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentAddress, @NonNull ShapeableImageView goodsImage,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec, @NonNull TextView tvMoney,
      @NonNull TextView tvNameStatus, @NonNull TextView tvOrderNo, @NonNull TextView tvPz,
      @NonNull TextView tvReason, @NonNull TextView tvSellerAddress, @NonNull TextView tvSqsj,
      @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvSaleInfo) {
    this.rootView = rootView;
    this.contentAddress = contentAddress;
    this.goodsImage = goodsImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMoney = tvMoney;
    this.tvNameStatus = tvNameStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvPz = tvPz;
    this.tvReason = tvReason;
    this.tvSellerAddress = tvSellerAddress;
    this.tvSqsj = tvSqsj;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvAddressTitle = tvAddressTitle;
    this.tvSaleInfo = tvSaleInfo;
  }

  /**
   * Returns the exact root that bind received, which is the view a caller puts on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params for any container.
   */
  @NonNull
  public static ActivitySaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the call returns the layout root itself, which bind
    // needs. The parent is still passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.activity_sale_details, parent, false);
    // Attaching is done here by hand instead. parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a LinearLayout that contains every ID listed below. It inflates nothing
   * and only does lookups.
   */
  @NonNull
  public static ActivitySaleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so after a break id names
    // the first view that was not found, and the code after the block reports it. Checks stop at
    // that first miss, and later IDs are not looked up.
    missingId: {
      id = R.id.content_address;
      RelativeLayout contentAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentAddress == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ShapeableImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up as a plain View because only its ID is needed here. IncludeToolbarBinding.bind
      // then resolves the include's own children and can throw for its own missing IDs before
      // tv_description is checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name_status;
      TextView tvNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_seller_address;
      TextView tvSellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerAddress == null) {
        break missingId;
      }

      id = R.id.tv_sqsj;
      TextView tvSqsj = ViewBindings.findChildViewById(rootView, id);
      if (tvSqsj == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_info;
      TextView tvSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySaleDetailsBinding((LinearLayout) rootView, contentAddress, goodsImage,
          recyclerView, binding_toolbar, tvDescription, tvGoodsName, tvGoodsPrice, tvGoodsSpec,
          tvMoney, tvNameStatus, tvOrderNo, tvPz, tvReason, tvSellerAddress, tvSqsj, tvTips,
          tvTips2, tvAddressTitle, tvSaleInfo);
    }
    // Turns the numeric ID into its resource name so the message shows a readable identifier
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
