/*
 * Shows short system toasts through a static Application context that init sets once; showSuccess
 * and showFail look up fixed save-result strings and pass them to showMsg.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.app.Application;
import android.widget.Toast;

import com.xuexiang.xhttp2.XHttp;
import com.jalvovio.zgdunjia_app.R;

/**
 * Toast封装
 */
public final class MyToast {

    /**
     * Toast实例
     */
    private static MyToast sInstance;

    /**
     * 全局应用
     */
    private static Application mContext;

    /**
     * 初始化
     */
    public static void init(Application application) {
        // init has to run before any show method, since every one of them reads this context.
        mContext = application;
        getInstance();
    }

    /**
     * 单例
     */
    public static MyToast getInstance() {
        if (sInstance == null) {
            synchronized (XHttp.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (sInstance == null) {
                    sInstance = new MyToast();
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存成功
     */
    public static void showSuccess() {
        String msg = mContext.getString(R.string.tips_save_success);
        getInstance().showMsg(msg);
    }

    /**
     * 保存失败
     */
    public static void showFail() {
        String msg = mContext.getString(R.string.tips_save_fail);
        getInstance().showMsg(msg);
    }

    /**
     * toast提示
     */
    public static void showMsg(final String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
