/*
 * Binds the views of the activity_order_received layout to typed, final fields so that callers can
 * reach them without repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or from bind directly on a root that already exists. bind
 * looks up each required child id in a fixed order and passes them all to the private constructor
 * once every lookup has succeeded. If any lookup comes back null, bind throws instead of building
 * a partial binding. The resulting object holds only view references, and getRoot returns the same
 * root that bind received.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.view.ViewLinearLayout;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one final reference per bound view plus the private root. Instances are built only by
 * bind, after every lookup has succeeded, so none of the public fields is null on a constructed
 * object.
 */
public final class ActivityOrderReceivedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the incoming
   * root to ViewLinearLayout, so a layout whose root is a different class fails with
   * ClassCastException there.
   */
  @NonNull
  private final ViewLinearLayout rootView;

  /**
   * Bound to btn_back. Each field type must match the widget class declared in the layout, or be a
   * superclass of it, because the typed local in bind casts the lookup result and a mismatch
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as TextView even though the name begins with btn. Changing the layout widget under
   * btn_order_left to another class means changing this type, the matching local in bind and the
   * constructor parameter together.
   */
  @NonNull
  public final TextView btnOrderLeft;

  @NonNull
  public final TextView btnOrderRight;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content2;

  @NonNull
  public final RelativeLayout contentAddress;

  @NonNull
  public final LinearLayout contentAll;

  /**
   * The only content-prefixed field that is a TextView; all the other content fields are
   * RelativeLayout or LinearLayout containers.
   */
  @NonNull
  public final TextView contentCall;

  @NonNull
  public final RelativeLayout contentConfirmCode;

  @NonNull
  public final RelativeLayout contentDate;

  @NonNull
  public final RelativeLayout contentFinishCode;

  @NonNull
  public final RelativeLayout contentFinishImage;

  @NonNull
  public final LinearLayout contentImage;

  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final RelativeLayout contentIv;

  @NonNull
  public final LinearLayout contentPay;

  @NonNull
  public final LinearLayout contentPrice;

  @NonNull
  public final LinearLayout contentRefundMoney;

  @NonNull
  public final RelativeLayout contentUserInfo;

  @NonNull
  public final LinearLayout contentUserOrder;

  @NonNull
  public final RelativeLayout contentZbkInfo;

  @NonNull
  public final RelativeLayout contentZbkInfo2;

  @NonNull
  public final RelativeLayout contents;

  /**
   * Despite its name, this field is a MaxRecyclerView bound to the image_view id, not an
   * ImageView. It is separate from recyclerViewImage, which is bound to recycler_view_image.
   */
  @NonNull
  public final MaxRecyclerView imageView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBzj;

  @NonNull
  public final ImageView ivYsm;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Bound to recycler_view. This field and the other MaxRecyclerView fields each map to their own
   * id, and every one of them must be that class, or a subclass, in the layout for the cast in
   * bind to succeed.
   */
  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final MaxRecyclerView recyclerViewCategory;

  @NonNull
  public final MaxRecyclerView recyclerViewDetail;

  @NonNull
  public final MaxRecyclerView recyclerViewImage;

  @NonNull
  public final MaxRecyclerView recyclerViewOther;

  @NonNull
  public final MaxRecyclerView recyclerViewRefund;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvConfirmCode;

  @NonNull
  public final TextView tvConfirmCodeTips;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvConfirmTips;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvCopyFinishCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinishCode;

  @NonNull
  public final TextView tvFinishTips;

  @NonNull
  public final TextView tvHjMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderUserCall;

  @NonNull
  public final TextView tvOrderUserName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyRemarks;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvRefundMoneyTips;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney2;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkAddressTitle;

  @NonNull
  public final TextView tvWorkDate;

  @NonNull
  public final TextView tvWorkMoney;

  @NonNull
  public final TextView tvZb;

  @NonNull
  public final TextView tvZb2;

  @NonNull
  public final TextView tvZbkStatus;

  @NonNull
  public final TextView tvZbkStatus2;

  /**
   * Typed as the Material ShapeableImageView, so the widget under user_image must stay that class
   * or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final ImageView ivAdvancePay;

  @NonNull
  public final LinearLayout layoutAdvancePay;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutNormalDetails;

  /**
   * Named like a layout but bound to a TextView, so the layout_service_tips id must stay on a
   * TextView or a subclass in the layout.
   */
  @NonNull
  public final TextView layoutServiceTips;

  /**
   * The only list field typed as the plain RecyclerView rather than MaxRecyclerView; it is bound
   * to rv_category_other_money.
   */
  @NonNull
  public final RecyclerView rvCategoryOtherMoney;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAdvancePay;

  @NonNull
  public final TextView tvAdvancePayDetail;

  @NonNull
  public final TextView tvCategoryTotalMoney;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Typed as plain View, so any widget class may carry the view_bottom_space id without breaking
   * the cast in bind.
   */
  @NonNull
  public final View viewBottomSpace;

  /**
   * Private, so instances come only from bind. It relies on each argument having already been
   * checked for null there and only stores them. The parameter order must line up exactly with the
   * argument list in bind: many neighbouring parameters share a type, so a swap would still
   * compile but would bind the wrong view to a field.
   */
  private ActivityOrderReceivedBinding(@NonNull ViewLinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnOrderLeft, @NonNull TextView btnOrderRight,
      @NonNull RelativeLayout content, @NonNull RelativeLayout content2,
      @NonNull RelativeLayout contentAddress, @NonNull LinearLayout contentAll,
      @NonNull TextView contentCall, @NonNull RelativeLayout contentConfirmCode,
      @NonNull RelativeLayout contentDate, @NonNull RelativeLayout contentFinishCode,
      @NonNull RelativeLayout contentFinishImage, @NonNull LinearLayout contentImage,
      @NonNull LinearLayout contentInfo, @NonNull RelativeLayout contentIv,
      @NonNull LinearLayout contentPay, @NonNull LinearLayout contentPrice,
      @NonNull LinearLayout contentRefundMoney, @NonNull RelativeLayout contentUserInfo,
      @NonNull LinearLayout contentUserOrder, @NonNull RelativeLayout contentZbkInfo,
      @NonNull RelativeLayout contentZbkInfo2, @NonNull RelativeLayout contents,
      @NonNull MaxRecyclerView imageView, @NonNull ImageView iv, @NonNull ImageView ivBg,
      @NonNull ImageView ivBzj, @NonNull ImageView ivYsm, @NonNull RatingBar ratingBar,
      @NonNull MaxRecyclerView recyclerView, @NonNull MaxRecyclerView recyclerViewCategory,
      @NonNull MaxRecyclerView recyclerViewDetail, @NonNull MaxRecyclerView recyclerViewImage,
      @NonNull MaxRecyclerView recyclerViewOther, @NonNull MaxRecyclerView recyclerViewRefund,
      @NonNull TextView tv, @NonNull TextView tvAddress, @NonNull TextView tvAddressTips,
      @NonNull TextView tvCallPhone, @NonNull TextView tvConfirmCode,
      @NonNull TextView tvConfirmCodeTips, @NonNull TextView tvConfirmDate,
      @NonNull TextView tvConfirmTips, @NonNull TextView tvCopy, @NonNull TextView tvCopyCode,
      @NonNull TextView tvCopyFinishCode, @NonNull TextView tvDate,
      @NonNull TextView tvFinishCode, @NonNull TextView tvFinishTips,
      @NonNull TextView tvHjMoney, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvNum, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderUserCall,
      @NonNull TextView tvOrderUserName, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayMoneyRemarks, @NonNull TextView tvPayTips,
      @NonNull TextView tvRefundMoneyTips, @NonNull TextView tvService, @NonNull TextView tvStart,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney2,
      @NonNull TextView tvWorkAddress, @NonNull TextView tvWorkAddressTitle,
      @NonNull TextView tvWorkDate, @NonNull TextView tvWorkMoney, @NonNull TextView tvZb,
      @NonNull TextView tvZb2, @NonNull TextView tvZbkStatus, @NonNull TextView tvZbkStatus2,
      @NonNull ShapeableImageView userImage, @NonNull ImageView ivAdvancePay, @NonNull LinearLayout layoutAdvancePay,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutNormalDetails, @NonNull TextView layoutServiceTips, @NonNull RecyclerView rvCategoryOtherMoney,
      @NonNull TextView tvAddressName, @NonNull TextView tvAdvancePay,
      @NonNull TextView tvAdvancePayDetail, @NonNull TextView tvCategoryTotalMoney, @NonNull TextView tvDistance, @NonNull TextView tvTotalMoney, @NonNull View viewBottomSpace) {
    // Plain field stores, one per parameter, with no checks and no copies of the views.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOrderLeft = btnOrderLeft;
    this.btnOrderRight = btnOrderRight;
    this.content = content;
    this.content2 = content2;
    this.contentAddress = contentAddress;
    this.contentAll = contentAll;
    this.contentCall = contentCall;
    this.contentConfirmCode = contentConfirmCode;
    this.contentDate = contentDate;
    this.contentFinishCode = contentFinishCode;
    this.contentFinishImage = contentFinishImage;
    this.contentImage = contentImage;
    this.contentInfo = contentInfo;
    this.contentIv = contentIv;
    this.contentPay = contentPay;
    this.contentPrice = contentPrice;
    this.contentRefundMoney = contentRefundMoney;
    this.contentUserInfo = contentUserInfo;
    this.contentUserOrder = contentUserOrder;
    this.contentZbkInfo = contentZbkInfo;
    this.contentZbkInfo2 = contentZbkInfo2;
    this.contents = contents;
    this.imageView = imageView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivBzj = ivBzj;
    this.ivYsm = ivYsm;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewRefund = recyclerViewRefund;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAddressTips = tvAddressTips;
    this.tvCallPhone = tvCallPhone;
    this.tvConfirmCode = tvConfirmCode;
    this.tvConfirmCodeTips = tvConfirmCodeTips;
    this.tvConfirmDate = tvConfirmDate;
    this.tvConfirmTips = tvConfirmTips;
    this.tvCopy = tvCopy;
    this.tvCopyCode = tvCopyCode;
    this.tvCopyFinishCode = tvCopyFinishCode;
    this.tvDate = tvDate;
    this.tvFinishCode = tvFinishCode;
    this.tvFinishTips = tvFinishTips;
    this.tvHjMoney = tvHjMoney;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderUserCall = tvOrderUserCall;
    this.tvOrderUserName = tvOrderUserName;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyRemarks = tvPayMoneyRemarks;
    this.tvPayTips = tvPayTips;
    this.tvRefundMoneyTips = tvRefundMoneyTips;
    this.tvService = tvService;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalMoney2 = tvTotalMoney2;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkAddressTitle = tvWorkAddressTitle;
    this.tvWorkDate = tvWorkDate;
    this.tvWorkMoney = tvWorkMoney;
    this.tvZb = tvZb;
    this.tvZb2 = tvZb2;
    this.tvZbkStatus = tvZbkStatus;
    this.tvZbkStatus2 = tvZbkStatus2;
    this.userImage = userImage;
    this.ivAdvancePay = ivAdvancePay;
    this.layoutAdvancePay = layoutAdvancePay;
    this.layoutCategory = layoutCategory;
    this.layoutNormalDetails = layoutNormalDetails;
    this.layoutServiceTips = layoutServiceTips;
    this.rvCategoryOtherMoney = rvCategoryOtherMoney;
    this.tvAddressName = tvAddressName;
    this.tvAdvancePay = tvAdvancePay;
    this.tvAdvancePayDetail = tvAdvancePayDetail;
    this.tvCategoryTotalMoney = tvCategoryTotalMoney;
    this.tvDistance = tvDistance;
    this.tvTotalMoney = tvTotalMoney;
    this.viewBottomSpace = viewBottomSpace;
  }

  /**
   * Narrows the ViewBinding return type to ViewLinearLayout. The object returned is the same root
   * that bind received and cast.
   */
  @Override
  @NonNull
  public ViewLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached layout. It passes a null parent, so the inflater has no
   * parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivityOrderReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false; this path never
    // attaches the root anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach branch calls addView on it.
   */
  @NonNull
  public static ActivityOrderReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout root itself.
    // With true, LayoutInflater would return the parent instead, and bind would then search the
    // wrong view. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_order_received, parent, false);
    // Attaching is done by hand, after the root exists and before binding. This keeps the object
    // passed to bind the layout root whichever way the flag is set.
    if (attachToParent) {
      // Because the inflater was told not to attach, this is the single place the root joins
      // parent; addView with one argument appends it as the last child.
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached. If a view is missing, bind throws, and a
    // root attached just above stays attached to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id, in one fixed sequence, and returns a fully
   * populated binding. Each lookup uses ViewBindings.findChildViewById, which searches the root's
   * children and their descendants rather than matching the root itself, and returns null when
   * nothing matches.
   */
  @NonNull
  public static ActivityOrderReceivedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Labelled block used as a forward jump. Every failed lookup breaks out to the error path
    // after the block, and the success path returns from inside, so code after the block runs only
    // when a lookup failed. The label shares a name with the later String local without conflict,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed and the error message can name it. Every block must keep this assign-then-find
      // order.
      id = R.id.btn_back;
      // The generic result is cast to the local's declared type at this assignment. A view of the
      // wrong class therefore throws ClassCastException here, before the null check below is
      // reached.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. Breaking here skips every
      // later lookup.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_order_left;
      TextView btnOrderLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderLeft == null) {
        break missingId;
      }

      id = R.id.btn_order_right;
      TextView btnOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRight == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      RelativeLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content_address;
      RelativeLayout contentAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentAddress == null) {
        break missingId;
      }

      id = R.id.content_all;
      LinearLayout contentAll = ViewBindings.findChildViewById(rootView, id);
      if (contentAll == null) {
        break missingId;
      }

      id = R.id.content_call;
      TextView contentCall = ViewBindings.findChildViewById(rootView, id);
      if (contentCall == null) {
        break missingId;
      }

      id = R.id.content_confirmCode;
      RelativeLayout contentConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (contentConfirmCode == null) {
        break missingId;
      }

      id = R.id.content_date;
      RelativeLayout contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.content_finish_code;
      RelativeLayout contentFinishCode = ViewBindings.findChildViewById(rootView, id);
      if (contentFinishCode == null) {
        break missingId;
      }

      id = R.id.content_finish_image;
      RelativeLayout contentFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (contentFinishImage == null) {
        break missingId;
      }

      id = R.id.content_image;
      LinearLayout contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_info;
      LinearLayout contentInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.content_iv;
      RelativeLayout contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.content_pay;
      LinearLayout contentPay = ViewBindings.findChildViewById(rootView, id);
      if (contentPay == null) {
        break missingId;
      }

      id = R.id.content_price;
      LinearLayout contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_refundMoney;
      LinearLayout contentRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (contentRefundMoney == null) {
        break missingId;
      }

      id = R.id.content_user_info;
      RelativeLayout contentUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentUserInfo == null) {
        break missingId;
      }

      id = R.id.content_user_order;
      LinearLayout contentUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (contentUserOrder == null) {
        break missingId;
      }

      id = R.id.content_zbk_info;
      RelativeLayout contentZbkInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentZbkInfo == null) {
        break missingId;
      }

      id = R.id.content_zbk_info2;
      RelativeLayout contentZbkInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (contentZbkInfo2 == null) {
        break missingId;
      }

      id = R.id.contents;
      RelativeLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      // Worked example of the ordering: if both image_view and tv_copy were absent, the break here
      // would fire first and the exception would name image_view, because tv_copy is looked up
      // later.
      id = R.id.image_view;
      MaxRecyclerView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bzj;
      ImageView ivBzj = ViewBindings.findChildViewById(rootView, id);
      if (ivBzj == null) {
        break missingId;
      }

      id = R.id.iv_ysm;
      ImageView ivYsm = ViewBindings.findChildViewById(rootView, id);
      if (ivYsm == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_category;
      MaxRecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.recycler_view_detail;
      MaxRecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      MaxRecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_other;
      MaxRecyclerView recyclerViewOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      // The recyclerView_refund id mixes camelCase and snake_case, and the field is still
      // recyclerViewRefund. Renaming the id in the layout requires updating the R.id reference
      // here as well.
      id = R.id.recyclerView_refund;
      MaxRecyclerView recyclerViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRefund == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirmCode;
      TextView tvConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCode == null) {
        break missingId;
      }

      id = R.id.tv_confirmCode_tips;
      TextView tvConfirmCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm_date;
      TextView tvConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_tips;
      TextView tvConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTips == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_finish_code;
      TextView tvCopyFinishCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyFinishCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_finish_code;
      TextView tvFinishCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCode == null) {
        break missingId;
      }

      id = R.id.tv_finish_tips;
      TextView tvFinishTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTips == null) {
        break missingId;
      }

      id = R.id.tv_hj_money;
      TextView tvHjMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHjMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_user_call;
      TextView tvOrderUserCall = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUserCall == null) {
        break missingId;
      }

      id = R.id.tv_order_user_name;
      TextView tvOrderUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUserName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_remarks;
      TextView tvPayMoneyRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyRemarks == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_refund_money_tips;
      TextView tvRefundMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money2;
      TextView tvTotalMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_address_title;
      TextView tvWorkAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_date;
      TextView tvWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDate == null) {
        break missingId;
      }

      id = R.id.tv_work_money;
      TextView tvWorkMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoney == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = ViewBindings.findChildViewById(rootView, id);
      if (tvZb == null) {
        break missingId;
      }

      id = R.id.tv_zb2;
      TextView tvZb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZb2 == null) {
        break missingId;
      }

      id = R.id.tv_zbk_status;
      TextView tvZbkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZbkStatus == null) {
        break missingId;
      }

      id = R.id.tv_zbk_status2;
      TextView tvZbkStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZbkStatus2 == null) {
        break missingId;
      }

      // A plain ImageView under user_image would fail the cast at this assignment, not pass the
      // null check.
      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern. Which id gets reported when several are
      // missing depends on the physical order of these blocks; reordering them does not change the
      // result when all views are present.
      id = R.id.iv_advance_pay;
      ImageView ivAdvancePay = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancePay == null) {
        break missingId;
      }

      id = R.id.layout_advance_pay;
      LinearLayout layoutAdvancePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvancePay == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_normal_details;
      LinearLayout layoutNormalDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalDetails == null) {
        break missingId;
      }

      // Fetched as a TextView even though the id starts with layout. This local type and the field
      // type have to change together.
      id = R.id.layout_service_tips;
      TextView layoutServiceTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceTips == null) {
        break missingId;
      }

      id = R.id.rv_category_other_money;
      RecyclerView rvCategoryOtherMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryOtherMoney == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_advance_pay;
      TextView tvAdvancePay = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePay == null) {
        break missingId;
      }

      id = R.id.tv_advance_pay_detail;
      TextView tvAdvancePayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePayDetail == null) {
        break missingId;
      }

      id = R.id.tv_category_total_money;
      TextView tvCategoryTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Last lookup. viewBottomSpace is a plain View and accepts any widget class, so only its
      // absence can stop the chain here.
      id = R.id.view_bottom_space;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast to ViewLinearLayout is
      // the only check on the root itself and throws ClassCastException if the layout root is
      // another class. The arguments must follow the constructor's parameter order exactly.
      return new ActivityOrderReceivedBinding((ViewLinearLayout) rootView, btnBack, btnOrderLeft,
          btnOrderRight, content, content2, contentAddress, contentAll, contentCall,
          contentConfirmCode, contentDate, contentFinishCode, contentFinishImage, contentImage,
          contentInfo, contentIv, contentPay, contentPrice, contentRefundMoney, contentUserInfo,
          contentUserOrder, contentZbkInfo, contentZbkInfo2, contents, imageView, iv, ivBg, ivBzj,
          ivYsm, ratingBar, recyclerView, recyclerViewCategory, recyclerViewDetail,
          recyclerViewImage, recyclerViewOther, recyclerViewRefund, tv, tvAddress, tvAddressTips,
          tvCallPhone, tvConfirmCode, tvConfirmCodeTips, tvConfirmDate, tvConfirmTips, tvCopy,
          tvCopyCode, tvCopyFinishCode, tvDate, tvFinishCode, tvFinishTips, tvHjMoney, tvName,
          tvNote, tvNum, tvOrderNo, tvOrderUserCall, tvOrderUserName, tvPayMoney, tvPayMoneyRemarks,
          tvPayTips, tvRefundMoneyTips, tvService, tvStart, tvTips, tvTitle, tvTotalMoney2,
          tvWorkAddress, tvWorkAddressTitle, tvWorkDate, tvWorkMoney, tvZb, tvZb2, tvZbkStatus,
          tvZbkStatus2, userImage, ivAdvancePay,
          layoutAdvancePay, layoutCategory, layoutNormalDetails, layoutServiceTips,
          rvCategoryOtherMoney,
          tvAddressName, tvAdvancePay, tvAdvancePayDetail, tvCategoryTotalMoney, tvDistance,
          tvTotalMoney, viewBottomSpace);
    }
    // Reached only through a break, so id holds the first id in the sequence that was not found.
    // getResourceName turns it into the package:type/entry form used in the message, and it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate are not
    // forced to catch it. A layout lacking any required id fails at binding time, not later on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
