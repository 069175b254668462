/*
 * Ties the views of one screen's layout to typed fields so callers can reach them without repeated
 * findViewById calls. The static bind method takes a root view that is already inflated. It looks
 * up thirty-six child views by resource id in a fixed order and hands them, with the root, to the
 * private constructor, which stores each in a public final field. Construction is all-or-nothing:
 * the first id that resolves to no view stops the lookups and raises an exception naming that id,
 * so a returned binding never holds a null view. getRoot returns the same root that was passed to
 * bind, cast to LinearLayout.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.flyco.tablayout.widget.MsgView;
import com.youth.banner.Banner;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the same
 * view objects for its whole life; the views themselves stay mutable.
 */
public final class FragmentPersonalBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Private and reachable only through getRoot; its LinearLayout type comes from the cast in
     * bind, so a layout whose top element is another class fails there with ClassCastException,
     * and only after all child lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the Banner class of the com.youth.banner library, so callers get that widget's API
     * directly without casting.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final LinearLayout contentAddGd;

    @NonNull
    public final LinearLayout contentCoupon;

    @NonNull
    public final RelativeLayout contentCredit;

    @NonNull
    public final LinearLayout contentDdxy;

    @NonNull
    public final LinearLayout contentHysj;

    @NonNull
    public final FrameLayout contentImage;

    @NonNull
    public final LinearLayout contentIntegral;

    @NonNull
    public final LinearLayout contentJifen;

    @NonNull
    public final LinearLayout contentKf;

    @NonNull
    public final LinearLayout contentSetting;

    @NonNull
    public final LinearLayout contentSharePy;

    @NonNull
    public final LinearLayout contentSwhz;

    @NonNull
    public final RelativeLayout contentUser;

    @NonNull
    public final LinearLayout contentWhgdh;

    @NonNull
    public final LinearLayout contentYjhd;

    @NonNull
    public final ImageView ivGif;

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
    public final LinearLayout llWfdd;

    @NonNull
    public final LinearLayout llWjdd;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvBusinessCard;

    @NonNull
    public final TextView tvCreditScale;

    /**
     * This field and tvServiceCount are typed as the tab-layout library's MsgView, while
     * tvServiceRead is a plain TextView; the declared type decides which methods callers can use
     * without a cast.
     */
    @NonNull
    public final MsgView tvMessageRead;

    @NonNull
    public final MsgView tvServiceCount;

    @NonNull
    public final TextView tvServiceRead;

    @NonNull
    public final TextView tvTeamCount;

    @NonNull
    public final TextView tvUserName;

    /**
     * Declared as the Material ShapeableImageView rather than ImageView, so shape-related methods
     * of that class are available on it.
     */
    @NonNull
    public final ShapeableImageView userImage;

    /**
     * Private, so bind is the only way to obtain an instance. The parameters are positional and
     * many share the LinearLayout type, so the argument list in bind must keep exactly this order;
     * swapping two same-typed arguments still compiles but binds the wrong view to a field.
     */
    private FragmentPersonalBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull Button btnLogin, @NonNull RelativeLayout content,
            @NonNull LinearLayout contentAddGd, @NonNull LinearLayout contentCoupon,
            @NonNull RelativeLayout contentCredit, @NonNull LinearLayout contentDdxy,
            @NonNull LinearLayout contentHysj, @NonNull FrameLayout contentImage,
            @NonNull LinearLayout contentIntegral, @NonNull LinearLayout contentJifen,
            @NonNull LinearLayout contentKf, @NonNull LinearLayout contentSetting,
            @NonNull LinearLayout contentSharePy, @NonNull LinearLayout contentSwhz,
            @NonNull RelativeLayout contentUser, @NonNull LinearLayout contentWhgdh,
            @NonNull LinearLayout contentYjhd, @NonNull ImageView ivGif,
            @NonNull ImageView ivRed3, @NonNull ImageView ivRed4, @NonNull ImageView ivUserFlag,
            @NonNull LinearLayout llDcldd, @NonNull LinearLayout llWdxx,
            @NonNull LinearLayout llWfdd, @NonNull LinearLayout llWjdd, @NonNull TextView tv,
            @NonNull TextView tv2, @NonNull TextView tvBusinessCard,
            @NonNull TextView tvCreditScale, @NonNull MsgView tvMessageRead,
            @NonNull MsgView tvServiceCount, @NonNull TextView tvServiceRead,
            @NonNull TextView tvTeamCount, @NonNull TextView tvUserName,
            @NonNull ShapeableImageView userImage) {
        // No null checks here: bind breaks out before reaching the constructor call if any lookup
        // returns null.
        this.rootView = rootView;
        this.banner = banner;
        this.btnLogin = btnLogin;
        this.content = content;
        this.contentAddGd = contentAddGd;
        this.contentCoupon = contentCoupon;
        this.contentCredit = contentCredit;
        this.contentDdxy = contentDdxy;
        this.contentHysj = contentHysj;
        this.contentImage = contentImage;
        this.contentIntegral = contentIntegral;
        this.contentJifen = contentJifen;
        this.contentKf = contentKf;
        this.contentSetting = contentSetting;
        this.contentSharePy = contentSharePy;
        this.contentSwhz = contentSwhz;
        this.contentUser = contentUser;
        this.contentWhgdh = contentWhgdh;
        this.contentYjhd = contentYjhd;
        this.ivGif = ivGif;
        this.ivRed3 = ivRed3;
        this.ivRed4 = ivRed4;
        this.ivUserFlag = ivUserFlag;
        this.llDcldd = llDcldd;
        this.llWdxx = llWdxx;
        this.llWfdd = llWfdd;
        this.llWjdd = llWjdd;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvBusinessCard = tvBusinessCard;
        this.tvCreditScale = tvCreditScale;
        this.tvMessageRead = tvMessageRead;
        this.tvServiceCount = tvServiceCount;
        this.tvServiceRead = tvServiceRead;
        this.tvTeamCount = tvTeamCount;
        this.tvUserName = tvUserName;
        this.userImage = userImage;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to LinearLayout, which is safe
     * only because bind performed that cast before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates nothing itself; rootView must already hold a tree built from the matching layout,
     * and the method neither attaches nor alters any view, it only looks them up.
     */
    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the code after the block turns into the exception message.
        int id;
        // The block can be left normally only through the return at its end; every failed lookup
        // breaks to the throwing code below it.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches below the root and returns null when no view has the id;
            // its result is cast to the declared variable type, so a view with this id but of
            // another class throws ClassCastException here instead of yielding null.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.content;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_add_gd;
            LinearLayout contentAddGd = ViewBindings.findChildViewById(rootView, id);
            if (contentAddGd == null) {
                break missingId;
            }

            // Worked case: if the layout lacks content_coupon, the lookups for banner, btn_login,
            // content and content_add_gd succeed, this one returns null, the break leaves id equal
            // to R.id.content_coupon, and the exception names that resource.
            id = R.id.content_coupon;
            LinearLayout contentCoupon = ViewBindings.findChildViewById(rootView, id);
            if (contentCoupon == null) {
                break missingId;
            }

            id = R.id.content_credit;
            RelativeLayout contentCredit = ViewBindings.findChildViewById(rootView, id);
            if (contentCredit == null) {
                break missingId;
            }

            id = R.id.content_ddxy;
            LinearLayout contentDdxy = ViewBindings.findChildViewById(rootView, id);
            if (contentDdxy == null) {
                break missingId;
            }

            id = R.id.content_hysj;
            LinearLayout contentHysj = ViewBindings.findChildViewById(rootView, id);
            if (contentHysj == null) {
                break missingId;
            }

            id = R.id.content_image;
            FrameLayout contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.content_integral;
            LinearLayout contentIntegral = ViewBindings.findChildViewById(rootView, id);
            if (contentIntegral == null) {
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

            id = R.id.content_whgdh;
            LinearLayout contentWhgdh = ViewBindings.findChildViewById(rootView, id);
            if (contentWhgdh == null) {
                break missingId;
            }

            id = R.id.content_yjhd;
            LinearLayout contentYjhd = ViewBindings.findChildViewById(rootView, id);
            if (contentYjhd == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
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

            // The lookup order sets which id is reported when several are absent: with both
            // ll_dcldd and tv_user_name missing, only ll_dcldd appears in the message, because the
            // first break ends the search.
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

            id = R.id.ll_wfdd;
            LinearLayout llWfdd = ViewBindings.findChildViewById(rootView, id);
            if (llWfdd == null) {
                break missingId;
            }

            id = R.id.ll_wjdd;
            LinearLayout llWjdd = ViewBindings.findChildViewById(rootView, id);
            if (llWjdd == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_business_card;
            TextView tvBusinessCard = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCard == null) {
                break missingId;
            }

            // This resource id mixes underscore and camel case (tv_creditScale); renaming it in
            // the layout requires changing this reference, and the field name stays tvCreditScale
            // either way.
            id = R.id.tv_creditScale;
            TextView tvCreditScale = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditScale == null) {
                break missingId;
            }

            id = R.id.tv_message_read;
            MsgView tvMessageRead = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageRead == null) {
                break missingId;
            }

            id = R.id.tv_service_count;
            MsgView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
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

            // The last of the thirty-six lookups; getting past this check means every required
            // view was found.
            id = R.id.user_image;
            ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups, so a wrong root class is
            // reported as ClassCastException rather than as a missing id.
            return new FragmentPersonalBinding((LinearLayout) rootView, banner, btnLogin, content,
                    contentAddGd, contentCoupon, contentCredit, contentDdxy, contentHysj,
                    contentImage, contentIntegral, contentJifen, contentKf, contentSetting,
                    contentSharePy, contentSwhz, contentUser, contentWhgdh, contentYjhd, ivGif,
                    ivRed3, ivRed4, ivUserFlag, llDcldd, llWdxx, llWfdd, llWjdd, tv, tv2,
                    tvBusinessCard, tvCreditScale, tvMessageRead, tvServiceCount, tvServiceRead,
                    tvTeamCount, tvUserName, userImage);
        }
        // getResourceName turns the numeric id into its package:id/name form so the message is
        // readable; the variable reuses the block label's name, which is legal because labels and
        // variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get this NullPointerException with a message instead of a null or partial
        // binding, so no field ever needs a null check after bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
