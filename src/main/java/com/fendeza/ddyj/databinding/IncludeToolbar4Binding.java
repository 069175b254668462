/*
 * Wraps a toolbar layout rooted in a RelativeLayout and exposes its back button, title texts and
 * right-side image as typed, final fields. bind is the sole factory. It finds each needed child by
 * id under the root and, at the first one not found, throws rather than return a binding with a
 * gap.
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

public final class IncludeToolbar4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RelativeLayout contentBack;

    @NonNull
    public final ImageView imageTitleRight;

    /**
     * Set to the root cast to RelativeLayout, not to a child, so toolbar and getRoot() are the
     * same object for every instance.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitleCenterName;

    @NonNull
    public final TextView tvTitleRightName;

    @NonNull
    public final TextView tvTitleRightName2;

    private IncludeToolbar4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull RelativeLayout contentBack, @NonNull ImageView imageTitleRight,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvTitleCenterName,
            @NonNull TextView tvTitleRightName, @NonNull TextView tvTitleRightName2) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.contentBack = contentBack;
        this.imageTitleRight = imageTitleRight;
        this.toolbar = toolbar;
        this.tvTitleCenterName = tvTitleCenterName;
        this.tvTitleRightName = tvTitleRightName;
        this.tvTitleRightName2 = tvTitleRightName2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a RelativeLayout containing all six ids looked up below; every call builds
     * a new binding from fresh lookups.
     */
    @NonNull
    public static IncludeToolbar4Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Setting id before each lookup is what lets the code after the block report the exact
        // view that was missing.
        missingId: {
            id = R.id.btn_back;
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

            // Cast only after btn_back, content_back and image_title_right are found; a wrong root
            // type that also lacks one of them reports the missing id first.
            RelativeLayout toolbar = (RelativeLayout) rootView;

            id = R.id.tv_title_center_name;
            TextView tvTitleCenterName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenterName == null) {
                break missingId;
            }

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

            return new IncludeToolbar4Binding((RelativeLayout) rootView, btnBack, contentBack,
                    imageTitleRight, toolbar, tvTitleCenterName, tvTitleRightName,
                    tvTitleRightName2);
        }
        // Example: if only tv_title_right_name2 is absent, all earlier checks pass, id ends as
        // R.id.tv_title_right_name2, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
