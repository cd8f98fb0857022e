package com.jalvovio.zgdunjia_app.views.calendar.wheel;

/**
 * Reports a tap on a wheel item by its index.
 */
public interface OnWheelClickedListener {
	/**
	 * Callback method to be invoked when current item clicked
	 * 
	 * @param wheel
	 *            the wheel view
	 * @param itemIndex
	 *            the index of clicked item
	 */
	void onItemClicked(AbstractWheel wheel, int itemIndex);
}
