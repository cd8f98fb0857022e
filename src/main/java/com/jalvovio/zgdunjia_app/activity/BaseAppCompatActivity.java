/*
 * Like BaseActivity, but for AppCompat screens: registers each instance with ActivityManager
 * during onCreate.
 */
package com.jalvovio.zgdunjia_app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppCompatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }
}
