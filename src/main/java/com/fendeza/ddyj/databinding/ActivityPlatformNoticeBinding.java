/*
 * Binds the activity_platform_notice layout, which has two required children: the included toolbar
 * and the tv_content text view. Both inflate overloads build the tree and pass its root to bind,
 * which returns a binding only when both exist and otherwise throws naming the first missing id.
 * The toolbar is held as a nested IncludeToolbarBinding, so its own children are reached through
 * it.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityPlatformNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built from the view found under R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView contentText;

    private ActivityPlatformNoticeBinding(@NonNull LinearLayout rootView,
                                          @NonNull IncludeToolbarBinding toolbar,
                                          @NonNull TextView contentText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlatformNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlatformNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the layout root rather than the
        // parent; the manual addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_platform_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlatformNoticeBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view; the toolbar
        // is checked first and is the one reported when both are absent.
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a LinearLayout.
            return new ActivityPlatformNoticeBinding((LinearLayout) rootView, binding_toolbar,
                    contentText);
        }
        // For example, a layout without tv_content reports "Missing required view with ID:
        // com.fendeza.ddyj:id/tv_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
