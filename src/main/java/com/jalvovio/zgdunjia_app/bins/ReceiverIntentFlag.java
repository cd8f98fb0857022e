/*
 * Two int constants, 0 and 1. As compile-time constants, their values are copied into the code
 * that uses them.
 */
package com.jalvovio.zgdunjia_app.bins;

public class ReceiverIntentFlag {
    public static final int CHANGEDATA = 1;
    public static final int INITDATA = 0;
}
