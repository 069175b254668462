/*
 * Wraps an inflated toolbar layout rooted at a RelativeLayout, holding the root plus four required
 * children: two ImageViews, a nested RelativeLayout and a TextView. The private constructor leaves
 * bind as the sole factory. bind resolves each child by id against the root in a fixed order and
 * stops at the first one it cannot find. A returned binding therefore has every field non-null,
 * and container refers to the same object as the root.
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

public final class IncludeToolbarNewYearBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout contentBack;

    @NonNull
    public final ImageView titleRightImage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView titleCenterName;

    private IncludeToolbarNewYearBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backButton, @NonNull RelativeLayout contentBack,
            @NonNull ImageView titleRightImage, @NonNull RelativeLayout container,
            @NonNull TextView titleCenterName) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentBack = contentBack;
        this.titleRightImage = titleRightImage;
        this.container = container;
        this.titleCenterName = titleCenterName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarNewYearBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its resource id in id, so breaking out of this block on a null
        // result leaves id pointing at exactly the child that was absent.
        missingId: {
            id = R.id.btn_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.content_back;
            RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
            if (contentBack == null) {
                break missingId;
            }

            id = R.id.image_title_right;
            ImageView titleRightImage = ViewBindings.findChildViewById(rootView, id);
            if (titleRightImage == null) {
                break missingId;
            }

            // The container is the root itself, cast rather than looked up; a root of another type
            // fails here with ClassCastException before the title lookup runs.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_title_center_name;
            TextView titleCenterName = ViewBindings.findChildViewById(rootView, id);
            if (titleCenterName == null) {
                break missingId;
            }

            return new IncludeToolbarNewYearBinding((RelativeLayout) rootView, backButton,
                    contentBack, titleRightImage, container, titleCenterName);
        }
        // getResourceName turns the numeric id left by the failed lookup into its resource name,
        // so the exception message names the missing view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
