/*
 * Holds one process-wide OkHttpClient, built once in the static block with connect, read and write
 * timeouts of TIME_OUT in seconds; getOk returns that same client.
 */
package com.necer.WebService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class QimenOk {
    public static OkHttpClient ok;
    /**
     * Read as seconds by the builder below, so each timeout is 2000 seconds.
     */
    public final static int TIME_OUT = 2000;

    static {
        ok = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpClient getOk() {
        return ok;
    }
}
