/*
 * Builds a privacy-consent dialog that cannot be cancelled, with agree and disagree buttons and
 * two tappable phrases in its body text. Each phrase opens WebViewNavActivity on a URL read
 * through SettingSPUtils. All setup happens in the constructor; callers then register an
 * OnDialogButtonClickListener and call show. Each button dismisses the dialog before notifying the
 * listener, so the listener sees it already closed. Both link spans share one lastClickTime, so
 * the one-second tap guard covers the two links together.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.WebViewNavActivity;
import com.jalvovio.zgdunjia_app.databinding.WgPrivacyAlertdialogBinding;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.WebAppUrlEnum;

/**
 * 隐私政策弹框
 */
public class MyPrivacyAlertDialog {

    private Context mContext;
    public AlertDialog alertDialog;
    private WgPrivacyAlertdialogBinding binding;

    private OnDialogButtonClickListener mOnDialogButtonClickListener;
    /**
     * Time in milliseconds of the last accepted link tap, shared by both spans; it starts at 0, so
     * the first tap always passes the interval check.
     */
    private long lastClickTime = 0;
    private static final long CLICK_INTERVAL = 1000; // 1秒 防止多次点击

    public MyPrivacyAlertDialog(Context context) {
        mContext = context;
        binding = WgPrivacyAlertdialogBinding.inflate(LayoutInflater.from(mContext));
        // setCancelable(false) stops back presses and outside touches from closing the dialog, so
        // only the two buttons or close can end it.
        alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding.btnAgree.setOnClickListener(view -> {
            alertDialog.dismiss();
            if (mOnDialogButtonClickListener != null) {
                //回调确认事件
                mOnDialogButtonClickListener.onConfirmButtonClick();
            }
        });

        binding.btnDisagree.setOnClickListener(view -> {
            alertDialog.dismiss();
            if (mOnDialogButtonClickListener != null) {
                //回调取消事件
                mOnDialogButtonClickListener.onCloseButtonClick();
            }
        });

        // 1. 获取源字符串
        String sourceString = mContext.getResources().getString(R.string.privacy_policy_content_tips);

        //2.创建一个 SpannableString对象
        SpannableString sp = new SpannableString(sourceString);

        // 定义样式 1
        int userStartIndex = sourceString.indexOf("《用户协议》");
        // 6 is the phrase length including both brackets: if the phrase starts at index 20, the
        // span covers 20 up to but not including 26. The resource must contain the phrase, because
        // a missing one gives -1 here and setSpan rejects a negative start.
        int userEndIndex = userStartIndex + 6;

        // 设置点击样式
        ClickableSpan protocalSpan = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                //点击事件
                long currentTime = System.currentTimeMillis();
                // Example: a tap at 5000 ms after an accepted tap at 4500 ms gives 500, which is
                // under 1000, so it is dropped, even when the earlier tap was on the other link.
                if (currentTime - lastClickTime < CLICK_INTERVAL) { // 如果点击时间太近，则忽略
                    return;
                }
                lastClickTime = currentTime;

                WebAppUrlEnum webAppUrlEnum = WebAppUrlEnum.WB_USER_AGREEMENT;
                String url = SettingSPUtils.getInstance().getWebUrl(webAppUrlEnum.getValue());

                Intent webViewIntent = new Intent(mContext, WebViewNavActivity.class);
                webViewIntent.putExtra("webUrl", url);
                webViewIntent.putExtra("webTitle", webAppUrlEnum.getName());
                // If a WebViewNavActivity is already in the task, this flag brings that instance
                // forward instead of stacking a second one.
                webViewIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(webViewIntent);

            }

            @Override
            public void updateDrawState(TextPaint drawState) {
                //设置字体颜色
                drawState.setColor(ContextCompat.getColor(mContext, R.color.color_blue));
                //去除默认的下划线
                drawState.setUnderlineText(false);
            }
        };
        // 设置动作
        sp.setSpan(protocalSpan, userStartIndex, userEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 定义样式 2
        int providerStarIndex = sourceString.indexOf("《私隐政策》");
        // The same six-character rule applies, brackets included, and this phrase must also be
        // present in the resource.
        int providerEndIndex = providerStarIndex + 6;
        // 设置点击样式
        ClickableSpan protocalSpan2 = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                //点击事件
                long currentTime = System.currentTimeMillis();
                // Reads and updates the same lastClickTime as the first span, so a tap here within
                // a second of a user-agreement tap is ignored.
                if (currentTime - lastClickTime < CLICK_INTERVAL) { // 如果点击时间太近，则忽略
                    return;
                }
                lastClickTime = currentTime;

                WebAppUrlEnum webAppUrlEnum = WebAppUrlEnum.WB_PRIVACYPOLICY;
                String url = SettingSPUtils.getInstance().getWebUrl(webAppUrlEnum.getValue());

                Intent webViewIntent = new Intent(mContext, WebViewNavActivity.class);
                webViewIntent.putExtra("webUrl", url);
                webViewIntent.putExtra("webTitle", webAppUrlEnum.getName());
                webViewIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(webViewIntent);

            }

            @Override
            public void updateDrawState(TextPaint drawState) {
                //设置字体颜色
                drawState.setColor(ContextCompat.getColor(mContext, R.color.color_blue));
                //去除默认的下划线
                drawState.setUnderlineText(false);
            }
        };
        // 设置动作
        sp.setSpan(protocalSpan2, providerStarIndex, providerEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContent.setText(sp);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // and the phrases would not respond.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示
     */
    public void show() {
        // The isShowing check keeps a repeated call from showing the dialog again while it is
        // open.
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * 设置对话框按钮点击监听事件
     *
     * @param onDialogButtonClickListener 对话框按钮点击监听事件
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        // Can be set after construction because the button handlers read this field at click time;
        // with no listener, the buttons only dismiss.
        mOnDialogButtonClickListener = onDialogButtonClickListener;
    }

    /**
     * 关闭弹框
     */
    public void close() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * 对话框按钮点击监听事件
     */
    public interface OnDialogButtonClickListener {

        /**
         * 确认按钮点击事件
         */
        void onConfirmButtonClick();

        /**
         * 取消按钮点击事件
         */
        void onCloseButtonClick();
    }
}
