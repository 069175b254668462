/*
 * Binds the activity_withdrecor layout to typed fields: a no-data RelativeLayout with an
 * ImageView, a ListView, a SmartRefreshLayout and the included toolbar. Both inflate methods
 * inflate the layout and pass the root to bind. bind checks each id in order, builds the toolbar's
 * nested binding, and returns a binding only when every view is present. Otherwise it throws,
 * naming the first missing id. The root must be a LinearLayout.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithdrecorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentNoData;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ListView listview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * Private, so bind is the only way to get an instance, and it never passes a null view.
     */
    private ActivityWithdrecorBinding(@NonNull LinearLayout rootView,
                                      @NonNull RelativeLayout contentNoData,
                                      @NonNull ImageView iv, @NonNull ListView listview,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull IncludeToolbarBinding toolbar) {
        this.rootView = rootView;
        this.contentNoData = contentNoData;
        this.iv = iv;
        this.listview = listview;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrecorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrecorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the new root rather than parent. Attaching
        // happens by hand below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_withdrecor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrecorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks to the throw after this block, with id set to that lookup's id.
        // Example: if listview is missing, content_noData and iv are found, and the message names
        // listview while refreshLayout and toolbar go unchecked.
        missingId:
        {
            id = R.id.content_noData;
            RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
            if (contentNoData == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.listview;
            // A view with id listview that is not a ListView throws ClassCastException here
            // instead of the missing-view error.
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Built only after the four earlier lookups succeed, since toolbar is the last id
            // checked.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            // The cast requires a LinearLayout root; any other class fails with ClassCastException
            // at this point.
            return new ActivityWithdrecorBinding((LinearLayout) rootView, contentNoData, iv, listview,
                    refreshLayout, binding_toolbar);
        }
        // Converts the failed id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
