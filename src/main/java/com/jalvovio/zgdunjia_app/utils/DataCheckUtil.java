package com.jalvovio.zgdunjia_app.utils;

import java.util.regex.Pattern;

/**
 * Checks of user input before it is sent to the server.
 */
public class DataCheckUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ACTIVE_CODE = Pattern.compile("^[A-Za-z0-9-]{4,64}$");

    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final int PASSWORD_MAX_LENGTH = 20;

    /**
     * A mainland China mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobileNumber(String phone) {
        // Matched after trimming, so a number with surrounding spaces passes while the caller's
        // text keeps them.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * An activation code is 4-64 letters, digits or '-'; whether it is valid is up to the server.
     */
    public static boolean isValidAtCode(String code) {
        return code != null && ACTIVE_CODE.matcher(code.trim()).matches();
    }

    /**
     * The message to show when the password breaks a rule, "" when it is accepted: 6-20
     * characters without spaces, with at least one letter and one digit.
     */
    public static String checkPassword(String password) {
        if (password == null || password.isEmpty()) {
            return "请输入密码";
        }
        // Length is checked before the characters, so a too-long password with a space reports the
        // length.
        if (password.length() < PASSWORD_MIN_LENGTH || password.length() > PASSWORD_MAX_LENGTH) {
            return "密码长度为" + PASSWORD_MIN_LENGTH + "-" + PASSWORD_MAX_LENGTH + "位";
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isWhitespace(c)) {
                return "密码不能包含空格";
            }
            // Only ASCII letters and digits count. Other characters, Chinese ones included, are
            // allowed but satisfy neither rule.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                hasLetter = true;
            } else if (c >= '0' && c <= '9') {
                hasDigit = true;
            }
        }
        if (!hasLetter || !hasDigit) {
            return "密码须同时包含字母和数字";
        }
        return "";
    }
}
