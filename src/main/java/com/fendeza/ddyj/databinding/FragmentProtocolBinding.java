/*
 * Binds the protocol layout's root and six required child views to typed fields: two TextViews
 * used as buttons, a LinearLayout, a RelativeLayout, a NestedScrollView and a content TextView.
 * inflate builds the tree from R.layout.fragment_protocol and hands it to bind. bind checks each
 * child in a fixed order and throws on the first absent one, so a returned binding holds only
 * non-null views, and getRoot returns the root cast to LinearLayout.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class FragmentProtocolBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, not Button, so callers get TextView methods on it; the same holds for
     * btn2.
     */
    @NonNull
    public final TextView btn;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final LinearLayout content3;

    @NonNull
    public final RelativeLayout rl;

    /**
     * Typed as the androidx NestedScrollView; its resource id is the camel-case R.id.scrollView,
     * unlike the underscore ids around it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvContent;

    /**
     * Private; bind is the only caller, and because btn, btn2 and tvContent share the TextView
     * type, the argument order there must match these parameters or fields get the wrong views.
     */
    private FragmentProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
            @NonNull TextView btn2, @NonNull LinearLayout content3, @NonNull RelativeLayout rl,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btn = btn;
        this.btn2 = btn2;
        this.content3 = content3;
        this.rl = rl;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params during inflation; attaching happens
        // through addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProtocolBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run btn, btn2, content3, rl, scrollView, tv_content; if both rl and
            // tv_content are absent, only rl is reported because the first break ends the search.
            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.btn2;
            TextView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.content3;
            LinearLayout content3 = ViewBindings.findChildViewById(rootView, id);
            if (content3 == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six children are found, so a wrong
            // root class surfaces as ClassCastException here.
            return new FragmentProtocolBinding((LinearLayout) rootView, btn, btn2, content3, rl,
                    scrollView, tvContent);
        }
        // After the break, id names the failed lookup; getResourceName gives its package:id/name
        // form for the message, and the exception replaces any partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
