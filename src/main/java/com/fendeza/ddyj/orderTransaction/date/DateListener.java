/*
 * Callbacks returning a chosen date, optionally with year, month and day bounds.
 */
package com.fendeza.ddyj.orderTransaction.date;

/**
 * 
 * @function  监听
 *
 */
public interface DateListener {
	public void onReturnDate(String date);


	public void onReturnDate(String date, int minyear, int maxyear,int minMonth, int maxmonth, int minday, int maxday);

}
