package com.jalvovio.zgdunjia_app.views.calendar.wheel;

/**
 * Reports the current item index of a wheel changing from oldValue to newValue.
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * 
     * @param wheel
     *            the wheel view whose state has changed
     * @param oldValue
     *            the old value of current item
     * @param newValue
     *            the new value of current item
     */
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
