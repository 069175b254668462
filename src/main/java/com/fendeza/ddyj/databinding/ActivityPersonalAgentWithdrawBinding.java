/*
 * Binds the activity_personal_agent_withdraw layout: three buttons, a RelativeLayout, an EditText,
 * the included toolbar and five TextViews are found by id in bind and kept in final fields. Both
 * inflate overloads build the tree and route its root through bind, which returns a binding only
 * when every view exists and otherwise throws with the first missing id. The toolbar is held as a
 * nested IncludeToolbarBinding rather than a raw view. Field, constructor argument and lookup must
 * stay in step when the layout changes.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityPersonalAgentWithdrawBinding implements ViewBinding {
    /**
     * Top-level view; the cast in bind requires the layout's root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button allButton;

    @NonNull
    public final Button commitButton;

    @NonNull
    public final Button withdrawalsRecordButton;

    /**
     * Bound from R.id.content, the plain id, unlike the numbered content ids other layouts use.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Bound from R.id.et_money; the only EditText in this binding, so it is the one input field.
     */
    @NonNull
    public final EditText moneyEditText;

    /**
     * Nested binding built from the view found under R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * textView and textView1 come from R.id.tv and R.id.tv1.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView1;

    /**
     * Bound from R.id.tv_leiJi_money, whose id differs from the field name.
     */
    @NonNull
    public final TextView cumulativeMoneyText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView tipsText;

    /**
     * Private, so instances come only from bind; arguments follow bind's order, and swapping two
     * of the same type would still compile.
     */
    private ActivityPersonalAgentWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button allButton,
                                                 @NonNull Button commitButton,
                                                 @NonNull Button withdrawalsRecordButton,
                                                 @NonNull RelativeLayout contentLayout,
                                                 @NonNull EditText moneyEditText,
                                                 @NonNull IncludeToolbarBinding toolbar,
                                                 @NonNull TextView textView, @NonNull TextView textView1,
                                                 @NonNull TextView cumulativeMoneyText,
                                                 @NonNull TextView moneyText, @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.allButton = allButton;
        this.commitButton = commitButton;
        this.withdrawalsRecordButton = withdrawalsRecordButton;
        this.contentLayout = contentLayout;
        this.moneyEditText = moneyEditText;
        this.toolbar = toolbar;
        this.textView = textView;
        this.textView1 = textView1;
        this.cumulativeMoneyText = cumulativeMoneyText;
        this.moneyText = moneyText;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalAgentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalAgentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the layout root; parent still gives
        // layout params, and the manual addView needs it non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_personal_agent_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalAgentWithdrawBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        // id is updated before every lookup, so after a break it names the view that was not
        // found; with several absent, the earliest in this order is reported.
        missingId: {
            id = R.id.btn_all;
            Button allButton = ViewBindings.findChildViewById(rootView, id);
            if (allButton == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button commitButton = ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.btn_withdrawals_record;
            Button withdrawalsRecordButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalsRecordButton == null) {
                break missingId;
            }

            id = R.id.content;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.et_money;
            EditText moneyEditText = ViewBindings.findChildViewById(rootView, id);
            if (moneyEditText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The include is located as a plain View first, so its absence is reported under
            // R.id.toolbar before the text views are searched.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_leiJi_money;
            TextView cumulativeMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityPersonalAgentWithdrawBinding((LinearLayout) rootView, allButton,
                    commitButton, withdrawalsRecordButton, contentLayout, moneyEditText,
                    binding_toolbar, textView, textView1, cumulativeMoneyText, moneyText, tipsText);
        }
        // Runs only after a break, with id holding the first missing view, e.g.
        // "com.fendeza.ddyj:id/et_money".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown while inflating or binding, so the failure appears before any field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
