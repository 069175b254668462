package loading;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.fendeza.ddyj.R;

/**
 * Spinner shown over an activity while a request is running. init must be called before show.
 */
public class LoadingDialog {
    private Dialog dialog;

    public void init(Activity activity) {
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
