/*
 * Changes the logged-in user's password. The save button validates the three fields in order and
 * encrypts the old and new passwords with RsaUtils. It then sends them to the user service and
 * closes on success. Request errors and a false result leave the screen open with a toast.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserEditPasswordBinding;
import com.jalvovio.zgdunjia_app.model.sys.UserPassowrdVo;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.DataCheckUtil;
import com.jalvovio.zgdunjia_app.utils.RsaUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

/**
 * 修改密码
 */
public class UserEditPasswordActivity extends AppCompatActivity {

    private ActivityUserEditPasswordBinding binding;
    private IProgressLoader mIProgressLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonLayoutInit();
    }

    private void commonLayoutInit() {
        binding = ActivityUserEditPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.topbarUserEditPsd.setTitle(R.string.me_mod_passowrd);
        binding.topbarUserEditPsd.setBackOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        binding.topbarUserEditPsd.saveShow(false);

        binding.mbtnSave.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                modPassword();
            }
        });
    }

    private void modPassword() {
        String oldPassword = binding.etOldPaswd.getText();
        String password = binding.etPaswd.getText();
        String passwordConfirm = binding.etPaswdConfirm.getText();

        // msg holds the first failing rule; each later check runs only while msg is blank, so a
        // single message is shown.
        String msg = "";
        if (StringUtils.isBlank(oldPassword)) {
            msg = "请输入原密码";
        } else if (StringUtils.isBlank(password)) {
            msg = "请输入新密码";
        } else {
            // a blank result means the new password is accepted
            msg = DataCheckUtil.checkPassword(password);
        }
        // Confirmation is checked only after the earlier checks pass, so a blank old password
        // together with a blank confirmation reports only the old password.
        if (StringUtils.isBlank(msg)) {
            if (StringUtils.isBlank(passwordConfirm)) {
                msg = "请输入确认密码";
            } else if (!password.equals(passwordConfirm)) {
                msg = "密码不一致";
            }
        }
        if (StringUtils.isNotBlank(msg)) {
            MyToastUtils.show(this, msg);
            return;
        }

        UserPassowrdVo passwordVo = new UserPassowrdVo();
        // Both passwords are encrypted separately, and only the encrypted values are put in the
        // request object.
        passwordVo.setOldPassword(RsaUtils.encrypt(oldPassword));
        passwordVo.setNewPassword(RsaUtils.encrypt(password));

        mIProgressLoader = new MyProgressDialogLoader(this, getString(R.string.tips_processing));
        XHttpProxy.proxy(UserAPi.UserService.class)
                .modPassword(passwordVo)
                .subscribeWith(new ProgressLoadingSubscriber<Boolean>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(Boolean result) {
                        // A null body counts as success; only an explicit false keeps the screen
                        // open with a failure toast.
                        if (result == null || result) {
                            MyToastUtils.show(UserEditPasswordActivity.this, "密码修改成功");
                            finish();
                        } else {
                            MyToastUtils.show(UserEditPasswordActivity.this, "密码修改失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("修改密码异常 %s", e.getMessage());
                        // e.g. the server's refusal of a wrong old password
                        MyToastUtils.show(UserEditPasswordActivity.this, "密码修改失败：" + e.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loader from the last request so its dialog does not outlive the activity.
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
        super.onDestroy();
    }
}
