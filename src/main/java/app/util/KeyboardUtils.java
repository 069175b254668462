/*
 * Shows, hides or toggles the soft keyboard through the input method service. Hiding needs only
 * the view's window token, so one overload uses the application instance as its context. The other
 * overloads take an activity, and the Fragment versions forward to them through requireActivity,
 * which throws if the fragment is not attached.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.fendeza.ddyj.MyApplication;

/**
 * 类的作用  隐藏键盘
 */
public class KeyboardUtils {

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) MyApplication.instance
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity, View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity, View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because showSoftInput acts on the view that holds input
            // focus. SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
            v.requestFocus();
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void toggleSoftInput(Activity activity, View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view argument plays no part here; SHOW_FORCED toggles the keyboard without
            // reference to any particular view.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void hideKeyboard(Fragment fragment, View v) {
        hideKeyboard(fragment.requireActivity(), v);
    }

    public static void showKeyboard(Fragment fragment, View v) {
        showKeyboard(fragment.requireActivity(), v);
    }

    public static void toggleSoftInput(Fragment fragment, View v) {
        toggleSoftInput(fragment.requireActivity(), v);
    }

}
