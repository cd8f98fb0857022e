package com.jalvovio.zgdunjia_app.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

/**
 * Base for activities that register with ActivityStack for their whole life, so that
 * finishAllActivities can close all of them together.
 */
public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        Log.e(TAG, "onCreate: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing here keeps finished activities out of the stack so finishAllActivity does not
        // reach them later.
        ActivityStack.getInstance().removeActivity(this);
    }

    public void finishAllActivities() {
        ActivityStack.getInstance().finishAllActivity();
    }

}
