/*
 * Validates 15- or 18-character resident ID numbers and upgrades 15-digit ones to 18 digits.
 * isValidIdCard trims the input, converts 15-digit input with convert15To18, and checks the digit
 * pattern. It then checks the embedded birth date with a strict parse-and-format round trip, and
 * compares the last character with computeCheckCode over the first 17 digits. The weights array is
 * shared static state, refilled on every check-code computation.
 */
package app.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdCardUtils {

    /**
     * Public and mutable. initWeights fills entry i with 2 to the power (17 - i) mod 11, so the
     * first weight is 131072 mod 11 = 7 and the last is 2.
     */
    public static int[] weights = new int[17];

    private static String computeCheckCode(String identifyNumber){

        // Every character must be a decimal digit and there can be at most 17, one per weight.
        int[] ai = new int[identifyNumber.length()];
        initWeights();
        int checkCode = 0;
        for(int i = 0; i < identifyNumber.length(); i++)
        {
            ai[i] = Integer.valueOf(identifyNumber.charAt(i) + "");
            ai[i] *= weights[i];
            checkCode += ai[i];
        }
        // The weighted sum mod 11 gives a check value from 12 down to 2. Remainders 0, 1 and 2
        // become 12, 11 and 10, which map to "1", "0" and "X"; a remainder of 3 gives "9".
        checkCode = 12 - checkCode % 11;
        String checkCodeLast;
        switch(checkCode)
        {
            case 10:
                checkCodeLast =  "X";
                break;

            case 11:
                checkCodeLast = "0";
                break;

            case 12:
                checkCodeLast = "1";
                break;
            default:
                checkCodeLast = String.valueOf(checkCode);
        }
        return checkCodeLast;
    }

    public static boolean isChinese(String str) {
        for (int i = 0; i < str.length(); i++) {
            // Accepts only characters from U+4E00 up to, but not including, U+9FA5. An empty
            // string returns true.
            if (! (str.charAt(i) >= '\u4e00' && str.charAt(i) < '\u9fa5')) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidIdCard(String id){
        if(TextUtils.isEmpty(id)){
            return false;
        }
        String trim = id.trim();
        int len;
        if(!((len = trim.length()) == 15 || len == 18)){
            return false;
        }
        // 转换成18位身份码
        if(len == 15){
            // A 15-character value that is not all digits converts to an empty string, which then
            // fails the pattern below.
            trim = convert15To18(trim);

        }

        // 前17位整体检测
        Pattern p =Pattern.compile("\\d{15,17}([\\dxX]{1})?");
        // After conversion the value has 18 characters, so a match means 17 digits followed by a
        // digit or an x in either case.
        Matcher matcher = p.matcher(trim);
        if(!matcher.matches()){
            return false;
        }

        // 存在生日，日期检测
        String date = (trim.length() == 15)? "19" + trim.substring(6,12) : trim.substring(6,14);
        // For 18 characters, the birth date is the eight characters starting at index 6, read as
        // yyyyMMdd.
        if(!isValidDate(date, "yyyyMMdd")){
            return  false;
        }

        if(trim.length() == 18){
            // 校验码检测
            char checkCode = trim.charAt(17);
            // The last character is upper-cased so that a lower-case x matches the "X" that
            // computeCheckCode returns.
            if(!((checkCode + "").toUpperCase().equals(computeCheckCode(trim.substring(0,17)))))
            {
                return false;
            }
        }

        return true;
    }
    /**
     * 检测字符串是否表示合法日期
     */
    private static boolean isValidDate(String str, String format) {
        boolean canBeConvertToDate = true;
        SimpleDateFormat df = new SimpleDateFormat(format);
        Date date;
        try {
            // Text that cannot be parsed returns false right away.
            date = df.parse(str);
        } catch (Exception e) {
            canBeConvertToDate = false;
            return canBeConvertToDate;
        }
        // 更严格的校验
        String value = df.format(date);
        if (!value.equals(str)) {// 即使日期为2011-02-29，也会被解析成2011-03-01，所以解析成功之后，需要重新转换之后看是否相等
            canBeConvertToDate = false;
        }
        return canBeConvertToDate;
    }

    private static void initWeights()
    {
        for(int i = 0; i < weights.length; i++){
            weights[i] = ((int) Math.pow(2.0,weights.length - i)) % 11;
        }
    }

    public static String convert15To18(String id){
        String newCardNum = "";

        if(TextUtils.isEmpty(id)) {
            return newCardNum;
        }else{
            id = id.trim();
        }
        // 只转换15位纯数字号码，完整校验由isValidIdCard在转换后进行
        if(id.length() == 15 && id.matches("\\d{15}")){
            // "19" is inserted after the first six digits to make 17 digits, then the computed
            // check character is appended as the eighteenth.
            newCardNum = id.substring(0,6) + "19" + id.substring(6);
            newCardNum = newCardNum + computeCheckCode(newCardNum);
        }
        return newCardNum;
    }
}
