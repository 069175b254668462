/*
 * Draws four bordered boxes in a row and lays a transparent, cursorless numeric EditText over the
 * whole view, so taps and typing go to that field. After each edit, its watcher copies one
 * character into each box and blanks the boxes past the input's length. The watcher then tells the
 * listener, if one is set. A length filter stops the input at four characters.
 */
package com.fendeza.ddyj.orderTransaction.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of digit boxes filled from one hidden input. Each edit is reported with onTextChange,
 * and the full code with onComplete once every box holds a digit.
 */
public class VerificationCodeView extends FrameLayout {
    /**
     * Sets both the number of boxes and the length filter, so the watcher's indexing into cells
     * always stays in range.
     */
    private static final int CODE_LENGTH = 4;

    private final TextView[] cells = new TextView[CODE_LENGTH];
    private final EditText input;
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp, used to convert the dp sizes below: 1 for the stroke, 4 for corners and
        // margins, 44 for the height.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            cell.setTextColor(Color.parseColor("#333333"));
            GradientDrawable box = new GradientDrawable();
            box.setStroke((int) density, Color.parseColor("#CCCCCC"));
            box.setCornerRadius(4 * density);
            cell.setBackground(box);
            // Width 0 with weight 1 splits the row evenly among the boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(cell, params);
            cells[i] = cell;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // The field's text and cursor are hidden so only the boxes show the digits, while the
        // field still receives the keystrokes.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Example: input "37" puts 3 and 7 in boxes 0 and 1 and blanks boxes 2 and 3,
                    // which also clears digits left over from a longer earlier input.
                    cells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (onCodeFinishListener != null) {
                    onCodeFinishListener.onTextChange(VerificationCodeView.this, code);
                    // onComplete fires on every edit that leaves exactly four characters, not only
                    // the first time.
                    if (code.length() == CODE_LENGTH) {
                        onCodeFinishListener.onComplete(VerificationCodeView.this, code);
                    }
                }
            }
        });
        // The field is added after the row, so it draws on top, and MATCH_PARENT lets it catch
        // touches anywhere on the view.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /**
     * Clears every box, which also reports the empty code through onTextChange.
     */
    public void setEmpty() {
        input.setText("");
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
