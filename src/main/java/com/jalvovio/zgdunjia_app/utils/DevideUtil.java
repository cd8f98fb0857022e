package com.jalvovio.zgdunjia_app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tencent.mmkv.MMKV;

import java.security.SecureRandom;

/**
 * Device identity.
 */
public class DevideUtil {

    private static final String SP_KEY_DEVICE_UID = "SP_KEY_DEVICE_UID";
    /**
     * ANDROID_ID that a batch of old devices all report, so it identifies nothing.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static String sUid;

    /**
     * The device uid: "#" followed by 16 hex digits, taken from ANDROID_ID (a random value when
     * there is none). It is made once and kept in the MMKV store that SettingSPUtils also uses,
     * so it stays the same for this installation.
     */
    public static synchronized String getUId(Context context) {
        // Cached after the first call. synchronized so two threads cannot each create and store a
        // different uid.
        if (sUid != null) {
            return sUid;
        }
        MMKV.initialize(context);
        MMKV mmkv = MMKV.defaultMMKV();
        String uid = mmkv.decodeString(SP_KEY_DEVICE_UID, null);
        // A blank stored value counts as none and is replaced. The new uid is stored before use,
        // so later runs read it back.
        if (StringUtils.isBlank(uid)) {
            uid = "#" + newDeviceId(context);
            mmkv.encode(SP_KEY_DEVICE_UID, uid);
        }
        sUid = uid;
        return uid;
    }

    private static String newDeviceId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // no id from the system: a random one is used below
        }
        // Up to 16 hex digits, left-padded with zeros: "abc" becomes "0000000000000abc".
        if (androidId != null && androidId.matches("[0-9a-fA-F]{1,16}") && !BROKEN_ANDROID_ID.equals(androidId)) {
            StringBuilder sb = new StringBuilder(androidId.toLowerCase());
            while (sb.length() < 16) {
                sb.insert(0, '0');
            }
            return sb.toString();
        }
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // & 0xff gives 0 to 255, so each byte is exactly two hex digits. 8 bytes make 16, the
            // same length as the ANDROID_ID form.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The phone number of the SIM as 11 digits (country code +86 removed), "" when it is unknown
     * or the READ_PHONE_STATE / READ_PHONE_NUMBERS permission is missing.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhone(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            if (number == null) {
                return "";
            }
            number = number.replace(" ", "").replace("-", "");
            if (number.startsWith("+86")) {
                number = number.substring(3);
            } else if (number.startsWith("86") && number.length() == 13) {
                number = number.substring(2);
            }
            return number;
        } catch (SecurityException e) {
            return "";
        }
    }
}
