package com.jalvovio.zgdunjia_app.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.jalvovio.zgdunjia_app.R;

import java.util.Arrays;

/**
 * A scrolling column picker over a list of texts (built on the platform NumberPicker). Reads the
 * npv_* attributes: npv_TextArray (the texts), npv_MinValue / npv_MaxValue,
 * npv_WrapSelectorWheel, and, from Android 10, npv_TextColorSelected, npv_TextSizeSelected and
 * npv_DividerHeight.
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The texts are picked by scrolling only, never typed in.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if (attrs != null) {
            initAttributes(context, attrs);
        }
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView);
        try {
            CharSequence[] texts = a.getTextArray(R.styleable.NumberPickerView_npv_TextArray);
            // A text array takes priority; min and max are read only without one.
            if (texts != null && texts.length > 0) {
                String[] values = new String[texts.length];
                for (int i = 0; i < texts.length; i++) {
                    values[i] = String.valueOf(texts[i]);
                }
                refreshByNewDisplayedValues(values, 0);
            } else {
                int min = a.getInt(R.styleable.NumberPickerView_npv_MinValue, getMinValue());
                int max = a.getInt(R.styleable.NumberPickerView_npv_MaxValue, getMaxValue());
                // A range with max below min is ignored, keeping the picker's current bounds.
                if (max >= min) {
                    setMinValue(min);
                    setMaxValue(max);
                }
            }
            // Wrapping is on unless the attribute turns it off.
            setWrapSelectorWheel(a.getBoolean(R.styleable.NumberPickerView_npv_WrapSelectorWheel, true));
            // setTextColor, setTextSize and setSelectionDividerHeight exist on NumberPicker only
            // from Android 10 (API 29).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (a.hasValue(R.styleable.NumberPickerView_npv_TextColorSelected)) {
                    setTextColor(a.getColor(R.styleable.NumberPickerView_npv_TextColorSelected, 0xFF000000));
                }
                if (a.hasValue(R.styleable.NumberPickerView_npv_TextSizeSelected)) {
                    setTextSize(a.getDimension(R.styleable.NumberPickerView_npv_TextSizeSelected,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
                }
                if (a.hasValue(R.styleable.NumberPickerView_npv_DividerHeight)) {
                    setSelectionDividerHeight(a.getDimensionPixelSize(R.styleable.NumberPickerView_npv_DividerHeight, 1));
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even when reading an attribute
            // throws.
            a.recycle();
        }
    }

    /**
     * Shows a new list of texts and selects the one at index (kept inside the list). Values of the
     * picker are the indexes 0 to values.length - 1.
     */
    public void refreshByNewDisplayedValues(String[] values, int index) {
        // The index is kept inside the list, e.g. 30 with 28 texts becomes 27.
        index = Math.max(0, Math.min(values.length - 1, index));
        // Before any texts are set getDisplayedValues is null, which never equals a non-null
        // array.
        if (Arrays.equals(getDisplayedValues(), values)) {
            // Same texts (e.g. while this column is being scrolled): only the selection may move.
            if (getValue() != index) {
                setValue(index);
            }
            return;
        }
        // The old texts go first, or a shorter new range would not fit them.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        // Set after the new range, so the index is inside it.
        setValue(index);
    }
}
