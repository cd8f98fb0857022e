/*
 * A plain LinearLayout with only the constructor used for inflation from XML.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyDateSelect extends LinearLayout {
    public MyDateSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
