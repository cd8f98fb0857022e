package com.jalvovio.zgdunjia_app.base;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;

import com.jalvovio.zgdunjia_app.activity.ActivityManager;

/**
 * Base for activities that register with the activity stack (ActivityManager) for their whole life, so that
 * finishAllActivities can close all of them together.
 */
public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        Log.e(TAG, "onCreate: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing here keeps finished activities out of the stack so finishAllActivity does not
        // reach them later.
        ActivityManager.getInstance().removeActivity(this);
    }

    public void finishAllActivities() {
        ActivityManager.getInstance().finishAllActivity();
    }

}
