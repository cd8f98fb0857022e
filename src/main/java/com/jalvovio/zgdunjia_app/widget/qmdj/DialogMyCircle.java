/*
 * Wraps a centred, non-cancellable waiting dialog with a single text label that can be set at
 * construction or later. The two-argument constructor shows the dialog at once; the one-argument
 * form waits for showDialog. isShowing and dismissDialog tolerate a null dialog and one that is
 * already hidden.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

/**
 * @Description: 显示正在刷新
 */
public class DialogMyCircle {

    private View view;
    private Dialog dialog;
    private Context mContext;
    private TextView tv_circle;


    public DialogMyCircle(Context context, String text) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.circle_dialog_layout, null);
        dialog = new Dialog(context);
        // Neither outside touches nor the back key close it, so it stays up until dismissDialog is
        // called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        tv_circle = view.findViewById(R.id.tv_circle);
        tv_circle.setText(text);
        // Shown right away, so callers of this constructor need not call showDialog themselves.
        showDialog();
    }

    public DialogMyCircle(Context context) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.circle_dialog_layout, null);
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        tv_circle = view.findViewById(R.id.tv_circle);
    }

    public void setTv_circle(String text) {
        tv_circle.setText(text);
    }

    public void showDialog() {
        dialog.getWindow().setContentView(view);
        // Wrap-content on both axes, so the window is sized to the inflated layout and centred on
        // screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    public Boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public void dismissDialog() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

}
