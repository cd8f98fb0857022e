/*
 * Compound widget that inflates wg_select_text into itself, pairing an editable title field with a
 * date text and select/delete buttons. All constructors go through init, which looks up the
 * children, wires delete to clear both texts, then seeds the title from the first styled
 * attribute. refeshUI makes the buttons match the date text, and callers attach handlers through
 * the setters.
 */
package com.jalvovio.zgdunjia_app.widget.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

public class MySelectText extends LinearLayout {

    private static String TAG = ">>> MySelectText";

    private Context mContext;

    private View rootView;

    private EditText et_fuzhu;
    private TextView tv_fuzhu_nongli;
    private Button bt_select;
    private Button bt_delete;

    private PopupMenu.OnMenuItemClickListener savePanRecordClickListener;

    public MySelectText(Context context) {
        super(context, null);
        init(context, null, 0);
    }

    public MySelectText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MySelectText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Because this widget is passed as the parent and attached, inflate returns this widget
        // itself, so rootView is this and not the inflated child.
        rootView = inflater.inflate(R.layout.wg_select_text, this);  //布局放到当前对象中（this）
        // 初始化控件
        et_fuzhu = rootView.findViewById(R.id.et_fuzhu);
        tv_fuzhu_nongli = rootView.findViewById(R.id.tv_fuzhu_nongli);
        bt_select = rootView.findViewById(R.id.bt_select);
        bt_delete = rootView.findViewById(R.id.bt_delete);
        // 初始化控件状态
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_fuzhu_nongli.setText("");
                et_fuzhu.setText("");
                refeshUI();

            }
        });

        populateAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * 加载默认参数
     */
    private void populateAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {

        TypedArray tArray = context.obtainStyledAttributes(attrs,
                R.styleable.MySelectText);
        try {
            // Index 0 is the first attribute in R.styleable.MySelectText. When it is absent,
            // getString returns null and the title shows empty.
            String title_text = tArray.getString(0);
            et_fuzhu.setText(title_text);

            tArray.recycle();
        } catch (Exception e) {
            tArray.recycle();
        }
    }

    // 刷新UI
    public void refeshUI() {
        // A blank date shows only select, and any other date shows only delete, so exactly one
        // button is visible after each call.
        if (StringUtils.isBlank(tv_fuzhu_nongli.getText().toString())) {
            bt_select.setVisibility(View.VISIBLE);
            bt_delete.setVisibility(View.GONE);
        } else {
            bt_select.setVisibility(View.GONE);
            bt_delete.setVisibility(View.VISIBLE);
        }
    }

    public String getTitleText() {
        return et_fuzhu.getText().toString();
    }
    public String getDateText() {
        return tv_fuzhu_nongli.getText().toString();
    }

    /**
     * Does not call refeshUI, so call it afterwards for the buttons to match the new date.
     */
    public void setDateText(String dateStr) {
        tv_fuzhu_nongli.setText(dateStr);
    }


    public void setFuzhuOnClickListener(View.OnClickListener listener) {
        et_fuzhu.setOnClickListener(listener);
    }

    public void setBtSelectOnClickListener(View.OnClickListener listener) {
        bt_select.setOnClickListener(listener);
        // rootView is this widget, so a click on the widget that no child consumes also triggers
        // this handler.
        rootView.setOnClickListener(listener);
    }

    public void setBtDeleteOnClickListener(View.OnClickListener listener) {
        bt_delete.setOnClickListener(listener);
    }
}
