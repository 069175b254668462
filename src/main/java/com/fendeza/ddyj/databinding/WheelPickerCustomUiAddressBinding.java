/*
 * Holds a LinearLayout root and five child views of the wheel_picker_custom_ui_address layout in
 * final fields. inflate builds the view tree from that layout and passes it to bind. bind looks
 * each child up by id in a fixed order and builds the binding only when all five are found. It
 * stops at the first missing view, so the exception names only that id. The fields never change
 * after construction.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.google.android.material.button.MaterialButton;

/**
 * 选择地址弹框
 */

public final class WheelPickerCustomUiAddressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final CardView cardViewLoaLing;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final LinkageWheelLayout wheelPickerAddressWheel;

    /**
     * Private, so instances come only from bind, which has already checked that each view is
     * non-null.
     */
    private WheelPickerCustomUiAddressBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext, @NonNull CardView cardViewLoaLing, @NonNull ImageView ivClose, @NonNull ProgressBar loading, @NonNull LinkageWheelLayout wheelPickerAddressWheel) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cardViewLoaLing = cardViewLoaLing;
        this.ivClose = ivClose;
        this.loading = loading;
        this.wheelPickerAddressWheel = wheelPickerAddressWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WheelPickerCustomUiAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false here, so the inflated root is not added to parent at this
        // step; the add is done separately below, and bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.wheel_picker_custom_ui_address, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerCustomUiAddressBinding bind(@NonNull View rootView) {
        // id holds the view looked up last; it is reported when that view is missing.
        int id;
        // Each step sets id before it searches, so a break leaves id pointing at the first view
        // not found. For example, if btn_next is present but cardView_loaLing is absent, id ends
        // as R.id.cardView_loaLing.
        missingId: {
            id = R.id.btn_next;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cardView_loaLing;
            CardView cardViewLoaLing = ViewBindings.findChildViewById(rootView, id);
            if (cardViewLoaLing == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.wheel_picker_address_wheel;
            LinkageWheelLayout wheelPickerAddressWheel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerAddressWheel == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new WheelPickerCustomUiAddressBinding((LinearLayout) rootView, btnNext,
                    cardViewLoaLing, ivClose, loading, wheelPickerAddressWheel);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
