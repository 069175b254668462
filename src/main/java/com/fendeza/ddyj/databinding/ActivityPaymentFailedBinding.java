/*
 * Binds the activity_payment_failed layout: inflate builds the view tree and bind finds the two
 * buttons and the included toolbar, returning a binding only when all three exist. Both inflate
 * overloads route into bind, so every instance it returns has non-null fields.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityPaymentFailedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button rePayButton;

    @NonNull
    public final Button viewOrderButton;

    /**
     * Nested binding built from the included toolbar view; the toolbar's children are reached
     * through it.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    private ActivityPaymentFailedBinding(@NonNull LinearLayout rootView, @NonNull Button rePayButton,
                                         @NonNull Button viewOrderButton, @NonNull IncludeToolbarBinding toolbar) {
        this.rootView = rootView;
        this.rePayButton = rePayButton;
        this.viewOrderButton = viewOrderButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout root that bind needs; the
        // optional addView follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentFailedBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view; the order
        // btn_re_pay, btn_view_order, toolbar decides which one is reported when several are
        // absent.
        missingId: {
            id = R.id.btn_re_pay;
            Button rePayButton = ViewBindings.findChildViewById(rootView, id);
            if (rePayButton == null) {
                break missingId;
            }

            id = R.id.btn_view_order;
            Button viewOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            // The cast requires the layout's top-level view to be a LinearLayout.
            return new ActivityPaymentFailedBinding((LinearLayout) rootView, rePayButton,
                    viewOrderButton, binding_toolbar);
        }
        // For example, a layout without the view-order button reports "Missing required view with
        // ID: com.fendeza.ddyj:id/btn_view_order".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
