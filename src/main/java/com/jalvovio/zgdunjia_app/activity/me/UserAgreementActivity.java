/*
 * Shows a page with a top bar whose back button finishes the activity, and keeps a SettingSPUtils
 * instance taken after the layout is built.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserAgreementBinding;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;

/**
 * 用户协议
 */
public class UserAgreementActivity extends Activity {
    private ActivityUserAgreementBinding binding;
    private Context mContext;
    private SettingSPUtils settingSPUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;

        // The binding is built here before the settings instance is fetched.
        commonLayoutInit();

        settingSPUtils = SettingSPUtils.getInstance();
    }

    private void commonLayoutInit() {
        binding = ActivityUserAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title uses the me_about_us string resource.
        binding.topbarUserAgreement.setTitle(R.string.me_about_us);
        binding.topbarUserAgreement.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topbarUserAgreement.saveShow(false);
    }

}
