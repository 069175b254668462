/*
 * Checks a string against a simple email pattern, treating null and empty strings as invalid.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 类的作用  邮箱格式校验
 */
public class EmailValidator {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isValid(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
