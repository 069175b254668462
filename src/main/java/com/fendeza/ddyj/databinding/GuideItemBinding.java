package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose layout is a single AppCompatImageView, so the root is the only view it exposes.
 */
public final class GuideItemBinding implements ViewBinding {
    /**
     * The root view of the layout for which this class holds all the views.
     */
    @NonNull
    private AppCompatImageView root;

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return root;
    }

}
