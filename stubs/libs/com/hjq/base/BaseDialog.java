/* Stand-in for the AndroidProject base library (com.hjq.base), which is published nowhere: the
   dialog type that InputDialog's listener receives. */
package com.hjq.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
