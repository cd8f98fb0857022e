/*
 * Keeps the current session and user fields in static variables shared by the whole process;
 * setters fill them and isLogin() reads them. Nothing is written to storage, so every value is
 * lost when the process ends.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.text.TextUtils;

public class LoginInfo {
    private static String sessId;    //如果没有登陆 则为 null
    private static String sessName;
    private static String token;
    private static String uid;
    private static String name;
    private static String mail;

    /**
     * 判断是否已经登录
     */
    public static boolean isLogin() {
        // True only when the session id, session name and token are all non-null and non-empty;
        // uid, name and mail play no part in the check.
        return !(TextUtils.isEmpty(sessId) ||
                TextUtils.isEmpty(sessName) ||
                TextUtils.isEmpty(token));
    }

    public static String getSessId() {
        return sessId;
    }

    public static void setSessId(String sessId) {
        LoginInfo.sessId = sessId;
    }

    public static String getSessName() {
        return sessName;
    }

    public static void setSessName(String sessName) {
        LoginInfo.sessName = sessName;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        LoginInfo.token = token;
    }

    public static String getUid() {
        return uid;
    }

    public static void setUid(String uid) {
        LoginInfo.uid = uid;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        LoginInfo.name = name;
    }

    public static String getMail() {
        return mail;
    }

    public static void setMail(String mail) {
        LoginInfo.mail = mail;
    }
}
