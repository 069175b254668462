package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fendeza.ddyj.MyApplication;

/**
 * 类的作用  隐藏键盘
 */
public class KeyboardUtils {

    public static void hideKeyboard(View v) {
        // Uses the service from the application context. If the service is null, it returns
        // quietly.
        InputMethodManager imm = (InputMethodManager) MyApplication.instance
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
