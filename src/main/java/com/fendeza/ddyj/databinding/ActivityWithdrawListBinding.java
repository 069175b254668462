/*
 * Binds the views of the activity_withdraw_list layout to typed fields. These are a
 * MaterialButton, a select-all ImageView, three container layouts, a RecyclerView inside a
 * SmartRefreshLayout, and the included toolbar. Both inflate methods inflate the layout and pass
 * the new root to bind. bind looks up each view by id in a fixed order, wraps the toolbar in an
 * IncludeToolbarBinding, and throws naming the first absent id. The root must be a LinearLayout.
 * The object keeps only these references and no state of its own.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithdrawListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCommit;

    /**
     * Though named as a button, this is bound as an ImageView, the class the lookup casts to.
     */
    @NonNull
    public final ImageView btnSelectAll;

    @NonNull
    public final LinearLayout contentAll;

    @NonNull
    public final RelativeLayout contentNoData;

    @NonNull
    public final RelativeLayout contentPay;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Nested binding for the included toolbar, created by bind from the view with id toolbar.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * Private, so bind is the only way to create an instance, and it passes no null argument.
     */
    private ActivityWithdrawListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCommit,
                                        @NonNull ImageView btnSelectAll, @NonNull LinearLayout contentAll,
                                        @NonNull RelativeLayout contentNoData, @NonNull RelativeLayout contentPay,
                                        @NonNull ImageView iv, @NonNull RecyclerView recyclerView,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull IncludeToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.btnSelectAll = btnSelectAll;
        this.contentAll = contentAll;
        this.contentNoData = contentNoData;
        this.contentPay = contentPay;
        this.iv = iv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and the caller adds it where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate gets attachToRoot false so that it returns the root and not parent. Attaching
        // happens below only when asked, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_withdraw_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block to the throw after it, with id holding
        // the id that came back null. Example: if content_noData is absent, btn_commit,
        // btn_select_all and content_all are found, and the message names content_noData. The
        // later ids are never checked.
        missingId:
        {
            id = R.id.btn_commit;
            // The lookup's generic type is taken from this variable, so a view with this id that
            // is not a MaterialButton fails with ClassCastException rather than the missing-view
            // error.
            MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.btn_select_all;
            ImageView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAll == null) {
                break missingId;
            }

            id = R.id.content_all;
            LinearLayout contentAll = ViewBindings.findChildViewById(rootView, id);
            if (contentAll == null) {
                break missingId;
            }

            id = R.id.content_noData;
            RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
            if (contentNoData == null) {
                break missingId;
            }

            id = R.id.content_pay;
            RelativeLayout contentPay = ViewBindings.findChildViewById(rootView, id);
            if (contentPay == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // The RecyclerView and SmartRefreshLayout are looked up separately, each from
            // rootView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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
            // The toolbar is the last lookup here, so its binding is built only once every other
            // view has been found.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            // The cast requires a LinearLayout root. Any other class fails with ClassCastException
            // after all nine lookups succeed.
            return new ActivityWithdrawListBinding((LinearLayout) rootView, btnCommit, btnSelectAll,
                    contentAll, contentNoData, contentPay, iv, recyclerView, refreshLayout,
                    binding_toolbar);
        }
        // Converts the failed id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
