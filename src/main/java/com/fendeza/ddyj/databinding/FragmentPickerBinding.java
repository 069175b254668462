/*
 * Binds the picker layout's root and its four required child views (a MaterialButton, an
 * ImageView, a TextView and an OptionWheelLayout from the wheelpicker library) to typed fields.
 * inflate builds the tree from R.layout.fragment_picker and passes it to bind. bind looks up each
 * child by id and throws an exception naming the first one absent, so on success every field is
 * non-null, and getRoot returns the root cast to LinearLayout.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentPickerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final OptionWheelLayout wheelPickerWheel;

    /**
     * Private, so instances come only from bind, which passes views in this parameter order after
     * checking each for null.
     */
    private FragmentPickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext,
            @NonNull ImageView ivClose, @NonNull TextView tvTitle,
            @NonNull OptionWheelLayout wheelPickerWheel) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.wheelPickerWheel = wheelPickerWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets a given parent supply layout params without attaching;
        // attaching is done by addView next, so passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same checks as any other root, so inflate
        // fails the same way if a required id is absent.
        return bind(root);
    }

    @NonNull
    public static FragmentPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_next;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The last lookup; a view with this id that is not an OptionWheelLayout throws
            // ClassCastException here rather than returning null.
            id = R.id.wheel_picker_wheel;
            OptionWheelLayout wheelPickerWheel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerWheel == null) {
                break missingId;
            }

            // The root cast to LinearLayout runs only after all four children are found.
            return new FragmentPickerBinding((LinearLayout) rootView, btnNext, ivClose, tvTitle,
                    wheelPickerWheel);
        }
        // id still holds the failed lookup's id after the break, and the message gives its
        // package:id/name form, e.g. one ending in id/tv_title if that lookup was the first to
        // fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
