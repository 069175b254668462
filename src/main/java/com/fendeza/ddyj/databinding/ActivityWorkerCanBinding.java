/*
 * Binds the worker can layout to public final fields; its LinearLayout root holds two
 * RelativeLayout panels, two images, an included toolbar and four text views. inflate builds the
 * tree and calls bind, which looks up all nine children by id in declaration order. A single
 * absent child makes bind throw a NullPointerException naming that id, so a layout missing any of
 * them can never yield a binding.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityWorkerCanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentGd;

    @NonNull
    public final RelativeLayout contentZy;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvGd;

    @NonNull
    public final TextView tvZy;

    private ActivityWorkerCanBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout contentGd, @NonNull RelativeLayout contentZy,
            @NonNull ImageView icon, @NonNull ImageView icon1,
            @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv, @NonNull TextView tv1,
            @NonNull TextView tvGd, @NonNull TextView tvZy) {
        this.rootView = rootView;
        this.contentGd = contentGd;
        this.contentZy = contentZy;
        this.icon = icon;
        this.icon1 = icon1;
        this.toolbar = toolbar;
        this.tv = tv;
        this.tv1 = tv1;
        this.tvGd = tvGd;
        this.tvZy = tvZy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkerCanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkerCanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own root; when
        // attachToParent is true it is added to parent by hand, which then must not be null.
        View root = inflater.inflate(R.layout.activity_worker_can, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkerCanBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the constructor and falls through to the throw
        // below, with id holding the id whose lookup just returned null.
        missingId: {
            id = R.id.content_gd;
            RelativeLayout contentGd = ViewBindings.findChildViewById(rootView, id);
            if (contentGd == null) {
                break missingId;
            }

            id = R.id.content_zy;
            RelativeLayout contentZy = ViewBindings.findChildViewById(rootView, id);
            if (contentZy == null) {
                break missingId;
            }

            // Fields icon and icon1 are filled from ids iv and iv1, so searching the layout for
            // the field names will not find them.
            id = R.id.iv;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapping the toolbar view here means the binding's toolbar field exposes the
            // included layout's own binding rather than a raw View.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_gd;
            TextView tvGd = ViewBindings.findChildViewById(rootView, id);
            if (tvGd == null) {
                break missingId;
            }

            id = R.id.tv_zy;
            TextView tvZy = ViewBindings.findChildViewById(rootView, id);
            if (tvZy == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a root of another type reaches this cast and fails
            // with a ClassCastException instead of the missing-view exception.
            return new ActivityWorkerCanBinding((LinearLayout) rootView, contentGd, contentZy, icon,
                    icon1, binding_toolbar, tv, tv1, tvGd, tvZy);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, for
        // example a name ending in id/tv_zy when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
