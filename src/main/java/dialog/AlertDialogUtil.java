package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 类的作用  只有一个按钮的提示框，点击按钮关闭
 */
public class AlertDialogUtil {

    public static void showAlertDialog(Context context, String title, CharSequence message, String buttonText) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .show();
    }

    public static void showTipDialog(Context context, String title, CharSequence message) {
        showAlertDialog(context, title, message, "知道了");
    }
}
