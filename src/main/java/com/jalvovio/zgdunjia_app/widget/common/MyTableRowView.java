/*
 * Compound row view that inflates wg_table_row into itself and shows a title and a content text,
 * set either from XML attributes or through setTitle and setContent.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

/**
 * 表格行
 */
public class MyTableRowView extends LinearLayout {

    private TextView tvTitle, tvContent;

    public MyTableRowView(Context context) {
        super(context);

        init(context);
    }

    public MyTableRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // init must run first, because the attribute values below are written into the TextViews
        // it looks up.
        init(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.myTableRowView);
        // 此处获取自定义属性（索引 1 为标题，索引 0 为内容）
        String title = typedArray.getString(1);
        // A missing attribute yields null and leaves the layout's own text in place.
        String content = typedArray.getString(0);

        if (title != null) {
            tvTitle.setText(title);
        }
        if (content != null) {
            tvContent.setText(content);
        }

        // Returns the TypedArray to the framework; it must not be read after this.
        typedArray.recycle();
    }

    public MyTableRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // This constructor reads no custom attributes, so XML values only take effect through the
        // two-argument constructor.
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.wg_table_row, this);

        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
    public void setContent(String content) {
        tvContent.setText(content);
    }

}
