/*
 * Binds a layout whose root is an androidx Toolbar to typed, final fields for its search box,
 * notify icon, notify count text and surrounding containers. bind finds seven children by id under
 * the root in a fixed order. The first one not found makes it throw a NullPointerException with
 * that id's resource name, so a returned binding has every field filled.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class IncludeToolbarHeadBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final RelativeLayout contentSearch;

    @NonNull
    public final FrameLayout flLayout;

    /**
     * Looked up under the id id_discover_notify, not a name matching this field.
     */
    @NonNull
    public final ImageView discoverNotify;

    @NonNull
    public final ImageView shopSearchCloseIv;

    @NonNull
    public final TextView shopSearchEt;

    @NonNull
    public final RelativeLayout shopSearchRl;

    @NonNull
    public final TextView tvNotifyCount;

    /**
     * Private; only bind constructs instances, passing the root cast to Toolbar and each found
     * child.
     */
    private IncludeToolbarHeadBinding(@NonNull Toolbar rootView,
            @NonNull RelativeLayout contentSearch, @NonNull FrameLayout flLayout,
            @NonNull ImageView discoverNotify, @NonNull ImageView shopSearchCloseIv,
            @NonNull TextView shopSearchEt, @NonNull RelativeLayout shopSearchRl,
            @NonNull TextView tvNotifyCount) {
        this.rootView = rootView;
        this.contentSearch = contentSearch;
        this.flLayout = flLayout;
        this.discoverNotify = discoverNotify;
        this.shopSearchCloseIv = shopSearchCloseIv;
        this.shopSearchEt = shopSearchEt;
        this.shopSearchRl = shopSearchRl;
        this.tvNotifyCount = tvNotifyCount;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * rootView must be a Toolbar holding all seven ids below; each call looks them up again and
     * returns a new binding.
     */
    @NonNull
    public static IncludeToolbarHeadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated right before each lookup, so a break leaves it holding the failing view's
        // id. With several views missing, the first in this order wins.
        missingId: {
            id = R.id.content_search;
            RelativeLayout contentSearch = ViewBindings.findChildViewById(rootView, id);
            if (contentSearch == null) {
                break missingId;
            }

            id = R.id.fl_layout;
            FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
            if (flLayout == null) {
                break missingId;
            }

            id = R.id.id_discover_notify;
            ImageView discoverNotify = ViewBindings.findChildViewById(rootView, id);
            if (discoverNotify == null) {
                break missingId;
            }

            id = R.id.shop_search_close_iv;
            ImageView shopSearchCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (shopSearchCloseIv == null) {
                break missingId;
            }

            id = R.id.shop_search_et;
            // shopSearchEt is typed TextView, so any TextView subclass carrying this id satisfies
            // the lookup.
            TextView shopSearchEt = ViewBindings.findChildViewById(rootView, id);
            if (shopSearchEt == null) {
                break missingId;
            }

            id = R.id.shop_search_rl;
            RelativeLayout shopSearchRl = ViewBindings.findChildViewById(rootView, id);
            if (shopSearchRl == null) {
                break missingId;
            }

            id = R.id.tv_notify_count;
            TextView tvNotifyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyCount == null) {
                break missingId;
            }

            // The cast to Toolbar comes after all seven lookups, so a root of another type throws
            // ClassCastException only when every child was found.
            return new IncludeToolbarHeadBinding((Toolbar) rootView, contentSearch, flLayout,
                    discoverNotify, shopSearchCloseIv, shopSearchEt, shopSearchRl, tvNotifyCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
