package com.fendeza.ddyj.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Reply box above the keyboard: one text field (hinted with whom the reply goes to) and a send
 * button. Sending non-empty text hands it to the listener, which also closes the dialog.
 */
public class KeyMapDailog extends DialogFragment {
    private final String hint;
    private final CommentSendListener sendListener;

    public KeyMapDailog(String hint, CommentSendListener sendListener) {
        this.hint = hint;
        this.sendListener = sendListener;
    }

    /** For the system, when it restores the dialog: the reply target went with the old screen, so it closes. */
    public KeyMapDailog() {
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sendListener == null) {
            dismissAllowingStateLoss();
        }
    }

    /** Screens close the box in their onDestroy, after their fragments have gone; there it has nothing left to close. */
    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setBackgroundColor(Color.WHITE);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        EditText input = new EditText(requireContext());
        input.setHint(hint);
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.setSingleLine(true);
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView send = new TextView(requireContext());
        send.setText("发送");
        send.setTextColor(Color.parseColor("#28B2CE"));
        send.setPadding(padding, padding, padding, padding);
        root.addView(send);

        send.setOnClickListener(v -> send(input));
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send(input);
                return true;
            }
            return false;
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        input.requestFocus();
        return dialog;
    }

    private void send(EditText input) {
        String text = input.getText().toString();
        if (!TextUtils.isEmpty(text.trim())) {
            sendListener.onSend(text);
        }
    }

    public interface CommentSendListener {
        void onSend(String text);
    }
}
