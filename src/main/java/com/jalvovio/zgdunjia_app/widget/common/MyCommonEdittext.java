package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.MyCommonEdittextBinding;

/**
 * My 通用 输入框（TextInputLayout + TextInputEditText）
 *
 * <p>myHint is the floating hint; myInputType is an android.text.InputType value (for example 129
 * for a text password) given to the edit text.
 */
public class MyCommonEdittext extends LinearLayout {

    private MyCommonEdittextBinding binding;

    public MyCommonEdittext(Context context) {
        // Every constructor ends in the three-argument one, so attributes are always read.
        this(context, null);
    }

    public MyCommonEdittext(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCommonEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The layout is a merge, so its views are inflated straight into this LinearLayout.
        binding = MyCommonEdittextBinding.inflate(LayoutInflater.from(context), this);

        // Passing defStyleAttr lets a theme style give default hint and input type.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.my_edittext, defStyleAttr, 0);
        String hint = typedArray.getString(R.styleable.my_edittext_myHint);
        // getInt gives 0 when unset, so without hasValue an unset attribute would replace the
        // layout's own input type with 0.
        boolean hasInputType = typedArray.hasValue(R.styleable.my_edittext_myInputType);
        int inputType = typedArray.getInt(R.styleable.my_edittext_myInputType, 0);
        // Values are copied out before recycle; the TypedArray must not be read after.
        typedArray.recycle();

        if (hint != null) {
            binding.inputLayout.setHint(hint);
        }
        if (hasInputType) {
            binding.etCommonInput.setInputType(inputType);
        }
    }

    /**
     * 输入内容（无内容时为空字符串）
     */
    public String getText() {
        Editable text = binding.etCommonInput.getText();
        // Never returns null, so callers can call trim() or isEmpty() directly.
        return text == null ? "" : text.toString();
    }

    public void setText(String text) {
        binding.etCommonInput.setText(text);
    }
}
