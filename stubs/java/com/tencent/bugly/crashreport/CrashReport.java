// Stand-in for the Bugly crash-report SDK (its servers are not reachable here): the called members, which only log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    /** Logs the caught exception (nothing is uploaded). */
    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, "caught exception (not uploaded)", throwable);
    }

    /** Logs instead of raising a test crash. */
    public static void testJavaCrash() {
        Log.i(TAG, "testJavaCrash: no crash is raised by the stand-in");
    }
}
