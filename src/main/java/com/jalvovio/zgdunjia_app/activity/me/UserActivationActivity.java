/*
 * Activates the app with a code the user types in. A blank code is rejected with a toast.
 * Otherwise a UserVo carrying the device UID and the code is sent through the XHttpProxy user
 * service while a progress dialog shows. A reply whose status equals Constant.FAIL shows the
 * server message. Any other reply opens a phone-number dialog, told whether READ_PHONE_STATE is
 * already granted.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserActivationBinding;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogPhone;

/**
 * 激活用户
 */
public class UserActivationActivity extends Activity {
    private ActivityUserActivationBinding binding;
    private IProgressLoader mIProgressLoader;
    private DialogPhone phoneDialog;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;

        // Creates the binding, so it must come before the top-bar and button calls below.
        commonLayoutInit();

        // 绑定顶部按钮
        binding.topbarUserActivation.loginBtShow(false);

        // The loader shows the "saving" text while the request runs and is handed to the
        // subscriber, which drives it.
        mIProgressLoader = new MyProgressDialogLoader(mContext, getString(R.string.tips_saveing));
        binding.btJihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String activeNumber = binding.etActiveNumber.getText().toString();
                // Checks for a blank code with StringUtils.isBlank before any request is made.
                if (StringUtils.isBlank(activeNumber)) {
                    MyToast.showMsg("激活码不能为空");
                    return;
                }

                UserVo userVo = new UserVo();
                // The device UID ties the activation to this device.
                userVo.setUid(DevideUtil.getUId(mContext));
                userVo.setActiveNumber(activeNumber);
                XHttpProxy.proxy(UserAPi.UserService.class)
                        .activeUser(userVo)
                        .subscribeWith(new ProgressLoadingSubscriber<ResultDataVo>(mIProgressLoader) {
                            @Override
                            protected void onSuccess(ResultDataVo v) {
                                // Only a status equal to Constant.FAIL counts as failure; every
                                // other status is treated as success.
                                if (v.getStatus() == Constant.FAIL) {
                                    MyToast.showMsg(v.getMsg());
                                    return;
                                }

                                // 激活成功 显示手机号对话框，参数表示是否已有读取手机状态权限
                                int checkSelfPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);
                                // The dialog's boolean argument is true only when READ_PHONE_STATE
                                // is already granted.
                                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                                    phoneDialog = new DialogPhone(mContext, false);
                                } else {
                                    phoneDialog = new DialogPhone(mContext, true);
                                }
                                phoneDialog.showDialog();
                            }
                        });
            }
        });
    }

    private void commonLayoutInit() {
        binding = ActivityUserActivationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 绑定顶部按钮
        binding.topbarUserActivation.setTitle(R.string.me_software_active);
        binding.topbarUserActivation.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the home button on the top bar.
        binding.topbarUserActivation.homeShow(true);
    }

    /**
     * 切换皮肤
     */
    private void skinSwitch() {
        // Applies skin-dependent title and button background from SimpleSkinLoaderUtil.
        setTitle(SimpleSkinLoaderUtil.getBarTitle(mContext));

        Drawable buttonDrawable = SimpleSkinLoaderUtil.getButtonDrawable(mContext);
        binding.btJihuo.setBackground(buttonDrawable);

        // 主环境显示说明
        String skinType = SimpleSkinLoaderUtil.getEnvType(mContext);
        // The description block is only made visible, never hidden, so under other environments it
        // keeps its layout default.
        if (skinType.equals(Constant.ENV_TYPE_MAIN)) {
            binding.llMainDes.setVisibility(View.VISIBLE);
        }
    }
}
