/*
 * Asks whether to save, posting a SaveEvent on the default EventBus when confirmed.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentSaveBinding;
import com.fendeza.ddyj.event.SaveEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * Asks whether to save. OK passes a new SaveEvent to EventBus.getDefault().post and then dismisses; Cancel only
 * dismisses.
 */
public class SaveDialogFragment extends BaseCenterDialogFragment {

    private FragmentSaveBinding binding;

    public static SaveDialogFragment getInstance() {
        return new SaveDialogFragment();
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_save;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentSaveBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void getArgument() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Both buttons share onViewClicked, which chooses the action by view id.
        binding.btnCancel.setOnClickListener(this::onViewClicked);
        binding.btnOk.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // The event is posted before dismiss, so subscribers receive it while this dialog
                // is still attached.
                SaveEvent saveEvent = new SaveEvent();
                EventBus.getDefault().post(saveEvent);
                dismiss();
                break;
        }
    
    }

    @Override
    public boolean onBackPressed() {
        // Returns false with no other action; unlike the user and verification dialogs, it does
        // not dismiss here.
        return false;
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
