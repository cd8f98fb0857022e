// Stand-in for the Umeng common SDK (its servers are not reachable here): the called members, which only log.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        // appkey and pushSecret are ignored here, unlike Umeng's init, which registers the app by
        // its appkey.
        Log.i(TAG, "init (stand-in, no statistics are sent): channel=" + channel + ", deviceType=" + deviceType);
    }

    public static void setEncryptEnabled(boolean enabled) {
        Log.i(TAG, "setEncryptEnabled " + enabled);
    }
}
