/*
 * Maps a toolbar layout whose root is a RelativeLayout to typed, final view fields. The static
 * bind looks up each required child by id beneath the root in a fixed order. If any lookup comes
 * back null, it throws a NullPointerException naming the first missing id instead of returning.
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

public final class IncludeToolbar7Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RelativeLayout contentBack;

    @NonNull
    public final ImageView imageTitleRight;

    /**
     * The root view itself, stored again under this name; bind never looks it up by id.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitleCenterName;

    @NonNull
    public final TextView tvTitleRightName;

    @NonNull
    public final TextView tvTitleRightName2;

    /**
     * Only bind calls this, and only with non-null views it has already found.
     */
    private IncludeToolbar7Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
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
     * Needs a RelativeLayout root with all six ids below in its subtree. No result is cached, so
     * each call repeats the lookups and returns a new binding.
     */
    @NonNull
    public static IncludeToolbar7Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id must be assigned before each findChildViewById call; otherwise the error after the
        // block would name an earlier, successfully found view.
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

            // This cast sits after the first three checks, so a root of the wrong type raises
            // ClassCastException here only when those three views were found.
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

            return new IncludeToolbar7Binding((RelativeLayout) rootView, btnBack, contentBack,
                    imageTitleRight, toolbar, tvTitleCenterName, tvTitleRightName,
                    tvTitleRightName2);
        }
        // Example: if tv_title_center_name is absent, id is R.id.tv_title_center_name and the
        // message is the fixed prefix followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
