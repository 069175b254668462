/*
 * Binds the views of the my_order_pop layout to typed, final fields. The inflate overloads build
 * the view tree, then hand its root to bind. bind looks up each required child by id, in a fixed
 * order, and stops at the first one that is missing. A labeled block sends every failed lookup to
 * one shared error path, and id still holds the id of the failed lookup there. A binding is built
 * only when all twenty-one children are found, and the root is cast to LinearLayout.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.mingle.widget.LoadingView;

/**
 * 订单弹窗
 */
public final class MyOrderPopBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it so callers can place the
   * whole layout in a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are all final. They are set once by the constructor from non-null
   * lookups, so callers can use them without null checks.
   */
  @NonNull
  public final Button btnOrder;

  @NonNull
  public final CheckBox checkVice;

  @NonNull
  public final RelativeLayout content4;

  @NonNull
  public final RelativeLayout contentHuoyun;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final TextView addressNoteText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView huoyunEndAddressText;

  @NonNull
  public final TextView huoyunNoteText;

  @NonNull
  public final TextView huoyunStartAddressText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView number2Text;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView workText;

  @NonNull
  public final TextView workTypeNameText;

  @NonNull
  public final TextView workTypeText;

  /**
   * The constructor is private, so instances come only from bind, which passes a view in every
   * argument only after checking it is non-null.
   */
  private MyOrderPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrder,
      @NonNull CheckBox checkVice, @NonNull RelativeLayout content4,
      @NonNull RelativeLayout contentHuoyun, @NonNull ImageView ivAddress,
      @NonNull ImageView ivClose, @NonNull LoadingView loadView, @NonNull TextView addressNoteText,
      @NonNull TextView dateText, @NonNull TextView distanceText,
      @NonNull TextView huoyunEndAddressText, @NonNull TextView huoyunNoteText,
      @NonNull TextView huoyunStartAddressText, @NonNull TextView refreshText,
      @NonNull TextView noteText, @NonNull TextView number2Text, @NonNull TextView priceText,
      @NonNull TextView tipsText, @NonNull TextView workText, @NonNull TextView workTypeNameText,
      @NonNull TextView workTypeText) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.checkVice = checkVice;
    this.content4 = content4;
    this.contentHuoyun = contentHuoyun;
    this.ivAddress = ivAddress;
    this.ivClose = ivClose;
    this.loadView = loadView;
    this.addressNoteText = addressNoteText;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.huoyunEndAddressText = huoyunEndAddressText;
    this.huoyunNoteText = huoyunNoteText;
    this.huoyunStartAddressText = huoyunStartAddressText;
    this.refreshText = refreshText;
    this.noteText = noteText;
    this.number2Text = number2Text;
    this.priceText = priceText;
    this.tipsText = tipsText;
    this.workText = workText;
    this.workTypeNameText = workTypeNameText;
    this.workTypeText = workTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root every time, whether the binding came from inflate or from bind on an
    // existing view.
    return rootView;
  }

  @NonNull
  public static MyOrderPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's layout params are not generated against any
    // container, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, while parent still lets the inflater generate layout
    // params. Attaching is done by hand on the next lines. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_order_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same checks apply to both
    // inflate paths.
    return bind(root);
  }

  @NonNull
  public static MyOrderPopBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null, and the error path can name it.
    int id;
    // Any break leaves this block and falls through to the exception below. Only the return inside
    // the block avoids that path.
    missingId: {
      id = R.id.btn_order;
      // ViewBindings.findChildViewById searches below rootView, so a view whose own id matches is
      // not found by it. A null result means the layout lacks this id.
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      // The checks run in the order written, so only the first missing view is reported. For
      // example, if both btn_order and tv_price are absent, the message names btn_order.
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.check_vice;
      CheckBox checkVice = ViewBindings.findChildViewById(rootView, id);
      if (checkVice == null) {
        break missingId;
      }

      id = R.id.content4;
      RelativeLayout content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content_huoyun;
      RelativeLayout contentHuoyun = ViewBindings.findChildViewById(rootView, id);
      if (contentHuoyun == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loadView;
      // LoadingView comes from the com.mingle library and is found the same way as the platform
      // widgets.
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.tv_address_note;
      TextView addressNoteText = ViewBindings.findChildViewById(rootView, id);
      if (addressNoteText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_huoyun_end_address;
      TextView huoyunEndAddressText = ViewBindings.findChildViewById(rootView, id);
      if (huoyunEndAddressText == null) {
        break missingId;
      }

      id = R.id.tv_huoyun_note;
      TextView huoyunNoteText = ViewBindings.findChildViewById(rootView, id);
      if (huoyunNoteText == null) {
        break missingId;
      }

      id = R.id.tv_huoyun_start_address;
      TextView huoyunStartAddressText = ViewBindings.findChildViewById(rootView, id);
      if (huoyunStartAddressText == null) {
        break missingId;
      }

      // The field name refreshText differs from the id tv_iv_Refresh. The lookup depends only on
      // the id, so renaming the field does not affect binding.
      id = R.id.tv_iv_Refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView number2Text = ViewBindings.findChildViewById(rootView, id);
      if (number2Text == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      id = R.id.tv_work_type_name;
      TextView workTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (workTypeNameText == null) {
        break missingId;
      }

      id = R.id.tv_worktype;
      TextView workTypeText = ViewBindings.findChildViewById(rootView, id);
      if (workTypeText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new MyOrderPopBinding((LinearLayout) rootView, btnOrder, checkVice, content4,
          contentHuoyun, ivAddress, ivClose, loadView, addressNoteText, dateText, distanceText,
          huoyunEndAddressText, huoyunNoteText, huoyunStartAddressText, refreshText, noteText,
          number2Text, priceText, tipsText, workText, workTypeNameText, workTypeText);
    }
    // getResourceName turns the failing id into its full resource name, in package:id/entry form,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
