/*
 * Holds typed references to the worker screen layout: a LinearLayout root with two RelativeLayout
 * panels, an image, a MaxRecyclerView, an included toolbar and two text views. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves all seven children by id
 * and returns the binding only when every one is present; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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
import com.fendeza.ddyj.view.MaxRecyclerView;

public final class ActivityWorkerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentInfo;

    @NonNull
    public final RelativeLayout contentNoData;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaxRecyclerView recyclerView;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView tvMarginMoney;

    @NonNull
    public final TextView tvTipsContent;

    private ActivityWorkerBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout contentInfo, @NonNull RelativeLayout contentNoData,
            @NonNull ImageView icon, @NonNull MaxRecyclerView recyclerView,
            @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvMarginMoney,
            @NonNull TextView tvTipsContent) {
        this.rootView = rootView;
        this.contentInfo = contentInfo;
        this.contentNoData = contentNoData;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvMarginMoney = tvMarginMoney;
        this.tvTipsContent = tvTipsContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards makes root the inflated LinearLayout
        // in both cases; with true, LayoutInflater would return the parent and bind would search
        // the wrong tree.
        View root = inflater.inflate(R.layout.activity_worker, parent, false);
        if (attachToParent) {
            // parent is nullable in the signature but must be non-null when attachToParent is
            // true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found; the lookups run top to bottom, so only the first absent view is reported.
        int id;
        missingId: {
            id = R.id.content_info;
            RelativeLayout contentInfo = ViewBindings.findChildViewById(rootView, id);
            if (contentInfo == null) {
                break missingId;
            }

            id = R.id.content_noData;
            RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
            if (contentNoData == null) {
                break missingId;
            }

            // The icon field comes from the view with id iv, so the field name and the layout id
            // differ.
            id = R.id.iv;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The included toolbar is located as a plain View and then handed to its own binding
            // class before the next lookup runs.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv_margin_money;
            TextView tvMarginMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginMoney == null) {
                break missingId;
            }

            id = R.id.tv_tips_content;
            TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsContent == null) {
                break missingId;
            }

            return new ActivityWorkerBinding((LinearLayout) rootView, contentInfo, contentNoData,
                    icon, recyclerView, binding_toolbar, tvMarginMoney, tvTipsContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
