/*
 * Static Android UI helpers: pinning font scale to 1, a digits-only input filter, hiding the soft
 * keyboard, and turning the 《用户协议》 and 《私隐政策》 markers in a text into blue links without
 * underlines. Each link looks up its page URL through SettingSPUtils with a WebAppUrlEnum value
 * and starts WebViewNavActivity with the extras "webUrl" and "webTitle". Both links share the
 * static lastClickTime, so one debounce window covers every link this class creates.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.WebViewNavActivity;

public class UiUtil {

    /**
     * 禁止系统字体缩放
     *
     * @param activity
     */
    public static void initFontScale(AppCompatActivity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // scaledDensity is what sp units convert through. With fontScale 1 it equals density, so
        // sp and dp give the same pixels, e.g. density 3.0 gives scaledDensity 3.0.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        activity.getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }


    /**
     * 控制特定字符的输入
     * 适用于除中文以外的场景
     */
    public static class DigitInputFilter implements InputFilter {

        /**
         * Rejects the whole inserted chunk, not just the bad characters: pasting "12a" inserts
         * nothing. Returning null keeps the source as is. Character.isDigit also accepts non-ASCII
         * Unicode digits. Deletions have an empty source range, so they skip the loop and pass.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                // 首先，检查字符是否是数字
                if (!Character.isDigit(source.charAt(i))) {
                    return "";
                }
            }
            // 如果所有字符都是合法的，则接受输入
            return null;
        }
    }

    /**
     * 隐藏软盘
     */
    public static void hideKeyboard(Activity activity, View v) {
        //键盘处理
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 sets no restriction, so the keyboard is hidden even when the user opened it
        // explicitly.
        if (imm != null) {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Minimum gap in milliseconds between two accepted link clicks.
     */
    private static final long CLICK_INTERVAL = 1000;
    /**
     * Only accepted clicks update this. For clicks at 5000, 5600 and 6000 ms, the second is
     * dropped and the third passes, because 6000 - 5000 is not below 1000.
     */
    private static long lastClickTime = 0;

    /**
     * Only the first occurrence of each marker becomes a link. When neither marker is found, flag
     * stays false and the view's text and movement method are left unchanged.
     */
    public static void initPrivacyPolicyViewByContent(TextView view, final Context mContext, String content) {
        SpannableString spannableStringMsg = new SpannableString(content);

        boolean flag = false;
        String keyStr1 = "《用户协议》";
        int ind = content.indexOf(keyStr1);
        if (ind >= 0) {
            int ind2 = keyStr1.length() + ind;
            if (ind2 > 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted right before or after the marker
                // out of the link.
                spannableStringMsg.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        long currentClickTime = System.currentTimeMillis();
                        if (currentClickTime - lastClickTime < CLICK_INTERVAL) {
                            // 忽略快速点击
                            return;
                        }
                        lastClickTime = currentClickTime; // 更新上次点击时间
                        WebAppUrlEnum webAppUrlEnum = WebAppUrlEnum.WB_USER_AGREEMENT;
                        // The URL is read at click time, so the value stored when the user clicks
                        // is used.
                        String webUrl = SettingSPUtils.getInstance().getWebUrl(webAppUrlEnum.getValue());
                        Intent intent = new Intent(mContext, WebViewNavActivity.class);
                        intent.putExtra("webUrl", webUrl);
                        intent.putExtra("webTitle", webAppUrlEnum.getName());
                        // No FLAG_ACTIVITY_NEW_TASK is added, so mContext needs to be an Activity
                        // context for startActivity to succeed.
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(mContext, R.color.color_blue));
                        //去掉下划线
                        ds.setUnderlineText(false);
                    }
                }, ind, ind2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                flag = true;
            }
        }

        String keyStr2 = "《私隐政策》";
        // Same steps as for the agreement marker, but the link opens WB_PRIVACYPOLICY.
        int ind9 = content.indexOf(keyStr2);
        if (ind9 >= 0) {
            int ind10 = keyStr2.length() + ind9;
            if (ind10 > 0) {
                spannableStringMsg.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        long currentClickTime = System.currentTimeMillis();
                        // Reads the same lastClickTime as the agreement link, so a tap on this
                        // link within a second of an accepted agreement tap is ignored.
                        if (currentClickTime - lastClickTime < CLICK_INTERVAL) {
                            // 忽略快速点击
                            return;
                        }
                        lastClickTime = currentClickTime; // 更新上次点击时间
                        WebAppUrlEnum webAppUrlEnum = WebAppUrlEnum.WB_PRIVACYPOLICY;
                        String webUrl = SettingSPUtils.getInstance().getWebUrl(webAppUrlEnum.getValue());
                        Intent intent = new Intent(mContext, WebViewNavActivity.class);
                        intent.putExtra("webUrl", webUrl);
                        intent.putExtra("webTitle", webAppUrlEnum.getName());
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(mContext, R.color.color_blue));
                        //去掉下划线
                        ds.setUnderlineText(false);
                    }
                }, ind9, ind10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                flag = true;
            }
        }

        if (flag) {
            // The LinkMovementMethod set next routes touches to the ClickableSpans. Without it the
            // links draw but do not react.
            view.setText(spannableStringMsg);
            //设置文本可以滚动
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

}
