/*
 * Android helpers for runtime permissions, unit conversion and screen size. judgePermission
 * collects each permission from a fixed list that is not yet granted and asks for them in one
 * request. The result therefore returns to the activity's onRequestPermissionsResult under request
 * code 100. The conversion methods scale by the given context's display metrics, and the two
 * screen methods read the real display size from the WindowManager.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SystemUtils {

    /**
     * 判断各类权限
     *
     */
    public static void judgePermission(Activity activity) {
        // Holds the permissions still to request, in check order; the system dialog is shown only
        // if this list ends non-empty.
        List<String> pending = new ArrayList<>();
        // 写储存
        String[] REQUEST_WRITE_EXTERNAL_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), REQUEST_WRITE_EXTERNAL_STORAGE[0]) != PackageManager.PERMISSION_GRANTED) {
            pending.add(REQUEST_WRITE_EXTERNAL_STORAGE[0]);
        }

        // 电话权限
        String[] REQUEST_CALL_PHONE = {Manifest.permission.READ_PHONE_STATE};
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), REQUEST_CALL_PHONE[0]) != PackageManager.PERMISSION_GRANTED) {
            pending.add(REQUEST_CALL_PHONE[0]);
        }

        // 高精度定位
        String[] REQUEST_ACCESS_FINE_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), REQUEST_ACCESS_FINE_LOCATION[0]) != PackageManager.PERMISSION_GRANTED) {
            pending.add(REQUEST_ACCESS_FINE_LOCATION[0]);
        }

        // 低精度定位
        String[] REQUEST_ACCESS_COARSE_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), REQUEST_ACCESS_COARSE_LOCATION[0]) != PackageManager.PERMISSION_GRANTED) {
            pending.add(REQUEST_ACCESS_COARSE_LOCATION[0]);
        }

        // 读取储存
        String[] REQUEST_READ_EXTERNAL_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), REQUEST_READ_EXTERNAL_STORAGE[0]) != PackageManager.PERMISSION_GRANTED) {
            pending.add(REQUEST_READ_EXTERNAL_STORAGE[0]);
        }

        // 写储存
        String[] REQUEST_WRITE_EXTERNAL_STORAGE_MINCO_PHOTO = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // WRITE_EXTERNAL_STORAGE is checked a second time here; the contains test stops it from
        // being listed twice.
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), REQUEST_WRITE_EXTERNAL_STORAGE_MINCO_PHOTO[0]) != PackageManager.PERMISSION_GRANTED) {
            if (!pending.contains(REQUEST_WRITE_EXTERNAL_STORAGE_MINCO_PHOTO[0])) {
                pending.add(REQUEST_WRITE_EXTERNAL_STORAGE_MINCO_PHOTO[0]);
            }
        }

        if (!pending.isEmpty()) {
            // All missing permissions go into one request with code 100, which callers match in
            // the activity's result callback.
            ActivityCompat.requestPermissions(activity, pending.toArray(new String[0]), 100);
        }
    }

    /**
     * dp转px
     *
     */
    public static float dp2px(Context context, int dp) {
        // Multiplies dp by the display density; for example, 16 dp on a density-2.0 screen gives
        // 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // sp转px
    public static float sp2px(Context context,float spValue) {
        // Works like dp2px but uses scaledDensity, so the user's font-size setting changes the
        // result.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * px转dp
     */
    public static int px2dip(Context context, float pxValue) {
        //获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest whole dp: 101
        // px at density 2.0 gives 50.5 + 0.5 = 51. For negative input the cast truncates toward
        // zero instead.
        return (int) (pxValue / scale + 0.5f);
    }

    // px转sp
    public static int px2sp(Context context,float pxValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Uses the same rounding as px2dip, against scaledDensity so font scaling is included.
        return (int) (pxValue / scale + 0.5f);
    }

    //动态获取屏幕宽度
    public static int getScreenWith(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize gives the full display size including system bars, not only the app window's
        // area.
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    //动态获取屏幕高度
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        int statusBarHeight = -1;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the system status_bar_height dimen is not found, statusBarHeight stays -1 and the
        // returned height is the real height plus one.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return point.y - statusBarHeight;
    }


}
