/*
 * Shows a read-only system info screen with the API server address read from SettingSPUtils and
 * the installed app's version name and code read from PackageManager.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserSysInfoBinding;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;

public class UserSysInfoActivity extends Activity {
    private ActivityUserSysInfoBinding binding;
    private Context mContext;
    private SettingSPUtils settingSPUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflating the binding happens inside commonLayoutInit, so it has to run before
        // binding.tvHost is touched.
        commonLayoutInit();

        settingSPUtils = SettingSPUtils.getInstance();
        // 设置当前服务器
        binding.tvHost.setText(settingSPUtils.getApiURL());
        // 设置版本号
        PackageManager manager = getPackageManager();
        // If the package lookup throws, the exception is dropped and the two version views keep
        // their layout text.
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            // A versionName of 1.2 shows as v1.2; adding the int code to an empty string turns it
            // into text.
            binding.tvVersionName.setText("v"+info.versionName);
            binding.tvVersionCode.setText(""+info.versionCode);
        }catch (Exception e){
        }
    }

    // 公共内容初始化
    private void commonLayoutInit(){
        binding = ActivityUserSysInfoBinding.inflate(getLayoutInflater());
        View viewRoot = binding.getRoot();
        setContentView(viewRoot);

        binding.topbarSysinfo.setTitle(R.string.me_sys_info);
        binding.topbarSysinfo.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSysInfoActivity.this.finish();
            }
        });
        binding.topbarSysinfo.saveShow(false);
    }

}
