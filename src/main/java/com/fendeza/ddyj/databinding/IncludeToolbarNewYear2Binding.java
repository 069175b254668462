/*
 * Wraps an inflated toolbar layout whose root is a RelativeLayout, keeping the root and two
 * required ImageView children in final fields. The constructor is private, so bind is the only way
 * to create an instance. bind looks the children up by id in a fixed order and throws on the first
 * one it cannot find, so every binding it returns has non-null views.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class IncludeToolbarNewYear2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final RelativeLayout container;

    private IncludeToolbarNewYear2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backButton, @NonNull ImageView shareButton,
            @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarNewYear2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its resource id in id before searching, so breaking out of this block
        // on a null result leaves id naming the missing child, and one error path serves both
        // lookups.
        missingId: {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            // The container is the root itself, cast rather than searched for; a root of any other
            // type throws ClassCastException here.
            RelativeLayout container = (RelativeLayout) rootView;

            return new IncludeToolbarNewYear2Binding((RelativeLayout) rootView, backButton,
                    shareButton, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
