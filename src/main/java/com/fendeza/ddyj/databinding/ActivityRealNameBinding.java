/*
 * Binds the views of the activity_real_name layout to typed public fields. The flow is the same as
 * in the other bindings here: an inflate overload inflates the layout and passes its root to bind.
 * bind then looks up forty-four required children by id before it calls the private constructor.
 * All of them are required, so the first id not found stops the search and bind throws a
 * NullPointerException naming it. The toolbar child becomes a nested IncludeToolbarBinding, and
 * the root must be a LinearLayout. Fields are public and final, so a binding keeps the same view
 * references for its whole life.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Built only through bind. It holds one final reference for each required child, plus the root
 * that getRoot returns.
 */
public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnCommit2;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content1;

  @NonNull
  public final RelativeLayout content10;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content4;

  @NonNull
  public final RelativeLayout content5;

  @NonNull
  public final RelativeLayout content7;

  @NonNull
  public final RelativeLayout contentGone;

  @NonNull
  public final RelativeLayout contentGone2;

  @NonNull
  public final RelativeLayout contentGone3;

  /**
   * Typed LinearLayout, unlike the RelativeLayout content fields around it. bind only succeeds if
   * the view under content_visible is of that class.
   */
  @NonNull
  public final LinearLayout contentVisible;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etProvincialCertificate;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  /**
   * The four line fields are declared as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Holds the nested binding built from the toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSucessCrad;

  /**
   * Typed EditText, although the neighbouring fields with the same prefix are TextView. The same
   * holds for tvSucessName2, so code that reads or edits text must use these two as editable
   * fields.
   */
  @NonNull
  public final EditText tvSucessCrad2;

  @NonNull
  public final TextView tvSucessCrad3;

  @NonNull
  public final TextView tvSucessName;

  @NonNull
  public final EditText tvSucessName2;

  @NonNull
  public final TextView tvSucessName3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Only stores its arguments. The parameter order must match the argument order in bind, because
   * many neighbouring parameters share a type and a swapped pair would still compile.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnCommit2, @NonNull CheckBox check, @NonNull RelativeLayout content,
      @NonNull RelativeLayout content1, @NonNull RelativeLayout content10,
      @NonNull RelativeLayout content3, @NonNull RelativeLayout content4,
      @NonNull RelativeLayout content5, @NonNull RelativeLayout content7,
      @NonNull RelativeLayout contentGone, @NonNull RelativeLayout contentGone2,
      @NonNull RelativeLayout contentGone3, @NonNull LinearLayout contentVisible,
      @NonNull EditText etName, @NonNull EditText etProvincialCertificate, @NonNull ImageView iv,
      @NonNull ImageView iv0, @NonNull ImageView iv1, @NonNull ImageView iv10,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView iv9, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tvSucessCrad, @NonNull EditText tvSucessCrad2,
      @NonNull TextView tvSucessCrad3, @NonNull TextView tvSucessName,
      @NonNull EditText tvSucessName2, @NonNull TextView tvSucessName3, @NonNull TextView tvTips,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnCommit2 = btnCommit2;
    this.check = check;
    this.content = content;
    this.content1 = content1;
    this.content10 = content10;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content7 = content7;
    this.contentGone = contentGone;
    this.contentGone2 = contentGone2;
    this.contentGone3 = contentGone3;
    this.contentVisible = contentVisible;
    this.etName = etName;
    this.etProvincialCertificate = etProvincialCertificate;
    this.iv = iv;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvSucessCrad = tvSucessCrad;
    this.tvSucessCrad2 = tvSucessCrad2;
    this.tvSucessCrad3 = tvSucessCrad3;
    this.tvSucessName = tvSucessName;
    this.tvSucessName2 = tvSucessName2;
    this.tvSucessName3 = tvSucessName3;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment stays false so the inflater
    // returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    // Attachment is done by hand. When attachToParent is true the parent must be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id holding the child that was not found. For
    // example, if iv5 is absent, id holds R.id.iv5 at the break, and iv6 through tv_xieyi are
    // never looked up.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById returns its result with a generic type. A view of a different class
      // under an id therefore fails as a ClassCastException on the assignment, not as the
      // missing-id error.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_commit2;
      Button btnCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit2 == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      RelativeLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      // Lookups run in the order content, content1, content10, content3 and so on. This order
      // decides which id is reported when several of them are missing.
      id = R.id.content10;
      RelativeLayout content10 = ViewBindings.findChildViewById(rootView, id);
      if (content10 == null) {
        break missingId;
      }

      id = R.id.content3;
      RelativeLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      RelativeLayout content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content5;
      RelativeLayout content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.content7;
      RelativeLayout content7 = ViewBindings.findChildViewById(rootView, id);
      if (content7 == null) {
        break missingId;
      }

      id = R.id.content_gone;
      RelativeLayout contentGone = ViewBindings.findChildViewById(rootView, id);
      if (contentGone == null) {
        break missingId;
      }

      id = R.id.content_gone2;
      RelativeLayout contentGone2 = ViewBindings.findChildViewById(rootView, id);
      if (contentGone2 == null) {
        break missingId;
      }

      id = R.id.content_gone3;
      RelativeLayout contentGone3 = ViewBindings.findChildViewById(rootView, id);
      if (contentGone3 == null) {
        break missingId;
      }

      // The only content lookup typed LinearLayout, so a RelativeLayout under content_visible
      // fails this assignment.
      id = R.id.content_visible;
      LinearLayout contentVisible = ViewBindings.findChildViewById(rootView, id);
      if (contentVisible == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_provincial_certificate;
      EditText etProvincialCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etProvincialCertificate == null) {
        break missingId;
      }

      // The images are looked up in the order iv, iv0, iv1, iv10, iv2 through iv9. If both iv10
      // and iv2 are missing, the error names iv10.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      // Typed as View, so these four lookups can fail only through absence, never through a class
      // mismatch.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the toolbar view is found, so this call never receives null from this
      // method.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_sucess_crad;
      TextView tvSucessCrad = ViewBindings.findChildViewById(rootView, id);
      if (tvSucessCrad == null) {
        break missingId;
      }

      // Declared EditText, so a view that is only a TextView under tv_sucess_crad2 fails here. The
      // same applies to tv_sucess_name2 below.
      id = R.id.tv_sucess_crad2;
      EditText tvSucessCrad2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSucessCrad2 == null) {
        break missingId;
      }

      id = R.id.tv_sucess_crad3;
      TextView tvSucessCrad3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSucessCrad3 == null) {
        break missingId;
      }

      id = R.id.tv_sucess_name;
      TextView tvSucessName = ViewBindings.findChildViewById(rootView, id);
      if (tvSucessName == null) {
        break missingId;
      }

      id = R.id.tv_sucess_name2;
      EditText tvSucessName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSucessName2 == null) {
        break missingId;
      }

      id = R.id.tv_sucess_name3;
      TextView tvSucessName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSucessName3 == null) {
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

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all forty-four children have been found and the constructor
      // is reached.
      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. Arguments follow
      // the constructor's parameter order exactly.
      return new ActivityRealNameBinding((LinearLayout) rootView, btnCommit, btnCommit2, check,
          content, content1, content10, content3, content4, content5, content7, contentGone,
          contentGone2, contentGone3, contentVisible, etName, etProvincialCertificate, iv, iv0, iv1,
          iv10, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, line, line2, line3, line4, binding_toolbar,
          tv, tvSucessCrad, tvSucessCrad2, tvSucessCrad3, tvSucessName, tvSucessName2,
          tvSucessName3, tvTips, tvTips2, tvTips3, tvXieyi);
    }
    // Reached only through a break. The resource name of the saved id goes into the exception
    // message, so the failure names the layout child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
