/*
 * Binds the settings screen to NewSettingActivity: nineteen activity fields are filled from the
 * source view, and thirteen of them are also clickable rows or buttons sent to onViewClicked. In
 * the constructor each clickable entry is found, cast into its field, stored here and given a
 * debounced listener, while text views are resolved by a typed lookup. unbind throws if called
 * twice, nulls all nineteen fields, then removes the thirteen listeners through the views kept
 * here.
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
import com.google.android.material.button.MaterialButton;

public class NewSettingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind nulls it before clearing anything else, so a second call fails
     * before touching the views.
     */
    private NewSettingActivity target;

    /**
     * Every clickable view is also an activity field, yet it is stored here as well because unbind
     * clears the activity fields before removing listeners.
     */
    private View viewBtnBack;
    private View viewContentBack;
    private View viewContentName;
    private View viewContentBindCard;
    private View viewContentDistance;
    private View viewContentLoginName;
    private View viewContentBlacklist;
    private View viewContentAccount;
    private View viewContentAbout;
    private View viewContentVersion;
    /**
     * Holds the logout button, which is cast to MaterialButton rather than RelativeLayout like the
     * rows.
     */
    private View viewBtnLoginOut;
    /**
     * Holds the view with the plain id R.id.content, which is bound to a field also named content.
     */
    private View viewContent;
    private View viewContentCache;

    @UiThread
    public NewSettingActivity_ViewBinding(final NewSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        // Clicks pass through the library's shared debounce flag, so a second tap on any debounced
        // view before the main thread resets the flag is dropped.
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
        // Text views that show values get no listener; only their rows are clickable.
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
        // The row and the text view inside it are bound separately; here the RelativeLayout takes
        // the click, and onViewClicked must identify it by R.id.content_name.
        view = Utils.findRequiredView(source, R.id.content_name, "field 'contentName' and method 'onViewClicked'");
        target.contentName = Utils.castView(view, R.id.content_name, "field 'contentName'", RelativeLayout.class);
        viewContentName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_bind_card, "field 'contentBindCard' and method 'onViewClicked'");
        target.contentBindCard = Utils.castView(view, R.id.content_bind_card, "field 'contentBindCard'", RelativeLayout.class);
        viewContentBindCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvDistance is resolved between the lookups of other rows; the order doesn't matter
        // because each lookup searches the source independently, but all ids must be present.
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content_distance, "field 'contentDistance' and method 'onViewClicked'");
        target.contentDistance = Utils.castView(view, R.id.content_distance, "field 'contentDistance'", RelativeLayout.class);
        viewContentDistance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUserLoginName = Utils.findRequiredViewAsType(source, R.id.tv_user_login_name, "field 'tvUserLoginName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content_login_name, "field 'contentLoginName' and method 'onViewClicked'");
        target.contentLoginName = Utils.castView(view, R.id.content_login_name, "field 'contentLoginName'", RelativeLayout.class);
        viewContentLoginName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_blacklist, "field 'contentBlacklist' and method 'onViewClicked'");
        target.contentBlacklist = Utils.castView(view, R.id.content_blacklist, "field 'contentBlacklist'", RelativeLayout.class);
        viewContentBlacklist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_account, "field 'contentAccount' and method 'onViewClicked'");
        target.contentAccount = Utils.castView(view, R.id.content_account, "field 'contentAccount'", RelativeLayout.class);
        viewContentAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_about, "field 'contentAbout' and method 'onViewClicked'");
        target.contentAbout = Utils.castView(view, R.id.content_about, "field 'contentAbout'", RelativeLayout.class);
        viewContentAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content_version, "field 'contentVersion' and method 'onViewClicked'");
        target.contentVersion = Utils.castView(view, R.id.content_version, "field 'contentVersion'", RelativeLayout.class);
        viewContentVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
        // castView checks the widget class, so changing the button's element type in the layout
        // needs a matching field type and class argument here.
        target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", MaterialButton.class);
        viewBtnLoginOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
        target.content = Utils.castView(view, R.id.content, "field 'content'", RelativeLayout.class);
        viewContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description string uses the field's own spelling content_cache, so a lookup error
        // names it exactly as written on the activity.
        view = Utils.findRequiredView(source, R.id.content_cache, "field 'content_cache' and method 'onViewClicked'");
        target.content_cache = Utils.castView(view, R.id.content_cache, "field 'content_cache'", RelativeLayout.class);
        viewContentCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last and with no listener; the cache row above is what receives the tap.
        target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSettingActivity target = this.target;
        // The exception marks a second unbind; the fields are not cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are null, so any code that reads them
        // after unbind, such as a late callback, sees null.
        target.btnBack = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.tvUserStatus = null;
        target.contentName = null;
        target.contentBindCard = null;
        target.tvDistance = null;
        target.contentDistance = null;
        target.tvUserLoginName = null;
        target.contentLoginName = null;
        target.contentBlacklist = null;
        target.contentAccount = null;
        target.contentAbout = null;
        target.tvVersionName = null;
        target.contentVersion = null;
        target.btnLoginOut = null;
        target.content = null;
        target.content_cache = null;
        target.tv_cache_size = null;

        // Each removal drops the listener that captured the activity; the field is then nulled so
        // this binding no longer refers to the view either.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
        viewContentName.setOnClickListener(null);
        viewContentName = null;
        viewContentBindCard.setOnClickListener(null);
        viewContentBindCard = null;
        viewContentDistance.setOnClickListener(null);
        viewContentDistance = null;
        viewContentLoginName.setOnClickListener(null);
        viewContentLoginName = null;
        viewContentBlacklist.setOnClickListener(null);
        viewContentBlacklist = null;
        viewContentAccount.setOnClickListener(null);
        viewContentAccount = null;
        viewContentAbout.setOnClickListener(null);
        viewContentAbout = null;
        viewContentVersion.setOnClickListener(null);
        viewContentVersion = null;
        viewBtnLoginOut.setOnClickListener(null);
        viewBtnLoginOut = null;
        viewContent.setOnClickListener(null);
        viewContent = null;
        // The thirteenth and last listener removal, which matches the thirteen view references
        // declared at the top of the class.
        viewContentCache.setOnClickListener(null);
        viewContentCache = null;
    }
}
