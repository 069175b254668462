package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.fendeza.ddyj.R;

/**
 * One spinner at a time over the given screen, opened while a request runs and closed by its result.
 */
public class LoadingDialog2 {
    private static Dialog dialog;

    public static void show(Context context, int style) {
        dismiss();
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
