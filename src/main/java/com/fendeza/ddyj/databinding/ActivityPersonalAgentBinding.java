/*
 * Binds the activity_personal_agent layout, whose fourteen required children (a button, two
 * RelativeLayouts, four LinearLayouts, the included toolbar and six TextViews) are looked up by id
 * in bind and kept in final fields. Both inflate overloads create the tree and pass its root to
 * bind, which returns a complete binding or throws naming the first id it could not find. The
 * toolbar is held as a nested IncludeToolbarBinding, so its children are reached through that
 * object. Adding or removing a view means changing the field, the constructor and bind together,
 * in matching order.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityPersonalAgentBinding implements ViewBinding {
    /**
     * Top-level view; bind casts to LinearLayout, so the layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button withdrawButton;

    /**
     * Bound from R.id.content_sh_tg; sqTgLayout below comes from R.id.content_sq_tg.
     */
    @NonNull
    public final RelativeLayout shTgLayout;

    @NonNull
    public final RelativeLayout sqTgLayout;

    /**
     * The four share layouts come from share_code, share_pyq, share_qq and share_wx, in the order
     * bind looks them up.
     */
    @NonNull
    public final LinearLayout shareCodeLayout;

    @NonNull
    public final LinearLayout sharePyqLayout;

    @NonNull
    public final LinearLayout shareQqLayout;

    @NonNull
    public final LinearLayout shareWxLayout;

    /**
     * Nested binding, not a View, built from the view found under R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * The six TextViews come from the tv_count, tv_ktx_money, tv_symx, tv_why, tv_why2 and
     * tv_ytx_money ids, in field order.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView ktxMoneyText;

    @NonNull
    public final TextView symxText;

    @NonNull
    public final TextView whyText;

    @NonNull
    public final TextView why2Text;

    @NonNull
    public final TextView ytxMoneyText;

    /**
     * Private, so every instance passes through bind; its fifteen arguments must follow the order
     * bind passes them, as several share a type and a swap would still compile.
     */
    private ActivityPersonalAgentBinding(@NonNull LinearLayout rootView, @NonNull Button withdrawButton,
                                         @NonNull RelativeLayout shTgLayout, @NonNull RelativeLayout sqTgLayout,
                                         @NonNull LinearLayout shareCodeLayout, @NonNull LinearLayout sharePyqLayout,
                                         @NonNull LinearLayout shareQqLayout, @NonNull LinearLayout shareWxLayout,
                                         @NonNull IncludeToolbarBinding toolbar, @NonNull TextView countText,
                                         @NonNull TextView ktxMoneyText, @NonNull TextView symxText,
                                         @NonNull TextView whyText, @NonNull TextView why2Text,
                                         @NonNull TextView ytxMoneyText) {
        this.rootView = rootView;
        this.withdrawButton = withdrawButton;
        this.shTgLayout = shTgLayout;
        this.sqTgLayout = sqTgLayout;
        this.shareCodeLayout = shareCodeLayout;
        this.sharePyqLayout = sharePyqLayout;
        this.shareQqLayout = shareQqLayout;
        this.shareWxLayout = shareWxLayout;
        this.toolbar = toolbar;
        this.countText = countText;
        this.ktxMoneyText = ktxMoneyText;
        this.symxText = symxText;
        this.whyText = whyText;
        this.why2Text = why2Text;
        this.ytxMoneyText = ytxMoneyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalAgentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalAgentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the layout root rather than the
        // parent; the manual addView afterwards needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_personal_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalAgentBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was missing;
        // with several views absent, the first in this order is the one reported.
        missingId: {
            id = R.id.btn_withdraw;
            Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.content_sh_tg;
            RelativeLayout shTgLayout = ViewBindings.findChildViewById(rootView, id);
            if (shTgLayout == null) {
                break missingId;
            }

            id = R.id.content_sq_tg;
            RelativeLayout sqTgLayout = ViewBindings.findChildViewById(rootView, id);
            if (sqTgLayout == null) {
                break missingId;
            }

            id = R.id.share_code;
            LinearLayout shareCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareCodeLayout == null) {
                break missingId;
            }

            id = R.id.share_pyq;
            LinearLayout sharePyqLayout = ViewBindings.findChildViewById(rootView, id);
            if (sharePyqLayout == null) {
                break missingId;
            }

            id = R.id.share_qq;
            LinearLayout shareQqLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareQqLayout == null) {
                break missingId;
            }

            id = R.id.share_wx;
            LinearLayout shareWxLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareWxLayout == null) {
                break missingId;
            }

            // The include is found as a plain View and then wrapped, so a missing include is
            // reported under R.id.toolbar before any later text view is searched.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv_count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tv_ktx_money;
            TextView ktxMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (ktxMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_symx;
            TextView symxText = ViewBindings.findChildViewById(rootView, id);
            if (symxText == null) {
                break missingId;
            }

            id = R.id.tv_why;
            TextView whyText = ViewBindings.findChildViewById(rootView, id);
            if (whyText == null) {
                break missingId;
            }

            id = R.id.tv_why2;
            TextView why2Text = ViewBindings.findChildViewById(rootView, id);
            if (why2Text == null) {
                break missingId;
            }

            id = R.id.tv_ytx_money;
            TextView ytxMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (ytxMoneyText == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityPersonalAgentBinding((LinearLayout) rootView, withdrawButton,
                    shTgLayout, sqTgLayout, shareCodeLayout, sharePyqLayout, shareQqLayout,
                    shareWxLayout, binding_toolbar, countText, ktxMoneyText, symxText, whyText,
                    why2Text, ytxMoneyText);
        }
        // For example, a layout without tv_why reports "Missing required view with ID:
        // com.fendeza.ddyj:id/tv_why".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces while inflating or binding, before any field can be read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
