package com.fendeza.ddyj.orderTransaction.date;

/**
 *  Simple Wheel adapter interface
 *
 */
public interface WheelAdapter {

	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	public int getItemsCount();
	
	/**
	 * Get a wheel item by index (0..getItemsCount() - 1)
	 * @param index the item index
	 * @return the wheel item text
	 */
	public String getItem(int index);
	
	/**
	 * Gets maximum item length.
	 * @return the maximum item length
	 */
	public int getMaximumLength();
}
