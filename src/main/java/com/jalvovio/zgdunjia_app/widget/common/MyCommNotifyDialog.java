/*
 * Works like the two-button confirm dialog, but with one close button. A bound layout sits in an
 * AlertDialog that cannot be cancelled and has a transparent window. The close button dismisses
 * the dialog and then calls onCloseButtonClick on the listener if one is set. Title and message
 * can be set at any time because they write straight into the bound views.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.jalvovio.zgdunjia_app.databinding.WgCommNotifydialogBinding;

/**
 * 通用提示弹框（标题、消息、关闭按钮）
 */
public class MyCommNotifyDialog {

    private Context mContext;
    public AlertDialog alertDialog;
    private WgCommNotifydialogBinding binding;

    private OnDialogButtonClickListener mOnDialogButtonClickListener;

    public MyCommNotifyDialog(Context context) {
        mContext = context;
        binding = WgCommNotifydialogBinding.inflate(LayoutInflater.from(mContext));
        // Not cancellable, so the back key and outside taps leave it open. It closes through the
        // close button or dismiss().
        alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The dialog closes before the callback runs; the listener is read at click time, so it
        // may be set after show().
        binding.btnClose.setOnClickListener(view -> {
            dismiss();
            if (mOnDialogButtonClickListener != null) {
                //回调关闭事件
                mOnDialogButtonClickListener.onCloseButtonClick();
            }
        });
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // setTitle and setMessage return nothing, so unlike setOnDialogButtonClickListener they
        // cannot be part of a chain.
        binding.tvTitle.setText(title);
    }

    /**
     * 设置消息
     */
    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }

    /**
     * 设置对话框按钮点击监听事件
     */
    public MyCommNotifyDialog setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
        return this;
    }

    /**
     * 显示（已显示时不重复显示）
     */
    public void show() {
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * 关闭弹框（未显示时不做任何事）
     */
    public void dismiss() {
        // Calling this on a dialog that is not showing does nothing, so the close button's own
        // dismiss() and a later external call do not clash.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * 对话框按钮点击监听事件
     */
    public interface OnDialogButtonClickListener {

        /**
         * 关闭按钮点击事件
         */
        void onCloseButtonClick();
    }
}
