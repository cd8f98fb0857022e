/*
 * Shows toasts with a custom layout: every path inflates my_common_toast, fills its toast_text
 * view and places the toast bottom-centred, 100 pixels up. The public show overloads all funnel
 * into the four-argument show with a default size of 16, while showWithBackground adds a
 * background colour and is always short.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvovio.zgdunjia_app.R;

public class MyToastUtils {

    private MyToastUtils() {
    }

    /**
     * 显示Toast
     *
     * @param context  上下文
     * @param text     要显示的内容
     * @param duration 显示时长，为 null 时短时显示，否则长时显示
     */
    public static void show(Context context, String text, Integer duration) {
        // Any non-null duration, whatever its value, ends up as the long length.
        show(context, text, 16f, duration);
    }

    /**
     * 显示Toast
     */
    public static void show(Context context, String text) {
        show(context, text, 16f, null);
    }

    /**
     * 显示Toast
     * 长时显示
     */
    public static void showLong(Context context, String text) {
        // The 1 only needs to be non-null, because show treats every non-null Integer as long.
        show(context, text, 16f, 1);
    }

    /**
     * 显示Toast，可设置字体大小
     */
    public static void show(
            Context context,
            String text,
            float textSize,
            Integer duration
    ) {
        // Inflated without a parent, since the toast supplies the window the view is shown in.
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.my_common_toast, null);
        TextView toastView = (TextView) toastRoot.findViewById(R.id.toast_text);
        toastView.setText(text);
        // The float overload of setTextSize uses scaled pixels, so 16 means 16 sp.
        toastView.setTextSize(textSize); // 设置字体大小
        Toast toast = new Toast(context);
        if (duration == null) {
            toast.setDuration(Toast.LENGTH_SHORT);  // 设置显示时长
        } else {
            toast.setDuration(Toast.LENGTH_LONG);  // 设置显示时长
        }
        toast.setView(toastRoot);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);    // 设置显示位置
        toast.show();
    }

    /**
     * 显示Toast
     * 设置背景颜色
     */
    public static void showWithBackground(
            Context context,
            String text,
            float textSize,
            int bgColor
    ) {
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.my_common_toast, null);
        TextView toastView = (TextView) toastRoot.findViewById(R.id.toast_text);
        toastView.setText(text);
        toastView.setTextSize(textSize);
        // The colour is set on the text view only, so any part of the inflated root outside it
        // keeps the layout's background.
        toastView.setBackgroundColor(bgColor);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);  // 设置显示时长
        toast.setView(toastRoot);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100); // 设置显示位置
        toast.show();
    }
}
