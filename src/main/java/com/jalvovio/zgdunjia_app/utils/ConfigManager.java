/*
 * Loads config.properties from the app's assets once into a static Properties table and answers
 * lookups from it. initialize must run before the getters; until then they see an empty table and
 * return null, the default or false. A failed load throws and leaves the flag unset, so a later
 * call tries again.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * @类说明：配置文件读取
 */
public class ConfigManager {
    private static Properties sProperties = new Properties();

    private static boolean isInitialized = false;

    public static void initialize(Context context) {
        if (isInitialized) {
            return;
        }
        AssetManager assetManager = context.getAssets();

        try (InputStream input = assetManager.open("config.properties")) {
            sProperties.load(input);
            isInitialized = true;
        } catch (IOException e) {
            // Wrapping the IOException as unchecked makes a missing asset fail at startup rather
            // than surface later as null lookups.
            throw new RuntimeException("Failed to load config.properties from assets", e);
        }
    }

    // 获取配置项的值
    public static String getProperty(String key) {
        return sProperties.getProperty(key);
    }

    // 获取配置项的值，提供默认值
    public static String getProperty(String key, String defaultValue) {
        return sProperties.getProperty(key, defaultValue);
    }

    // 检查是否存在指定的配置项
    public static boolean containsKey(String key) {
        return sProperties.containsKey(key);
    }
}
