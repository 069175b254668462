/*
 * Wraps the activity_construction layout so callers get typed fields instead of repeated lookups.
 * inflate builds the view tree and passes its root to bind. bind finds fifty required child views
 * by id and hands them, with the root, to the private constructor. bind fails as a whole if any
 * one id is absent, so no caller receives an instance with a missing field. The root must be a
 * ViewLinearLayout, because bind casts it to that type and getRoot returns it.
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
import com.fendeza.ddyj.orderTransaction.view.ViewLinearLayout;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot. Every field is
 * final and set once in the constructor, so an instance points at one fixed view tree for its
 * whole life.
 */
public final class ActivityConstructionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot. It is typed as
   * ViewLinearLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final ViewLinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOrderLeft;

  @NonNull
  public final TextView btnOrderRight;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentAbout;

  @NonNull
  public final LinearLayout contentAddressDate;

  @NonNull
  public final RelativeLayout contentAppeal;

  @NonNull
  public final RelativeLayout contentDate;

  @NonNull
  public final RelativeLayout contentDiscount;

  @NonNull
  public final LinearLayout contentImage;

  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final LinearLayout contentPrice;

  @NonNull
  public final RelativeLayout contentRefund;

  /**
   * Filled from the layout id content_refundMoney, whose mixed casing differs from the other
   * content_ ids.
   */
  @NonNull
  public final LinearLayout contentRefundMoney;

  @NonNull
  public final RelativeLayout contentUserInfo;

  /**
   * Filled from the layout id iv, not from an id named image. Renaming that id means changing the
   * lookup in bind, not this field.
   */
  @NonNull
  public final ImageView image;

  /**
   * One of six MaxRecyclerView fields, each bound to its own id. recycler (id recycler) and
   * recyclerView (id recycler_view) are distinct views.
   */
  @NonNull
  public final MaxRecyclerView recycler;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final MaxRecyclerView recyclerViewCategory;

  @NonNull
  public final MaxRecyclerView recyclerViewDetail;

  @NonNull
  public final MaxRecyclerView recyclerViewOther;

  /**
   * Filled from the layout id recyclerView_refund, the only recycler id written in camel case.
   */
  @NonNull
  public final MaxRecyclerView recyclerViewRefund;

  /**
   * Filled from the layout id tv.
   */
  @NonNull
  public final TextView text;

  /**
   * Filled from the layout id tv1.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvHjMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRefundMoneyTips;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney2;

  @NonNull
  public final TextView tvUserDistance;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkDate;

  @NonNull
  public final TextView tvWorkMoney;

  @NonNull
  public final TextView tvs;

  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Takes one argument per field, in field order, and bind is its only caller. Adding a view
   * therefore means adding a field, a parameter here, an assignment, a lookup in bind and an
   * argument in bind's new-expression, all kept in the same order.
   */
  private ActivityConstructionBinding(@NonNull ViewLinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnOrderLeft, @NonNull TextView btnOrderRight,
      @NonNull MaterialButton btnUpgrade, @NonNull LinearLayout content,
      @NonNull RelativeLayout contentAbout, @NonNull LinearLayout contentAddressDate,
      @NonNull RelativeLayout contentAppeal, @NonNull RelativeLayout contentDate,
      @NonNull RelativeLayout contentDiscount, @NonNull LinearLayout contentImage,
      @NonNull LinearLayout contentInfo, @NonNull LinearLayout contentPrice,
      @NonNull RelativeLayout contentRefund, @NonNull LinearLayout contentRefundMoney,
      @NonNull RelativeLayout contentUserInfo, @NonNull ImageView image,
      @NonNull MaxRecyclerView recycler, @NonNull MaxRecyclerView recyclerView,
      @NonNull MaxRecyclerView recyclerViewCategory, @NonNull MaxRecyclerView recyclerViewDetail,
      @NonNull MaxRecyclerView recyclerViewOther, @NonNull MaxRecyclerView recyclerViewRefund,
      @NonNull TextView text, @NonNull TextView textOne, @NonNull TextView tvAddressName,
      @NonNull TextView tvCallPhone, @NonNull TextView tvConfirmDate, @NonNull TextView tvCopy,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvHjMoney, @NonNull TextView tvNote, @NonNull TextView tvOrderNo,
      @NonNull TextView tvRefundMoneyTips, @NonNull TextView tvRightTitle,
      @NonNull TextView tvService, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMoney2, @NonNull TextView tvUserDistance,
      @NonNull TextView tvUserName, @NonNull TextView tvWorkAddress, @NonNull TextView tvWorkDate,
      @NonNull TextView tvWorkMoney, @NonNull TextView tvs,
      @NonNull ShapeableImageView userImage, @NonNull View viewLine, @NonNull View viewLine2) {
    // Plain assignments with no null checks. bind has already rejected any missing view before it
    // calls this constructor.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOrderLeft = btnOrderLeft;
    this.btnOrderRight = btnOrderRight;
    this.btnUpgrade = btnUpgrade;
    this.content = content;
    this.contentAbout = contentAbout;
    this.contentAddressDate = contentAddressDate;
    this.contentAppeal = contentAppeal;
    this.contentDate = contentDate;
    this.contentDiscount = contentDiscount;
    this.contentImage = contentImage;
    this.contentInfo = contentInfo;
    this.contentPrice = contentPrice;
    this.contentRefund = contentRefund;
    this.contentRefundMoney = contentRefundMoney;
    this.contentUserInfo = contentUserInfo;
    this.image = image;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewRefund = recyclerViewRefund;
    this.text = text;
    this.textOne = textOne;
    this.tvAddressName = tvAddressName;
    this.tvCallPhone = tvCallPhone;
    this.tvConfirmDate = tvConfirmDate;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvHjMoney = tvHjMoney;
    this.tvNote = tvNote;
    this.tvOrderNo = tvOrderNo;
    this.tvRefundMoneyTips = tvRefundMoneyTips;
    this.tvRightTitle = tvRightTitle;
    this.tvService = tvService;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalMoney2 = tvTotalMoney2;
    this.tvUserDistance = tvUserDistance;
    this.tvUserName = tvUserName;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkDate = tvWorkDate;
    this.tvWorkMoney = tvWorkMoney;
    this.tvs = tvs;
    this.userImage = userImage;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same ViewLinearLayout on every call, namely the view that bind was given.
   */
  @Override
  @NonNull
  public ViewLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root element's layout_ attributes then get no
   * parent to build layout params from, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params of the parent's type for
    // the root. attachToRoot is always false here, so inflate returns the layout root; with true
    // it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_construction, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from activity_construction and only looks views up; it never
   * inflates anything.
   */
  @NonNull
  public static ActivityConstructionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block stands in for deeply nested ifs. Any null result leaves it with break,
    // which skips the return, and control falls through to the throw after the block.
    missingId: {
      // Lookups follow field order, so when several ids are missing only the earliest in this
      // sequence is reported. For example, with tv_copy and tv_note both absent, the message names
      // tv_copy.
      id = R.id.btn_back;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to the
      // local's declared type, so an id that belongs to a view of another class fails with
      // ClassCastException rather than reaching the null check.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_about;
      RelativeLayout contentAbout = ViewBindings.findChildViewById(rootView, id);
      if (contentAbout == null) {
        break missingId;
      }

      id = R.id.content_address_date;
      LinearLayout contentAddressDate = ViewBindings.findChildViewById(rootView, id);
      if (contentAddressDate == null) {
        break missingId;
      }

      id = R.id.content_appeal;
      RelativeLayout contentAppeal = ViewBindings.findChildViewById(rootView, id);
      if (contentAppeal == null) {
        break missingId;
      }

      id = R.id.content_date;
      RelativeLayout contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.content_discount;
      RelativeLayout contentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (contentDiscount == null) {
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

      id = R.id.content_price;
      LinearLayout contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_refund;
      RelativeLayout contentRefund = ViewBindings.findChildViewById(rootView, id);
      if (contentRefund == null) {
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

      // The layout id iv supplies the field named image.
      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      MaxRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.recycler_view_other;
      MaxRecyclerView recyclerViewOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      // This id uses camel case, unlike recycler_view_other just above.
      id = R.id.recyclerView_refund;
      MaxRecyclerView recyclerViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRefund == null) {
        break missingId;
      }

      // The layout id tv supplies the field named text.
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The layout id tv1 supplies the field named textOne.
      id = R.id.tv1;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_addressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirm_date;
      TextView tvConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDate == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_hj_money;
      TextView tvHjMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHjMoney == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_money_tips;
      TextView tvRefundMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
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

      id = R.id.tv_user_distance;
      TextView tvUserDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDistance == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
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

      id = R.id.tvs;
      TextView tvs = ViewBindings.findChildViewById(rootView, id);
      if (tvs == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all fifty lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ViewLinearLayout, for example when bind is called on a tree from
      // another layout that happens to contain these ids.
      return new ActivityConstructionBinding((ViewLinearLayout) rootView, btnBack, btnOrderLeft,
          btnOrderRight, btnUpgrade, content, contentAbout, contentAddressDate, contentAppeal,
          contentDate, contentDiscount, contentImage, contentInfo, contentPrice, contentRefund,
          contentRefundMoney, contentUserInfo, image, recycler, recyclerView, recyclerViewCategory,
          recyclerViewDetail, recyclerViewOther, recyclerViewRefund, text, textOne, tvAddressName,
          tvCallPhone, tvConfirmDate, tvCopy, tvCount, tvDate, tvDiscountMoney, tvHjMoney, tvNote,
          tvOrderNo, tvRefundMoneyTips, tvRightTitle, tvService, tvTips, tvTitle, tvTotalMoney2,
          tvUserDistance, tvUserName, tvWorkAddress, tvWorkDate, tvWorkMoney, tvs, userImage,
          viewLine, viewLine2);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry; for
    // example, the entry is tv_work_date when that view was the first one absent. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The instance is never built on this path, so callers get either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
