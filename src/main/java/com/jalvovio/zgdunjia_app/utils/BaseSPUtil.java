package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the settings stores: reads values from the app's SharedPreferences. Subclasses may keep
 * their values elsewhere and override the getters.
 */
public class BaseSPUtil {

    protected SharedPreferences mSharedPreferences;

    public BaseSPUtil(Context context) {
        // packageName + "_preferences" in private mode is the file
        // PreferenceManager.getDefaultSharedPreferences uses, so both see the same values.
        mSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }
}
