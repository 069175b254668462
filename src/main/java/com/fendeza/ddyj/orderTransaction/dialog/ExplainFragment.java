/*
 * Shows a dialog with no arguments or listeners, only the fragment_explain layout. It uses the
 * centred base class but is placed at the top of the screen by overriding getGravity.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentExplainBinding;

public class ExplainFragment extends BaseCenterDialogFragment {

    public static final String TAG = "ExplainFragment";
    private FragmentExplainBinding binding;

    public static ExplainFragment getInstance() {
        ExplainFragment instance = new ExplainFragment();
        return instance;
    }

    @Override
    protected void getArgument() {

    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentExplainBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_explain;
    }

    @Override
    public boolean onBackPressed() {
        // Unlike the other dialogs in this package, back does not call dismiss here; it only
        // returns false.
        return false;
    }

    @Override
    protected int getGravity() {
        // Overrides the base gravity so the dialog sits at the top.
        return Gravity.TOP;
    }

}
