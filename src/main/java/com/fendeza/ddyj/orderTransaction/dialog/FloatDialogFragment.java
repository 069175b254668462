/*
 * Shows a title-less dialog pinned to the left edge of the screen, as wide as its content and as
 * tall as the window. Its layout gets a fixed text, and a button clears the background of a
 * container. Showing and dismissing both use the state-loss-tolerant fragment calls, so neither
 * throws when the host has already saved its state. Key events reaching the dialog are logged and
 * then passed on unhandled.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fendeza.ddyj.R;

import java.util.Objects;

public class FloatDialogFragment extends DialogFragment {

    private void initView(View view) {
        TextView tv = view.findViewById(R.id.tv);
        Button common_nav_left_btn = view.findViewById(R.id.btn_click);
        LinearLayout content_btn = view.findViewById(R.id.content_btn);
        common_nav_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resource id 0 removes the current background drawable instead of loading a new
                // one.
                content_btn.setBackgroundResource(0);
            }
        });

        tv.setText("改变了文字");
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the state-loss variant, so the dialog can be closed even
        // after onSaveInstanceState. The trade-off is that the dismissal may not survive a state
        // restore.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it has to be in place before the dialog object is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.style_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_float_dialog, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        // Window changes are made in onStart because the dialog and its window exist by then.
        // Clearing the decor padding lets the content sit flush against the left edge.
        window.setGravity(Gravity.LEFT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 记录按键，不拦截
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                Log.e("YM", "按键:" + keyCode);

                // Returning false leaves the event unconsumed, so back and other keys keep their
                // default handling.
                return false;
            }
        });

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adding the fragment with a tag but no container makes it appear as a dialog. Committing
        // with state loss allowed avoids the exception the default show would throw after the
        // state is saved.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this,tag);
        ft.commitAllowingStateLoss();
    }
}
