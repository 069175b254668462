/*
 * Exposes the back button, title texts and right image of a RelativeLayout-rooted toolbar layout
 * as typed, final fields. The static bind resolves each child by id beneath the root and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id not found.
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

public final class IncludeToolbarIntegralBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RelativeLayout contentBack;

    @NonNull
    public final ImageView imageTitleRight;

    /**
     * bind fills this with the root cast to RelativeLayout, so it is the very object getRoot()
     * returns.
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
     * Private so the only instances are those bind builds after all lookups succeed.
     */
    private IncludeToolbarIntegralBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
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

    @NonNull
    public static IncludeToolbarIntegralBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A shared exit for six null checks: id is reassigned before every lookup, so breaking out
        // leaves the failed view's id for the message below.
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

            // Placed after three successful lookups, so for a root that is not a RelativeLayout
            // the ClassCastException appears here only if those three views exist.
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

            // Last check; reached only when the five views before it were all found.
            id = R.id.tv_title_right_name2;
            TextView tvTitleRightName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightName2 == null) {
                break missingId;
            }

            return new IncludeToolbarIntegralBinding((RelativeLayout) rootView, btnBack, contentBack,
                    imageTitleRight, toolbar, tvTitleCenterName, tvTitleRightName,
                    tvTitleRightName2);
        }
        // Example: image_title_right missing gives id = R.id.image_title_right, turned into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
