package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog that shows a view the caller has inflated, in the given theme.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        setContentView(view);
    }
}
