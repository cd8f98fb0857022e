/*
 * A TimePicker that always shows hours in 24-hour form, set once in its constructor.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

public class MyTimePicker extends TimePicker {
    public MyTimePicker(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        setIs24HourView(true);
    }

}
