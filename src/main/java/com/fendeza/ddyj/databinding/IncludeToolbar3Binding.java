/*
 * Collects typed, final references to the views inside a toolbar layout whose root is a
 * RelativeLayout, including the center title under the id tv_tltle_center_name3. The static bind
 * is the only way in. It resolves each child by id beneath the given root and stops at the first
 * absent one with a NullPointerException, so a finished binding has every field set.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class IncludeToolbar3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RelativeLayout contentBack;

    @NonNull
    public final ImageView imageTitleRight;

    /**
     * Filled with the root view itself rather than a looked-up child, so it and getRoot() return
     * the same object.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitleRightName;

    @NonNull
    public final TextView tvTitleRightName2;

    @NonNull
    public final TextView tvTltleCenterName3;

    /**
     * Private; bind passes each found view unchanged.
     */
    private IncludeToolbar3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull RelativeLayout contentBack, @NonNull ImageView imageTitleRight,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvTitleRightName,
            @NonNull TextView tvTitleRightName2, @NonNull TextView tvTltleCenterName3) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.contentBack = contentBack;
        this.imageTitleRight = imageTitleRight;
        this.toolbar = toolbar;
        this.tvTitleRightName = tvTitleRightName;
        this.tvTitleRightName2 = tvTitleRightName2;
        this.tvTltleCenterName3 = tvTltleCenterName3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbar3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Because id is overwritten before every lookup, the break leaves it holding the failed
        // lookup's id. The last check, for tv_tltle_center_name3, is reported only if all earlier
        // ones passed.
        missingId: {
            id = R.id.btn_back;
            // The variable's type sets the type the lookup returns, so a view with this id but of
            // another class would throw ClassCastException here.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.content_back;
            RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
            if (contentBack == null) {
                break missingId;
            }

            id = R.id.image_title_right;
            ImageView imageTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (imageTitleRight == null) {
                break missingId;
            }

            RelativeLayout toolbar = (RelativeLayout) rootView;

            id = R.id.tv_title_right_name;
            TextView tvTitleRightName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightName == null) {
                break missingId;
            }

            id = R.id.tv_title_right_name2;
            TextView tvTitleRightName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightName2 == null) {
                break missingId;
            }

            id = R.id.tv_tltle_center_name3;
            TextView tvTltleCenterName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTltleCenterName3 == null) {
                break missingId;
            }

            return new IncludeToolbar3Binding((RelativeLayout) rootView, btnBack, contentBack,
                    imageTitleRight, toolbar, tvTitleRightName, tvTitleRightName2,
                    tvTltleCenterName3);
        }
        // Example: btn_back present but content_back absent leaves id as R.id.content_back, so the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
