/*
 * Binds the activity_withdraw layout's SlidingTabLayout, ViewPager and included toolbar to typed
 * fields. Both inflate methods inflate the layout and pass the result to bind. bind looks up the
 * three views by id in order, wraps the toolbar in an IncludeToolbarBinding, and throws naming the
 * first id it cannot find. The root view must be a LinearLayout.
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

public final class ActivityWithdrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final ViewPager viewpager;

    private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
                                    @NonNull SlidingTabLayout slidingTabLayout,
                                    @NonNull IncludeToolbarBinding toolbar,
                                    @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.slidingTabLayout = slidingTabLayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. attachToRoot stays false so inflate returns the
        // new root, which is attached by hand when asked. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out skips the return and reaches the throw, with id still set to the lookup
        // that came back null. Example: with no viewpager in the tree, sliding_tab_layout and
        // toolbar are found first and the message names viewpager.
        missingId:
        {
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
            // The toolbar's binding is built before viewpager is checked, so it is created even
            // when that last lookup then fails.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails with ClassCastException here, after every
            // lookup has passed.
            return new ActivityWithdrawBinding((LinearLayout) rootView, slidingTabLayout,
                    binding_toolbar, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; views later in the order are never checked once
        // one lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
