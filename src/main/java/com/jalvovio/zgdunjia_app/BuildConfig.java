package com.jalvovio.zgdunjia_app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jalvovio.zgdunjia_app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dsx_tencent";
  public static final int VERSION_CODE = 60;
  public static final String VERSION_NAME = "1.5.8";
  public static final String apiHost = "http://api.portal.example";
}
