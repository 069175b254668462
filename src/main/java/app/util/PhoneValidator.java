/*
 * Accepts only 11-digit strings that start with 1 and have 3–9 as the second digit; for example,
 * 13812345678 passes and 12812345678 fails.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 类的作用  手机号格式校验（11位，1开头，第二位3-9）
 */
public class PhoneValidator {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }
}
