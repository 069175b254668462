/*
 * Gives typed access to the views of the fragment_new_mode_personalcenter layout, whose root is a
 * ReboundScrollView. inflate builds the tree and passes the root to bind, which looks up 29
 * required descendants in a fixed order and either returns a binding with every field set or
 * throws a NullPointerException naming the first absent id. The binding holds references only: it
 * sets no text, listeners or banner content, so all such setup is left to whoever calls inflate or
 * bind.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.ReboundScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

/**
 * Created only through bind, which has found all 29 views before the private constructor runs.
 */
public final class FragmentNewModePersonalcenterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ReboundScrollView; getRoot returns it with that type.
   */
  @NonNull
  private final ReboundScrollView rootView;

  /**
   * A Banner from the com.youth.banner library; it is found and stored like the plain widgets,
   * with no adapter or data attached here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout contentGy;

  @NonNull
  public final LinearLayout contentHysj;

  @NonNull
  public final LinearLayout contentJifen;

  @NonNull
  public final LinearLayout contentKf;

  @NonNull
  public final LinearLayout contentSetting;

  @NonNull
  public final LinearLayout contentSharePy;

  @NonNull
  public final LinearLayout contentShouhou;

  @NonNull
  public final LinearLayout contentSwhz;

  @NonNull
  public final RelativeLayout contentUser;

  @NonNull
  public final LinearLayout contentWddw;

  @NonNull
  public final LinearLayout contentYjhd;

  @NonNull
  public final ImageView ivRed3;

  @NonNull
  public final ImageView ivRed4;

  @NonNull
  public final ImageView ivUserFlag;

  @NonNull
  public final LinearLayout llDcldd;

  @NonNull
  public final LinearLayout llWdxx;

  @NonNull
  public final LinearLayout llWjdd;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView tvBusinessCard;

  @NonNull
  public final TextView tvMessageRead;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceRead;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * A Material ShapeableImageView; the view under user_image must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Takes the views in the same order bind finds them; adding a view means changing the field
   * list, this parameter list, the lookup block and the constructor call together, because every
   * final field must be assigned here.
   */
  private FragmentNewModePersonalcenterBinding(@NonNull ReboundScrollView rootView,
      @NonNull Banner banner, @NonNull Button btnLogin, @NonNull RelativeLayout content,
      @NonNull LinearLayout contentGy, @NonNull LinearLayout contentHysj,
      @NonNull LinearLayout contentJifen, @NonNull LinearLayout contentKf,
      @NonNull LinearLayout contentSetting, @NonNull LinearLayout contentSharePy,
      @NonNull LinearLayout contentShouhou, @NonNull LinearLayout contentSwhz,
      @NonNull RelativeLayout contentUser, @NonNull LinearLayout contentWddw,
      @NonNull LinearLayout contentYjhd, @NonNull ImageView ivRed3, @NonNull ImageView ivRed4,
      @NonNull ImageView ivUserFlag, @NonNull LinearLayout llDcldd, @NonNull LinearLayout llWdxx,
      @NonNull LinearLayout llWjdd, @NonNull TextView textPrimary, @NonNull TextView textSecondary,
      @NonNull TextView tvBusinessCard, @NonNull TextView tvMessageRead,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServiceRead,
      @NonNull TextView tvTeamCount, @NonNull TextView tvUserName,
      @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnLogin = btnLogin;
    this.content = content;
    this.contentGy = contentGy;
    this.contentHysj = contentHysj;
    this.contentJifen = contentJifen;
    this.contentKf = contentKf;
    this.contentSetting = contentSetting;
    this.contentSharePy = contentSharePy;
    this.contentShouhou = contentShouhou;
    this.contentSwhz = contentSwhz;
    this.contentUser = contentUser;
    this.contentWddw = contentWddw;
    this.contentYjhd = contentYjhd;
    this.ivRed3 = ivRed3;
    this.ivRed4 = ivRed4;
    this.ivUserFlag = ivUserFlag;
    this.llDcldd = llDcldd;
    this.llWdxx = llWdxx;
    this.llWjdd = llWjdd;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.tvBusinessCard = tvBusinessCard;
    this.tvMessageRead = tvMessageRead;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceRead = tvServiceRead;
    this.tvTeamCount = tvTeamCount;
    this.tvUserName = tvUserName;
    this.userImage = userImage;
  }

  /**
   * Returns the root as a ReboundScrollView, so callers get its own type without a cast.
   */
  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewModePersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not the parent, while the parent, if
    // given, still sets its layout parameters; attaching is done by the addView call below
    // instead.
    View root = inflater.inflate(R.layout.fragment_new_mode_personalcenter, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewModePersonalcenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // All 29 lookups share the one failure path after this block; the return inside it is reached
    // only on a full pass.
    missingId: {
      // Order decides the report: if banner and user_image are both absent, banner is named,
      // because the first failed check breaks out and the later lookups never run.
      id = R.id.banner;
      // findChildViewById searches below rootView, not rootView itself, so the root's own id can
      // never satisfy one of these lookups.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // content is a separate id from content_user and from every content_ entry that follows;
      // each needs its own view in the layout.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_gy;
      LinearLayout contentGy = ViewBindings.findChildViewById(rootView, id);
      if (contentGy == null) {
        break missingId;
      }

      id = R.id.content_hysj;
      LinearLayout contentHysj = ViewBindings.findChildViewById(rootView, id);
      if (contentHysj == null) {
        break missingId;
      }

      id = R.id.content_jifen;
      LinearLayout contentJifen = ViewBindings.findChildViewById(rootView, id);
      if (contentJifen == null) {
        break missingId;
      }

      id = R.id.content_kf;
      LinearLayout contentKf = ViewBindings.findChildViewById(rootView, id);
      if (contentKf == null) {
        break missingId;
      }

      id = R.id.content_setting;
      LinearLayout contentSetting = ViewBindings.findChildViewById(rootView, id);
      if (contentSetting == null) {
        break missingId;
      }

      id = R.id.content_share_py;
      LinearLayout contentSharePy = ViewBindings.findChildViewById(rootView, id);
      if (contentSharePy == null) {
        break missingId;
      }

      id = R.id.content_shouhou;
      LinearLayout contentShouhou = ViewBindings.findChildViewById(rootView, id);
      if (contentShouhou == null) {
        break missingId;
      }

      id = R.id.content_swhz;
      LinearLayout contentSwhz = ViewBindings.findChildViewById(rootView, id);
      if (contentSwhz == null) {
        break missingId;
      }

      id = R.id.content_user;
      RelativeLayout contentUser = ViewBindings.findChildViewById(rootView, id);
      if (contentUser == null) {
        break missingId;
      }

      id = R.id.content_wddw;
      LinearLayout contentWddw = ViewBindings.findChildViewById(rootView, id);
      if (contentWddw == null) {
        break missingId;
      }

      id = R.id.content_yjhd;
      LinearLayout contentYjhd = ViewBindings.findChildViewById(rootView, id);
      if (contentYjhd == null) {
        break missingId;
      }

      id = R.id.iv_red3;
      ImageView ivRed3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed3 == null) {
        break missingId;
      }

      id = R.id.iv_red4;
      ImageView ivRed4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed4 == null) {
        break missingId;
      }

      id = R.id.iv_user_flag;
      ImageView ivUserFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFlag == null) {
        break missingId;
      }

      id = R.id.ll_dcldd;
      LinearLayout llDcldd = ViewBindings.findChildViewById(rootView, id);
      if (llDcldd == null) {
        break missingId;
      }

      id = R.id.ll_wdxx;
      LinearLayout llWdxx = ViewBindings.findChildViewById(rootView, id);
      if (llWdxx == null) {
        break missingId;
      }

      id = R.id.ll_wjdd;
      LinearLayout llWjdd = ViewBindings.findChildViewById(rootView, id);
      if (llWjdd == null) {
        break missingId;
      }

      // The id tv fills the field textPrimary; the field name plays no part in the lookup, so
      // renaming the field leaves the layout untouched.
      id = R.id.tv;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      // Likewise the id tv2 fills textSecondary, and removing tv2 from the layout makes bind throw
      // even if tv is present.
      id = R.id.tv2;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.tv_business_card;
      TextView tvBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_message_read;
      TextView tvMessageRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRead == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_service_read;
      TextView tvServiceRead = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRead == null) {
        break missingId;
      }

      id = R.id.tv_team_count;
      TextView tvTeamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; passing this check means every one of the 29 views was found.
      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Even after all children are found, the cast throws ClassCastException if the layout root
      // is not a ReboundScrollView.
      return new FragmentNewModePersonalcenterBinding((ReboundScrollView) rootView, banner, btnLogin,
          content, contentGy, contentHysj, contentJifen, contentKf, contentSetting, contentSharePy,
          contentShouhou, contentSwhz, contentUser, contentWddw, contentYjhd, ivRed3, ivRed4,
          ivUserFlag, llDcldd, llWdxx, llWjdd, textPrimary, textSecondary, tvBusinessCard,
          tvMessageRead, tvServiceCount, tvServiceRead, tvTeamCount, tvUserName, userImage);
    }
    // id holds the value from the failed check, for example the id of iv_red4 when it is the first
    // absent one, and getResourceName expands it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that full name, so it ends in the entry, such as
    // id/iv_red4.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
