/*
 * Widens the spacing of the date picker's spinners once, at construction. It reaches into the
 * widget's own view tree and gives each spinner side margins of one thirteenth of the screen
 * width.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jalvovio.zgdunjia_app.utils.DipPx;

public class MyDatePicker extends DatePicker {
    public MyDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Assumes the first child's first child holds only NumberPicker views with LinearLayout
        // params; another layout makes these casts throw ClassCastException.
        ViewGroup group = (ViewGroup) this.getChildAt(0);
        ViewGroup root = (ViewGroup) group.getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) root.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) picker
                    .getLayoutParams();

            int w=DipPx.getScreenWidth(context);
            // With a 1080 px screen, 1080/13 gives 83 px on each side.
            int margin=w/13;
            params.setMargins(margin, 0, margin, 0);
            // Start and end are set to the same value as left and right, so the margin does not
            // change with layout direction.
            params.setMarginStart(margin);
            params.setMarginEnd(margin);
            picker.setLayoutParams(params);
        }

    }
}
