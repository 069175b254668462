/*
 * Binds the account-security screen's views to NewAccountSecurityActivity and routes taps on five
 * controls to its single onViewClicked handler. Each clickable view is looked up, optionally cast
 * into an activity field, and remembered here along with its debounced listener. Display-only
 * views are looked up and cast in one step. unbind reverses both: it nulls the activity's fields,
 * then detaches the five listeners, and it throws if it runs a second time.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class NewAccountSecurityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; that null state is what makes a repeat
     * unbind fail.
     */
    private NewAccountSecurityActivity target;

    private View viewBtnBack;
    private View viewContentBack;
    private View viewContentChangePhone;
    private View viewContentModifyPwd;
    /**
     * Unlike the other four clickable views, the logout row has no matching field on the activity;
     * this reference is the only handle unbind has for removing its listener.
     */
    private View viewContentLogout;

    @UiThread
    public NewAccountSecurityActivity_ViewBinding(final NewAccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception thrown when btn_back is missing,
        // and castView throws a similar error if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast, so a missing id or a wrong
        // widget class both fail at bind time.
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
        // Clickable rows set both a field and a listener; a new row needs a field here, a listener
        // block, and matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.content_change_phone, "field 'contentChangePhone' and method 'onViewClicked'");
        target.contentChangePhone = Utils.castView(view, R.id.content_change_phone, "field 'contentChangePhone'", RelativeLayout.class);
        viewContentChangePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_modify_pwd, "field 'contentModifyPwd' and method 'onViewClicked'");
        target.contentModifyPwd = Utils.castView(view, R.id.content_modify_pwd, "field 'contentModifyPwd'", RelativeLayout.class);
        viewContentModifyPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBindWeiChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_weiChat_status, "field 'tvBindWeiChatStatus'", TextView.class);
        // contentBindWeChat is bound as a field but gets no click handler from this binding.
        target.contentBindWeChat = Utils.findRequiredViewAsType(source, R.id.content_bind_weChat, "field 'contentBindWeChat'", RelativeLayout.class);
        // The description names only the method, because no activity field receives this view;
        // onViewClicked must recognise R.id.content_Logout by id.
        view = Utils.findRequiredView(source, R.id.content_Logout, "method 'onViewClicked'");
        viewContentLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAccountSecurityActivity target = this.target;
        // A repeated unbind throws instead of silently doing nothing, so callers must pair each
        // binding with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.tvBindPhone = null;
        target.contentChangePhone = null;
        target.contentModifyPwd = null;
        target.tvBindWeiChatStatus = null;
        target.contentBindWeChat = null;

        // The anonymous listeners hold the activity through the captured constructor parameter;
        // clearing them stops these views from keeping a finished activity reachable.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
        viewContentChangePhone.setOnClickListener(null);
        viewContentChangePhone = null;
        viewContentModifyPwd.setOnClickListener(null);
        viewContentModifyPwd = null;
        viewContentLogout.setOnClickListener(null);
        viewContentLogout = null;
    }
}
