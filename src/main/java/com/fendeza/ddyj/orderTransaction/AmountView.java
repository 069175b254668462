/*
 * Numeric stepper view: a decrease button, an editable count and an increase button, inflated from
 * view_amount, that keep the count between 1 and the stock limit given through setGoods_storage.
 * Button taps and typed text both end in afterTextChanged. It clamps out-of-range text by
 * rewriting it, and that rewrite re-enters the same method with the corrected value. Callers
 * receive counts through a single OnAmountChangeListener.
 */
package com.fendeza.ddyj.orderTransaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fendeza.ddyj.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = "AmountView";
    /**
     * Current count. The buttons keep it within 1..goods_storage, but afterTextChanged stores a
     * typed value before clamping it.
     */
    private int amount = 1;

    /**
     * Upper bound for the count. While it stays at 1 the increase button never changes anything,
     * so callers set the real stock first.
     */
    private int goods_storage = 1;

    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    private OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = (EditText) findViewById(R.id.etAmount);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Attributes missing from the XML fall back to these defaults: buttons wrap their content,
        // the count field is 80 px wide, and a text size of 0 keeps the layout's own size.
        int btnWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_av_btnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int tvWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_av_tvWidth, 80);
        int tvTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_av_tvTextSize, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_av_btnTextSize, 0);
        typedArray.recycle();

        // Both buttons share one params object, so they always get the same width.
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(btnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
        etAmount.setLayoutParams(new LinearLayout.LayoutParams(tvWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnDecrease:
                if (amount > 1) {
                    amount--;
                    etAmount.setText(amount + "");
                }
                break;
            case R.id.btnIncrease:
                if (amount < goods_storage) {
                    amount++;
                    etAmount.setText(amount + "");
                }
                break;
        }

        // Dropping focus after a tap ends any typing in progress in the field.
        etAmount.clearFocus();

        // setText has already fired afterTextChanged, which notifies for in-range values. A tap
        // that changes the count therefore reaches the listener twice. A tap at a bound changes
        // nothing and reaches it once with the same count.
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().trim().isEmpty()) {
            etAmount.setText("1");;
        }
        if (!editable.toString().isEmpty()) {
            int amount;
            try {
                amount = Integer.valueOf(editable.toString());
            } catch (NumberFormatException e) {
                // Too many digits for an int: treat it as above any stock so it is clamped below.
                amount = Integer.MAX_VALUE;
            }
            // Example with goods_storage 5: typing "12" stores 12 here, then the text is reset to
            // "5". That re-enters this method, stores 5 and notifies with 5. Typing "0" is
            // replaced by "1" in the same way, so the listener never hears 12 or 0 in these cases.
            this.amount = amount;
            if (amount > goods_storage){
                etAmount.setText(goods_storage+"");
            }else if (amount == 0){
                etAmount.setText("1");
            }else {
                if (mListener != null) {
                    mListener.onAmountChange(this, amount);
                }
            }

        }
    }


    /**
     * Receives this view and the count after each tap and after each text change that is kept.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    /**
     * Holds one listener. A new call replaces the previous one, and null stops notifications.
     */
    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }
}
