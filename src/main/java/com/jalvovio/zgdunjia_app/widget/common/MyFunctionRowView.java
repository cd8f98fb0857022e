/*
 * Inflates a fixed row layout into this LinearLayout and then fills its icon and title from XML
 * attributes. After construction, the title can still be changed with setTitle, but the icon
 * cannot.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.WgFunctionRowBinding;

/**
 * 功能行（图标 + 标题），图标和标题取自 fr_icon / fr_title 属性
 */
public class MyFunctionRowView extends LinearLayout {

    private WgFunctionRowBinding binding;

    public MyFunctionRowView(Context context) {
        this(context, null);
    }

    public MyFunctionRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFunctionRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the row's views become children of this LinearLayout.
        binding = WgFunctionRowBinding.inflate(LayoutInflater.from(context), this, true);

        // Reads only the myFunctionRowView attributes. The TypedArray is recycled as soon as the
        // two values are copied out, because TypedArray objects are pooled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.myFunctionRowView, defStyleAttr, 0);
        Drawable icon = typedArray.getDrawable(R.styleable.myFunctionRowView_fr_icon);
        String title = typedArray.getString(R.styleable.myFunctionRowView_fr_title);
        typedArray.recycle();

        // Unset attributes keep whatever the row layout shows by default.
        if (icon != null) {
            binding.ivIcon.setImageDrawable(icon);
        }
        if (title != null) {
            binding.tvTitle.setText(title);
        }
    }

    /**
     * Replaces whatever fr_title set in XML.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }
}
