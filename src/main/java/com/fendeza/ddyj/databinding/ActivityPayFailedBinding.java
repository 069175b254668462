/*
 * Gives typed access to the activity_pay_failed layout: inflate builds the view tree, and bind
 * looks up each required child by id and stores it in a final field, so callers never repeat
 * findViewById. Both inflate overloads end in bind, which either returns a binding whose fields
 * are all non-null or throws naming the first id it could not find. The included toolbar is handed
 * to IncludeToolbarBinding.bind, so this binding holds a nested binding for it rather than a raw
 * view.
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

public final class ActivityPayFailedBinding implements ViewBinding {
    /**
     * Top-level view of the layout; the cast in bind means that view must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backPayButton;

    /**
     * Bound from R.id.content6; several field names here differ from their ids, so check bind to
     * see which id feeds which field.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Nested binding for the included toolbar, not a View; the toolbar's own children are reached
     * through it.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView customerServicePhoneText;

    @NonNull
    public final TextView tipsTextView2;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null.
     */
    private ActivityPayFailedBinding(@NonNull LinearLayout rootView, @NonNull Button backPayButton,
                                     @NonNull RelativeLayout contentLayout, @NonNull ImageView imageView,
                                     @NonNull IncludeToolbarBinding toolbar, @NonNull TextView textView,
                                     @NonNull TextView textView2, @NonNull TextView customerServicePhoneText,
                                     @NonNull TextView tipsTextView2) {
        this.rootView = rootView;
        this.backPayButton = backPayButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.textView = textView;
        this.textView2 = textView2;
        this.customerServicePhoneText = customerServicePhoneText;
        this.tipsTextView2 = tipsTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent and the
        // caller must place getRoot() itself, e.g. with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the layout's own root rather than the
        // parent, which bind needs; parent still supplies layout params. The manual addView that
        // follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pay_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayFailedBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        // Each lookup sets id before searching, so after a break id names the missing view. The
        // lookups run in this fixed order, so when several views are absent only the first in this
        // order is reported.
        missingId: {
            id = R.id.btn_back_pay;
            Button backPayButton = ViewBindings.findChildViewById(rootView, id);
            if (backPayButton == null) {
                break missingId;
            }

            id = R.id.content6;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The include is found as a plain View and only then wrapped, so a missing include is
            // reported here under R.id.toolbar.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_customer_service_phone;
            TextView customerServicePhoneText = ViewBindings.findChildViewById(rootView, id);
            if (customerServicePhoneText == null) {
                break missingId;
            }

            id = R.id.tv_tips2;
            TextView tipsTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (tipsTextView2 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityPayFailedBinding((LinearLayout) rootView, backPayButton, contentLayout,
                    imageView, binding_toolbar, textView, textView2, customerServicePhoneText,
                    tipsTextView2);
        }
        // getResourceName gives the package:type/entry form, e.g.
        // "com.fendeza.ddyj:id/btn_back_pay", so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is raised while inflating or binding, so a layout that is out of step with
        // this class fails before any field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
