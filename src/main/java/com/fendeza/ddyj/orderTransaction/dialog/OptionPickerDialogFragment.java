/*
 * Shows a bottom dialog with a titled option wheel, a close button and a confirm button. Data,
 * default value and default position may be set before or after the view exists. The setters store
 * each value and pass it to the wheel only once getArgument has set initialized, and getArgument
 * replays whatever was stored. Confirming reports the current position and item to the listener,
 * and either button dismisses the dialog.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseBottomDialogFragment;
import com.fendeza.ddyj.databinding.FragmentPickerBinding;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

public class OptionPickerDialogFragment extends BaseBottomDialogFragment {
    private FragmentPickerBinding binding;
    private OnOptionPickedListener onOptionPickedListener;
    private List<?> data;
    private Object defaultValue;
    private boolean initialized = false;
    /**
     * -1 means no default position was requested, so a position of -1 cannot be passed through.
     */
    private int defaultPosition = -1;

    public static OptionPickerDialogFragment getInstance(@Nullable Bundle bundle) {
        OptionPickerDialogFragment dialogFragment = new OptionPickerDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Reads the title and configures the wheel through binding, so the binding must already be
     * inflated when this runs.
     */
    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            binding.tvTitle.setText(title);
        }
        // Set before the stored values are applied, so setters called from here on update the
        // wheel directly.
        initialized = true;
        // The subclass hook is used only when no data, or an empty list, was set. Its default
        // returns null, which is what the wheel then receives.
        if (data == null || data.size() == 0) {
            data = provideData();
        }
        binding.wheelPickerWheel.setData(data);
        // The defaults are applied after setData because they pick among the data's items.
        if (defaultValue != null) {
            binding.wheelPickerWheel.setDefaultValue(defaultValue);
        }
        if (defaultPosition != -1) {
            binding.wheelPickerWheel.setDefaultPosition(defaultPosition);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivClose.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
        // Sizes are scaled by font density; at scaledDensity 3, 15f becomes 45 px. The curtain
        // radius and padding use plain density, so they ignore the user's font scale.
        binding.wheelPickerWheel.setTextSize(getResources().getDisplayMetrics().scaledDensity * 15f);
        binding.wheelPickerWheel.setTextColor(Color.parseColor("#333333"));
        binding.wheelPickerWheel.setSelectedTextSize(getResources().getDisplayMetrics().scaledDensity * 17f);
        binding.wheelPickerWheel.setSelectedTextBold(true);
        binding.wheelPickerWheel.setCurtainEnabled(true);
        binding.wheelPickerWheel.setCurtainCorner(1);
        binding.wheelPickerWheel.setCurtainColor(Color.parseColor("#F5F5F5"));
        binding.wheelPickerWheel.setCurtainRadius(getResources().getDisplayMetrics().density * 24f);
        int padding = (int) (getResources().getDisplayMetrics().density * 10f);
        binding.wheelPickerWheel.setPadding(padding, 0, padding, 0);
    }

    /**
     * The listener is called only for the confirm button and only when one is set. Every click
     * routed here, including the close button, dismisses the dialog.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            if (onOptionPickedListener != null) {
                int postion = binding.wheelPickerWheel.getWheelView().getCurrentPosition();
                Object o = binding.wheelPickerWheel.getWheelView().getCurrentItem();
                onOptionPickedListener.onOptionPicked(postion, o);
            }
        }
        dismiss();
    }

    @NonNull
    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentPickerBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_picker;
    }

    /**
     * 供子类提供数据，在未设置数据时调用
     */
    protected List<?> provideData() {
        return null;
    }

    /**
     * 设置数据，已初始化时同时更新滚轮
     */
    public void setData(@NonNull List<?> data) {
        // Stored even before initialization, so getArgument can apply it later instead of calling
        // provideData.
        this.data = data;
        if (initialized){
            binding.wheelPickerWheel.setData(data);
        }
    }

    /**
     * 设置默认选中项位置
     */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
        if (initialized){
            binding.wheelPickerWheel.setDefaultPosition(position);
        }
    }

    /**
     * 设置默认选中项
     */
    public void setDefaultValue(Object value) {
        defaultValue = value;
        if (initialized){
            binding.wheelPickerWheel.setDefaultValue(value);
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.onOptionPickedListener = listener;
    }

    /**
     * These accessors read from binding, so they are usable only after createViewBinding has run.
     */
    public final TextView getLabelView() {
        return binding.wheelPickerWheel.getLabelView();
    }

    public final OptionWheelLayout getWheelLayout() {
        return binding.wheelPickerWheel;
    }

    public final WheelView getWheelView() {
        return binding.wheelPickerWheel.getWheelView();
    }

    /**
     * Becomes true once getArgument has applied the stored values, and stays true from then on.
     */
    public final boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }
}
