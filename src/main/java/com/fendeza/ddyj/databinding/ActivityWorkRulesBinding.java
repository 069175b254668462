/*
 * Wraps the work rules screen layout, a LinearLayout root holding a sliding tab strip, an included
 * toolbar and a ViewPager, in typed fields. Both inflate overloads funnel into bind, which finds
 * each child by id in a fixed order and either builds the binding or throws naming the first id it
 * could not find.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityWorkRulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final ViewPager viewPager;

    private ActivityWorkRulesBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout slidingTabLayout, @NonNull IncludeToolbarBinding toolbar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.slidingTabLayout = slidingTabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own LinearLayout instead of the
        // parent that LayoutInflater returns when attaching; the manual addView then requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_work_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkRulesBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block with id still set to the view
        // being sought, so the exception below reports exactly that id.
        missingId: {
            id = R.id.sliding_tab_layout;
            SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException.
            return new ActivityWorkRulesBinding((LinearLayout) rootView, slidingTabLayout,
                    binding_toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
