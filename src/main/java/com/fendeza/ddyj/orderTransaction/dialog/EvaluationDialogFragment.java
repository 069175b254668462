/*
 * Shows a centred dialog with an evaluation image. Tapping the content opens
 * NewWaitingOrderActivity for the order in the NeedsNoEntry passed in the arguments, and the close
 * icon or back dismisses the dialog. getArgument must have run before the content is tapped, since
 * the tap reads mNeedsNoEntry.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.NewWaitingOrderActivity;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.HomeEvaluationDialogBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.NeedsNoEntry;

/**
 * dialog-评价弹框
 */
public class EvaluationDialogFragment extends BaseCenterDialogFragment {

    private HomeEvaluationDialogBinding binding;
    private NeedsNoEntry mNeedsNoEntry;

    public static EvaluationDialogFragment getInstance(Bundle bundle) {
        EvaluationDialogFragment instance = new EvaluationDialogFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null if no bundle was passed. The content tap reads the entry's data id.
            mNeedsNoEntry = (NeedsNoEntry) bundle.getSerializable("needsNoEntry");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivCloseEvaluation.setOnClickListener(this::onViewClicked);
        // The close icon is passed to the progress loader along with the target image.
        GlideImage.getInstance().loadImageProgress(getLifecycleActivity(), R.mipmap.home_evaluation, binding.ivHomeEvaluation, binding.ivCloseEvaluation);
        binding.contentEvaluation.setOnClickListener(v -> {
            Intent intent = new Intent(getLifecycleActivity(), NewWaitingOrderActivity.class);
            intent.putExtra("id", mNeedsNoEntry.getData().getId());
            // Besides the entry's id, the extras are fixed strings: type "0" and voice "other".
            intent.putExtra("type", "0");
            intent.putExtra("voice", "other");
            startActivity(intent);
            // Dismissed after the activity is started, so the dialog is not left open beneath it.
            dismiss();
        });
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        this.binding = HomeEvaluationDialogBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.home_evaluation_dialog;
    }

    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }
}
