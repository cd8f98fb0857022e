/*
 * Registers each new activity of this type with the shared ActivityManager instance in onCreate.
 */
package com.jalvovio.zgdunjia_app.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 基础Activity
 */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }
}
