/*
 * Implements XHttp's progress loader with a small centred AlertDialog inflated from
 * circle_dialog_layout. The dialog is built once in the constructor. showLoading records the start
 * time and shows it at 40% of screen width. dismissLoading keeps it visible for at least
 * MIN_SHOW_TIME. setCancelable wires a back-key cancel to the registered listener.
 */
package com.jalvovio.zgdunjia_app.utils.xhttp2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xhttp2.subsciber.impl.OnProgressCancelListener;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.DipPx;

import java.lang.ref.WeakReference;

public class MyProgressDialogLoader implements IProgressLoader {

    /**
     * Held weakly so the loader does not keep an Activity alive. If the context is already gone
     * when init runs, mDialog stays null and every dialog method becomes a no-op.
     */
    private WeakReference<Context> contextRef;
    private AlertDialog mDialog;
    private OnProgressCancelListener mOnProgressCancelListener;
    private TextView tv_circle;
    private View view;
    // 对话框最短显示时间(毫秒)
    private static final long MIN_SHOW_TIME = 800;
    /**
     * Reset on every showLoading call, even when the dialog is already visible, so a repeat call
     * restarts the minimum display window.
     */
    private long startTime;

    public MyProgressDialogLoader(Context context) {
        // The default message comes from the tips_loading string resource.
        this(context, context.getString(R.string.tips_loading));
    }

    public MyProgressDialogLoader(Context context, String message) {
        this.contextRef = new WeakReference<>(context);
        init(message);
    }

    private void init(String message) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // Failures are swallowed, so an inflation error leaves mDialog null and the loader
        // silently does nothing.
        try {
            // 加载 XML 布局
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.circle_dialog_layout, null);
            tv_circle = view.findViewById(R.id.tv_circle);
            tv_circle.setText(message);
            // 创建对话框构建器
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // 设置自定义视图和属性
            builder.setView(view)
                    .setCancelable(false);

            // A transparent background makes only the inflated layout visible.
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows below, while
            // setCancelable(false) still blocks back-key dismissal.
            mDialog = builder.create();
            // 设置背景透明 窗口居中
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mDialog.getWindow().setGravity(Gravity.CENTER);
            // 对话框外的触摸事件传递给下层窗口
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isLoading() {
        return mDialog != null && mDialog.isShowing();
    }

    @Override
    public void updateMessage(String message) {
        if (mDialog != null && view != null) {
            // Posted to the main looper so callers on background threads can update the text.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (tv_circle != null) {
                    tv_circle.setText(message);
                }
            });
        }
    }

    @Override
    public void showLoading() {
        this.startTime = System.currentTimeMillis(); // 标记开始时间
        if (mDialog != null && !mDialog.isShowing()) {
            try {
                // 设置对话框宽度为屏幕的 40%
                mDialog.show(); // 先显示对象才有宽度高度
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(mDialog.getWindow().getAttributes());
                // For example, a screen 1080 px wide gives a dialog width of 432 px.
                params.width = (int) (DipPx.getScreenWidth(contextRef.get()) * 0.4);
                params.gravity = Gravity.CENTER; // 设置位置居中对齐
                mDialog.getWindow().setAttributes(params); // 设置窗体属性
            } catch (Exception e) {
                Logger.e(" MyProgressDialogLoader： %s", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            // For example, dismissing 300 ms after show posts the dismiss 500 ms later, while
            // dismissing at 900 ms closes it at once. Dismiss errors are ignored in both paths.
            long duration = System.currentTimeMillis() - startTime;
            if (duration < MIN_SHOW_TIME) {
                // 等待剩余时间后关闭
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    try {
                        mDialog.dismiss();
                    } catch (Exception e) {}
                }, MIN_SHOW_TIME - duration);
            } else {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        if (mDialog == null) {
            return;
        }
        // The listener field is read at cancel time, so setOnProgressCancelListener may be called
        // before or after this method. Passing false removes the cancel hook.
        mDialog.setCancelable(cancelable);
        if (cancelable) {
            mDialog.setOnCancelListener(dialog -> {
                if (mOnProgressCancelListener != null) {
                    mOnProgressCancelListener.onCancelProgress();
                }
            });
        } else {
            mDialog.setOnCancelListener(null);
        }
    }

    @Override
    public void setOnProgressCancelListener(OnProgressCancelListener listener) {
        this.mOnProgressCancelListener = listener;
    }
}
