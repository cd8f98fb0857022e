/*
 * Builds a UserKeyVo that pairs the app's package name, as appId, with the device uid from
 * DevideUtil.getUId; each call creates a new object and reads both values again.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;

import com.jalvovio.zgdunjia_app.model.sys.UserKeyVo;

public class AppUtil {
    public static String getPackageName(Context context){
       return context.getPackageName();
    }

    public static UserKeyVo getUserKey(Context context){
        String appId = getPackageName(context);
        String uid = DevideUtil.getUId(context);
        UserKeyVo userKey = new UserKeyVo();
        userKey.setUid(uid);
        userKey.setAppId(appId);
        return userKey;
    }
}
