package com.jalvovio.zgdunjia_app.utils;

/**
 * String helpers. "ch" lengths count a Chinese (full-width) character as 2 and any other
 * character as 1, which is about the width it takes on screen.
 */
public class StringUtils {

    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        // An empty sequence never enters the loop and counts as blank.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * null becomes "", anything else is trimmed.
     */
    public static String getNotBank(CharSequence str) {
        return str == null ? "" : str.toString().trim();
    }

    /**
     * null becomes "", anything else is returned as it is.
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * null becomes "", anything else is trimmed, including full-width spaces.
     */
    public static String getStringTrim(String str) {
        if (str == null) {
            return "";
        }
        // U+3000 is the full-width space; trim() only strips characters up to U+0020, so it is
        // turned into a plain space first.
        return str.replace('\u3000', ' ').trim();
    }

    /**
     * Integer value of the text, 0 when it is blank or not a number ("12.0" gives 12).
     */
    public static int toInt(String str) {
        if (isBlank(str)) {
            return 0;
        }
        String s = str.trim();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero: "12.9" gives 12 and "-1.5" gives -1; values
                // beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    private static int chWidth(char c) {
        return isChinese(c) ? 2 : 1;
    }

    /**
     * Hangul syllables and compatibility ideographs count as wide too. Each char is one UTF-16
     * unit, so a character outside the BMP counts as two surrogates of width 1.
     */
    private static boolean isChinese(char c) {
        // CJK, full-width forms and CJK punctuation
        return (c >= '\u2E80' && c <= '\u9FFF') || (c >= '\uAC00' && c <= '\uD7AF')
                || (c >= '\uF900' && c <= '\uFAFF') || (c >= '\uFE30' && c <= '\uFE4F')
                || (c >= '\uFF00' && c <= '\uFFEF');
    }

    /**
     * Length with Chinese characters counted as 2; null has length 0.
     */
    public static int chLength(String str) {
        if (str == null) {
            return 0;
        }
        int len = 0;
        for (int i = 0; i < str.length(); i++) {
            len += chWidth(str.charAt(i));
        }
        return len;
    }

    /**
     * The characters that lie between the ch positions start (inclusive) and end (exclusive). A
     * Chinese character that would cross either bound is left out.
     */
    public static String subChString(String str, int start, int end) {
        if (str == null || end <= start) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        // The loop stops as soon as pos reaches end; characters after it are never looked at.
        for (int i = 0; i < str.length() && pos < end; i++) {
            char c = str.charAt(i);
            int w = chWidth(c);
            // A wide character must lie wholly inside: "ab中c" with 0 to 3 gives "ab", because 中
            // spans 2 to 4; with 3 to 5 it gives "c".
            if (pos >= start && pos + w <= end) {
                sb.append(c);
            }
            pos += w;
        }
        return sb.toString();
    }
}
