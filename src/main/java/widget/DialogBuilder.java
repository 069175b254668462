package widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * 类的作用  标题、内容加确定/取消两个按钮的提示框，点击任一按钮后关闭
 */
public class DialogBuilder {

    private final Context context;
    private String title;
    private String message;
    private String positiveColor;
    private String positiveText;
    private View.OnClickListener positiveListener;
    private String negativeText;
    private View.OnClickListener negativeListener;
    private AlertDialog dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder create() {
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @param color 按钮文字颜色，如"#FF6600"；为空时用默认颜色
     */
    public void setPositiveButton(String color, String text, View.OnClickListener listener) {
        this.positiveColor = color;
        this.positiveText = text;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (d, which) -> onButton(which, positiveListener))
                .setNegativeButton(negativeText, (d, which) -> onButton(which, negativeListener))
                .show();
        if (!TextUtils.isEmpty(positiveColor)) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(positiveColor));
        }
    }

    private void onButton(int which, View.OnClickListener listener) {
        if (listener != null) {
            listener.onClick(dialog.getButton(which));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
