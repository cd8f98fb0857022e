/*
 * Shows the "about us" page with the app version and three link rows: the website, the user
 * agreement and the privacy policy. Package info read once at setup gives the version label and an
 * info string of package name, version code and the MD5 of the first signing certificate. The
 * device UID is appended, and a double tap on the logo shows the string in a toast and logs it.
 * Each link row gets its title and a debounced click through setItemTitle, which routes to
 * onMyClick by view id.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.WebViewNavActivity;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserAboutMeBinding;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

import java.security.MessageDigest;

/**
 * 关于我们
 */
public class UserAboutMeActivity extends Activity {
    private Context mContext;
    private ActivityUserAboutMeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;

        commonLayoutInit();
    }

    private void commonLayoutInit() {
        binding = ActivityUserAboutMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.topbarAboutMe.setTitle(R.string.me_about_us);
        binding.topbarAboutMe.setBackOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        binding.topbarAboutMe.saveShow(false);

        // 软件版本
        String appInfoStr = "";
        PackageManager packageManager = getPackageManager();
        // The catch is empty, so on any exception appInfoStr keeps whatever was built before the
        // failure, possibly "", and tvVersion stays unset.
        try {
            // GET_SIGNATURES is requested so that packageInfo.signatures is populated for the MD5
            // step below.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);

            String packageName = packageInfo.packageName; // 包名
            int baseVCode = packageInfo.versionCode;// 版本号

            // Parts are joined with a full-width comma "，".
            appInfoStr = packageName + "，" + baseVCode;

            // 签名MD5
            if (packageInfo.signatures != null
                    && packageInfo.signatures.length > 0) {
                // Only the first signature is hashed, even when several are present.
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(packageInfo.signatures[0].toByteArray());

                StringBuilder hexString = new StringBuilder();
                for (byte i : md.digest()) {
                    // %02x turns each digest byte into two lowercase hex digits, so the 16-byte
                    // MD5 becomes 32 characters; a negative byte such as -1 prints as "ff".
                    hexString.append(String.format("%02x", i));
                }

                appInfoStr = appInfoStr + "，" + hexString.toString();
            }

            String version = packageInfo.versionName;
            binding.tvVersion.setText("v"+version);
        } catch (Exception e) {
        }

        // 官网
        setItemTitle(R.id.rl_dsx_web, R.string.me_dsx_web_address);

        // 用户协议
        setItemTitle(R.id.rl_user_agreement, R.string.me_user_agreement);

        // 隐私政策
        setItemTitle(R.id.rl_privacy_policy, R.string.me_privacy_policy);

        // 双击图标显示软件包名和签名
        binding.ivLogoMain.setFocusable(true);
        binding.ivLogoMain.setClickable(true);
        // Copied into a final local so the anonymous gesture listener can capture it.
        final String finalAppInfoStr = appInfoStr + "，" + DevideUtil.getUId(mContext) + "，dsx_tencent";
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                MyToastUtils.showLong(UserAboutMeActivity.this, finalAppInfoStr);
                Logger.i("包名_签名：%s", finalAppInfoStr);
                // Returning true consumes the double tap.
                return true;
            }
        });
        // Feeds every touch on the logo to the detector, and the detector's result decides whether
        // the event is consumed.
        binding.ivLogoMain.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    /**
     * 设置标题
     */
    private void setItemTitle(int vId, int titleResId) {
        // Each row layout is expected to contain a child with id tv_title; a row id missing from
        // the root would make view null here.
        View view = binding.getRoot().findViewById(vId);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(titleResId);

        // Rows share one debounced listener path, and onMyClick tells them apart by view id.
        view.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onMyClick(v);
            }
        });
    }

    public void onMyClick(View view) {
        // Ids other than the three rows fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.rl_dsx_web:
                // The website opens in an external app through ACTION_VIEW, while the two legal
                // pages below open in WebViewNavActivity.
                String dsxWebUrl = SettingSPUtils.getInstance().getWebUrl("web-dsx-url");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(dsxWebUrl));
                mContext.startActivity(intent);
                break;

            case R.id.rl_privacy_policy: {
                String privacyPolicyUrl = SettingSPUtils.getInstance().getWebUrl("web-me-privacy-policy-url");
                Intent privacyPolicyIntent = new Intent(mContext, WebViewNavActivity.class);
                // WebViewNavActivity receives the address under "webUrl" and the page title under
                // "webTitle".
                privacyPolicyIntent.putExtra("webUrl", privacyPolicyUrl);
                privacyPolicyIntent.putExtra("webTitle", getResources().getString(R.string.me_privacy_policy));
                mContext.startActivity(privacyPolicyIntent);
            }
            break;

            case R.id.rl_user_agreement: {
                String userAgreementUrl = SettingSPUtils.getInstance().getWebUrl("web-me-user-agreement-url");
                Intent userAgreementIntent = new Intent(mContext, WebViewNavActivity.class);
                userAgreementIntent.putExtra("webUrl", userAgreementUrl);
                userAgreementIntent.putExtra("webTitle", getResources().getString(R.string.me_user_agreement));
                mContext.startActivity(userAgreementIntent);
            }
            break;
        }
    }


}
