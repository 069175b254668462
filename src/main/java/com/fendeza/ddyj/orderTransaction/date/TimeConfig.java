/*
 * Integer codes choosing which date-time fields a picker shows, plus a ten-year span of 3650 days,
 * 315,360,000,000 ms.
 */
package com.fendeza.ddyj.orderTransaction.date;

public class TimeConfig {
    public static final int YEAR_MONTH_DAY_HOUR_MINUTE = 0;//年月日时分
    public static final int YEAR_MONTH_DAY_HOUR = 1;//年月日时
    public static final int YEAR_MONTH_DAY = 2;//年月日
    public static final int HOUR_MINUTE = 3;//时分
    public static final int YEAR_MONTH = 4;//年月


    /**
     * 十年的毫秒数
     */
    public static long tenYears = 10 * 365 * 24 * 60 * 60 * 1000L;
}
