/*
 * Binds the activity_withdrawal_details layout to typed fields. Instead of the shared toolbar
 * binding, this layout carries its own back image, back container and two title TextViews, plus a
 * SlidingTabLayout and a pager of the project's ViewPager2 class. Both inflate methods inflate the
 * layout and pass the root to bind. bind finds each view by id in order and constructs the binding
 * only if none is missing, otherwise throwing with the first missing id's name.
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
import com.fendeza.ddyj.adapter.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityWithdrawalDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The back control is an ImageView; it is bound directly here, since this layout has no
     * toolbar binding.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RelativeLayout contentBack;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvTitleCenterName;

    @NonNull
    public final TextView tvTitleRightName;

    /**
     * ViewPager2 here is the class from com.fendeza.ddyj.adapter. A view of any other type
     * under viewpager fails with ClassCastException at lookup.
     */
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private; bind is the only caller and has already checked each argument for null.
     */
    private ActivityWithdrawalDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
                                             @NonNull RelativeLayout contentBack,
                                             @NonNull SlidingTabLayout tabLayout,
                                             @NonNull TextView tvTitleCenterName,
                                             @NonNull TextView tvTitleRightName, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.contentBack = contentBack;
        this.tabLayout = tabLayout;
        this.tvTitleCenterName = tvTitleCenterName;
        this.tvTitleRightName = tvTitleRightName;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached; the caller is responsible for placing getRoot() in the view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root, and parent only supplies layout
        // params. When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_withdrawal_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a failed lookup still throws with root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of the labeled block jumps to the throw with id left at the failed lookup.
        // Example: if tv_title_right_name is absent, the four lookups before it succeed and the
        // message names tv_title_right_name, while viewpager is never checked.
        missingId:
        {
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

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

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

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException when the root is any other
            // class, after all six lookups pass.
            return new ActivityWithdrawalDetailsBinding((LinearLayout) rootView, btnBack, contentBack,
                    tabLayout, tvTitleCenterName, tvTitleRightName, viewpager);
        }
        // Turns the numeric id into its full resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
