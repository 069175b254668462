/*
 * Builds a small input dialog entirely in code: a vertical layout holds a title, a number field
 * and a row of two equal buttons, placed in a BaseDialog. The constructor creates all views and
 * click handlers, the setters fill in texts and the listener, and show displays the dialog.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;

/**
 * Dialog with a title, one number field and confirm/cancel buttons. Confirm hands the typed
 * text to the listener; both buttons close the dialog.
 */
public final class InputDialog {

    public static final class Builder {
        private final Context context;
        private final BaseDialog dialog;
        private final TextView titleView;
        private final EditText inputView;
        private final TextView confirmView;
        private final TextView cancelView;
        /**
         * Read when a button is clicked, not when the handlers are built, so it may be set after
         * show; when null, both buttons just close the dialog.
         */
        private OnListener listener;

        public Builder(Context context) {
            this.context = context;
            float density = context.getResources().getDisplayMetrics().density;
            // 16dp on top and sides; bottom padding is 0 so the button row meets the dialog's
            // edge.
            int padding = (int) (16 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setPadding(padding, padding, padding, 0);

            titleView = new TextView(context);
            titleView.setTextSize(17);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);

            inputView = new EditText(context);
            // The number class without signed or decimal flags sets the field up for digits only.
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
            root.addView(inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout buttons = new LinearLayout(context);
            // Cancel is added first, so it sits left of confirm; each gets half the row and 48dp
            // of height.
            cancelView = createButton(Color.parseColor("#999999"));
            confirmView = createButton(Color.parseColor("#28B2CE"));
            buttons.addView(cancelView, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
            buttons.addView(confirmView, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
            root.addView(buttons);

            dialog = new BaseDialog(context);
            dialog.setContentView(root);
            cancelView.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
            confirmView.setOnClickListener(v -> {
                // Dismisses before calling back, so onConfirm gets an already closed dialog; the
                // text is trimmed, and an empty or blank field arrives as an empty string.
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(dialog, inputView.getText().toString().trim());
                }
            });
        }

        private TextView createButton(int textColor) {
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(16);
            button.setTextColor(textColor);
            return button;
        }

        /**
         * Setters change the views directly, so they take effect before or after show and return
         * the builder for chaining.
         */
        public Builder setTitle(String title) {
            titleView.setText(title);
            return this;
        }

        public Builder setHint(String hint) {
            inputView.setHint(hint);
            return this;
        }

        public Builder setConfirm(String text) {
            confirmView.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            cancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns the one dialog built in the constructor; calling show again shows that same
         * instance.
         */
        public BaseDialog show() {
            dialog.show();
            return dialog;
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog, String content);

        void onCancel(BaseDialog dialog);
    }
}
