/*
 * Puts the bound confirm layout inside an AlertDialog that cannot be cancelled and has a
 * transparent window. Setters write straight into the bound views, so they work before or after
 * show(). show() and dismiss() check isShowing first, so extra calls do nothing. Each button first
 * closes the dialog and then calls the matching listener method.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvovio.zgdunjia_app.databinding.WgCommAlertdialogBinding;

/**
 * 通用确认弹框（标题、内容、确认按钮、取消按钮）
 *
 * <p>The setters return this dialog so they can be chained. A blank close-button text hides the
 * close button, which leaves a one-button notice.
 */
public class MyCommAlertDialog {

    /**
     * Used only to get the LayoutInflater in the constructor.
     */
    private Context mContext;
    /**
     * Public, so callers can reach the AlertDialog directly. It is built once in the constructor
     * and never reassigned inside this class.
     */
    public AlertDialog alertDialog;
    private WgCommAlertdialogBinding binding;

    private OnDialogButtonClickListener mOnDialogButtonClickListener;

    public MyCommAlertDialog(Context context) {
        mContext = context;
        binding = WgCommAlertdialogBinding.inflate(LayoutInflater.from(mContext));
        // setCancelable(false) stops the back key and outside taps from closing it. Only the two
        // buttons or a call to dismiss() close it, so a listener method runs only when a button
        // was pressed.
        alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
        if (alertDialog.getWindow() != null) {
            // The transparent window background lets the inflated layout's own background show
            // instead of the window's default one.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The dialog closes before the callback runs; the listener is read at click time, so it
        // may be set after show().
        binding.btnAgree.setOnClickListener(view -> {
            dismiss();
            if (mOnDialogButtonClickListener != null) {
                //回调确认事件
                mOnDialogButtonClickListener.onConfirmButtonClick();
            }
        });

        binding.btnDisagree.setOnClickListener(view -> {
            dismiss();
            if (mOnDialogButtonClickListener != null) {
                //回调取消事件
                mOnDialogButtonClickListener.onCloseButtonClick();
            }
        });
    }

    /**
     * 设置标题
     */
    public MyCommAlertDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    /**
     * 设置内容
     */
    public MyCommAlertDialog setContent(String content) {
        binding.tvContent.setText(content);
        return this;
    }

    /**
     * 设置确认按钮文字
     */
    public MyCommAlertDialog setConfirmButtonText(String text) {
        binding.btnAgree.setText(text);
        return this;
    }

    /**
     * 设置取消按钮文字，为空时隐藏取消按钮
     */
    public MyCommAlertDialog setCloseButtonText(String text) {
        // Text that is only spaces counts as blank, so "  " hides the button just as null or ""
        // does.
        if (text == null || text.trim().isEmpty()) {
            binding.btnDisagree.setVisibility(View.GONE);
        } else {
            binding.btnDisagree.setText(text);
            // VISIBLE is set again so that a dialog whose button was hidden by blank text earlier
            // gets it back when given real text.
            binding.btnDisagree.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 设置对话框按钮点击监听事件
     */
    public MyCommAlertDialog setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
        return this;
    }

    /**
     * 显示（已显示时不重复显示）
     */
    public void show() {
        // Without this check, a second show() while the dialog is open would call
        // AlertDialog.show() again.
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * 关闭弹框（未显示时不做任何事）
     */
    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * 对话框按钮点击监听事件
     */
    public interface OnDialogButtonClickListener {

        /**
         * 确认按钮点击事件
         */
        void onConfirmButtonClick();

        /**
         * 取消按钮点击事件
         */
        void onCloseButtonClick();
    }
}
