/*
 * Binds the views of the activity_wexin_bind layout to typed final fields, so callers reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already built view tree straight to bind.
 * bind finds each required view by id in a fixed order and wraps the included toolbar in its own
 * IncludeToolbarBinding. It builds the object only when every view is present and otherwise
 * throws, naming the first id it could not find. An instance holds no other state, and its fields
 * never change after construction.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityWexinBindBinding implements ViewBinding {
    /**
     * The layout's outer RelativeLayout. It is kept private and exposed only through getRoot, and
     * it is the very view that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnWeixinBind;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final RelativeLayout content2;

    @NonNull
    public final RelativeLayout content3;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * Nested binding built from the view with id toolbar, so the included layout's children are
     * reached through it rather than through fields of this class.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView tvBindCode;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private ActivityWexinBindBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWeixinBind,
                                     @NonNull RelativeLayout content, @NonNull RelativeLayout content2,
                                     @NonNull RelativeLayout content3, @NonNull EditText etPhone,
                                     @NonNull EditText etPwd, @NonNull ImageView iv, @NonNull ImageView ivCode,
                                     @NonNull ImageView ivPhone, @NonNull View line1, @NonNull View line2,
                                     @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvBindCode) {
        this.rootView = rootView;
        this.btnWeixinBind = btnWeixinBind;
        this.content = content;
        this.content2 = content2;
        this.content3 = content3;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.iv = iv;
        this.ivCode = ivCode;
        this.ivPhone = ivPhone;
        this.line1 = line1;
        this.line2 = line2;
        this.toolbar = toolbar;
        this.tvBindCode = tvBindCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the field itself, the same object bind received, unchanged since construction.
        return rootView;
    }

    @NonNull
    public static ActivityWexinBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWexinBindBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is wanted, so inflate returns the new root
        // rather than the parent. parent only supplies layout params here, and the view is added
        // by hand below.
        View root = inflater.inflate(R.layout.activity_wexin_bind, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a layout missing a view still throws even though root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWexinBindBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves this labeled block, skips the return inside it and falls through to the
        // throw below. Because id is reassigned before each lookup, it always holds the id that
        // failed. Example: if et_phone is absent, the lookups for btn_weixin_bind through content3
        // succeed, id is R.id.et_phone at the break, and the message names that resource.
        missingId: {
            id = R.id.btn_weixin_bind;
            // The return type of findChildViewById is inferred from the variable, so a view that
            // has this id but a different class fails with ClassCastException here, not with the
            // missing-view error.
            Button btnWeixinBind = ViewBindings.findChildViewById(rootView, id);
            if (btnWeixinBind == null) {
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

            id = R.id.content3;
            RelativeLayout content3 = ViewBindings.findChildViewById(rootView, id);
            if (content3 == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar binding is built as soon as its view is found, before tv_bind_code is
            // checked.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv_bind_code;
            TextView tvBindCode = ViewBindings.findChildViewById(rootView, id);
            if (tvBindCode == null) {
                break missingId;
            }

            // The cast requires the layout's outermost view to be a RelativeLayout. Any other root
            // fails with ClassCastException, and only after all thirteen lookups have passed.
            return new ActivityWexinBindBinding((RelativeLayout) rootView, btnWeixinBind, content,
                    content2, content3, etPhone, etPwd, iv, ivCode, ivPhone, line1, line2,
                    binding_toolbar, tvBindCode);
        }
        // Turns the numeric id left by the failed lookup into its full resource name (package,
        // type and entry), so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A required view that is absent surfaces as this exception, so a successfully built
        // binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
