package datepicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 类的作用  把日期拆成[年, 月(1-12), 日]
 */
public class DateUtil {

    public static int[] getYearMonthDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
