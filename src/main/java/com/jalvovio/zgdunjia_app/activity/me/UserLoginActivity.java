/*
 * Login screen that also hosts registration. Both layouts are inflated once in onCreate and
 * swapped with setContentView, and registerMode records which one is shown so Back returns from
 * register to login. Password login validates, posts encrypted credentials, stores the returned
 * login user and broadcasts refresh events over RxBus. Registration validates and registers, and
 * on a success status it logs in with the same credentials flagged as a new user. WeChat login
 * only starts the WeChat flow here, and forgot-password only shows a notice dialog.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserLoginBinding;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserRegisterBinding;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.model.sys.ResJwtUserVo;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.sys.LoginApi;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DataCheckUtil;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.RsaUtils;
import com.jalvovio.zgdunjia_app.utils.SecurityUtil;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.UiUtil;
import com.jalvovio.zgdunjia_app.utils.wx.WechatApiHelper;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyCommNotifyDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

/**
 * 用户登录（用户名密码登录、微信登录）；"注册" 切换到同一页面的注册表单（activity_user_register）
 */
public class UserLoginActivity extends AppCompatActivity {

    private ActivityUserLoginBinding binding;
    private ActivityUserRegisterBinding registerBinding;
    private IProgressLoader mIProgressLoader;

    /**
     * true while the register form is shown in place of the login form.
     */
    private boolean registerMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonLayoutInit();
        registerLayoutInit();
        // The login form is shown first; both forms already exist, so switching between them keeps
        // what was typed in each.
        showLoginForm();
    }

    // 登录表单
    private void commonLayoutInit() {
        // The layout is only inflated here, not set; showLoginForm attaches it, so all wiring is
        // done before it is on screen.
        binding = ActivityUserLoginBinding.inflate(getLayoutInflater());

        binding.topbarUserLogin.setTitle(R.string.me_login);
        binding.topbarUserLogin.setBackOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        binding.topbarUserLogin.saveShow(false);

        // 对于测试账号 UID，默认填入测试账号
        if (Constant.DEBUG_USER_UID_SET.contains(DevideUtil.getUId(this))) {
            binding.etUserName.setText(Constant.DEBUG_USER_PHONE);
            binding.etPaswd.setText(Constant.DEBUG_USER_PASSWORD);
        }

        UiUtil.initPrivacyPolicyViewByContent(binding.tvRegisterPrivacyPolicy, this, getString(R.string.me_register_privacy_policy));

        binding.mbtnLogin.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                loginByPassword();
            }
        });
        binding.llLoginWeixin.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                loginByWeiXin();
            }
        });
        binding.tvRegister.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showRegisterForm();
            }
        });
        binding.tvForgotPassowrd.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showForgotPassword();
            }
        });
        // 点击空白处隐藏软键盘
        binding.llRoot.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiUtil.hideKeyboard(this, v);
            }
            return false;
        });
    }

    // 注册表单
    private void registerLayoutInit() {
        registerBinding = ActivityUserRegisterBinding.inflate(getLayoutInflater());

        registerBinding.topbarUserRegister.setTitle(R.string.me_register_user);
        registerBinding.topbarUserRegister.setBackOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The register top bar's back button returns to the login form instead of closing
                // the activity.
                showLoginForm();
            }
        });
        registerBinding.topbarUserRegister.saveShow(false);

        UiUtil.initPrivacyPolicyViewByContent(registerBinding.tvRegisterPrivacyPolicy, this, getString(R.string.me_register_privacy_policy));

        registerBinding.mbtnRegister.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                register();
            }
        });
        registerBinding.tvLogin.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showLoginForm();
            }
        });
        registerBinding.tvForgotPassowrd.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showForgotPassword();
            }
        });
    }

    private void showLoginForm() {
        registerMode = false;
        // Swapping the content view keeps both bindings alive, so values typed in either form
        // remain when switching back.
        setContentView(binding.getRoot());
    }

    private void showRegisterForm() {
        registerMode = true;
        // 用户名带到注册表单
        if (StringUtils.isBlank(registerBinding.etUserName.getText())) {
            registerBinding.etUserName.setText(binding.etUserName.getText());
        }
        setContentView(registerBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // System Back while registering returns to the login form; only from the login form does
        // it close the activity.
        if (registerMode) {
            showLoginForm();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 用户名密码登录
     */
    private void loginByPassword() {
        String userName = StringUtils.getNotBank(binding.etUserName.getText());
        // The password is read as is, without the getNotBank step applied to the username.
        String password = binding.etPaswd.getText();

        String msg = "";
        // Checks run in order username, password, privacy consent; the first failure is shown and
        // nothing is sent.
        if (StringUtils.isBlank(userName)) {
            msg = getString(R.string.me_register_username_hint);
        } else if (StringUtils.isBlank(password)) {
            msg = getString(R.string.me_register_pswd_hint);
        } else if (!binding.mcbPrivacyPolicy.isChecked()) {
            msg = "请先阅读并同意《用户协议》和《私隐政策》";
        }
        if (StringUtils.isNotBlank(msg)) {
            MyToastUtils.show(this, msg);
            return;
        }
        login(userName, password, false);
    }

    /**
     * 登录；newRegisteredUser 为刚注册的用户（登录后引导完善个人信息）
     */
    private void login(String userName, String password, boolean newRegisteredUser) {
        UserVo loginVo = new UserVo();
        loginVo.setUserName(userName);
        // Only the encrypted password goes into the request.
        loginVo.setPassword(RsaUtils.encrypt(password));

        // Each call makes a new loader and overwrites the field; after registration the login
        // loader replaces the register one, and onDestroy dismisses only the latest.
        mIProgressLoader = new MyProgressDialogLoader(this, getString(R.string.me_login_loading));
        XHttpProxy.proxy(LoginApi.LoginService.class)
                .loginPsd(loginVo)
                .subscribeWith(new ProgressLoadingSubscriber<ResJwtUserVo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(ResJwtUserVo resJwtUserVo) {
                        // 登录后 更新当前用户信息为登录用户（同时设置请求头）
                        SecurityUtil.updateLoginUser(UserLoginActivity.this, resJwtUserVo);
                        Logger.i("用户 %s 登录成功", userName);

                        // A new user gets a longer toast, and the main screen is sent the tag
                        // Constant.WX_LOGIN_FROM_REGISTERED_USER; a normal login posts a different
                        // event with an empty payload.
                        if (newRegisteredUser) {
                            MyToastUtils.showLong(UserLoginActivity.this, "新增注册用户成功，请继续更新个人信息");
                            RxBus.get().post("refreshMainActivtyBottomTabBar", Constant.WX_LOGIN_FROM_REGISTERED_USER);
                        } else {
                            MyToastUtils.show(UserLoginActivity.this, "登录成功");
                            RxBus.get().post("refreshMainActivtyBottomTabBarFromBack", "");
                        }
                        // 刷新 "我的" 页面的登录状态；从旧用户迁移页面过来登录时，关闭迁移页面
                        RxBus.get().post("refreshMeContentFrameUserLoginUI", "");
                        RxBus.get().post("closeOldUserOldMigrateActivity", "");
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("用户登录异常 %s", e.getMessage());
                        MyToastUtils.show(UserLoginActivity.this, "登录失败：" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * 注册用户，成功后用同一账号登录
     */
    private void register() {
        String userName = StringUtils.getNotBank(registerBinding.etUserName.getText());
        String password = registerBinding.etPaswd.getText();
        String passwordConfirm = registerBinding.etPaswdConfirm.getText();

        String msg = "";
        if (StringUtils.isBlank(userName)) {
            msg = getString(R.string.me_register_username_hint);
        } else if (StringUtils.isBlank(password)) {
            msg = getString(R.string.me_register_pswd_hint);
        } else {
            // a blank result means the password is accepted
            msg = DataCheckUtil.checkPassword(password);
        }
        // Confirmation and consent are checked only once username and password pass, so a password
        // rejected by checkPassword is reported before a missing confirmation.
        if (StringUtils.isBlank(msg)) {
            if (StringUtils.isBlank(passwordConfirm)) {
                msg = getString(R.string.me_register_pswd_confirm_hint);
            } else if (!password.equals(passwordConfirm)) {
                msg = "密码不一致";
            } else if (!registerBinding.mcbPrivacyPolicy.isChecked()) {
                msg = "请先阅读并同意《用户协议》和《私隐政策》";
            }
        }
        if (StringUtils.isNotBlank(msg)) {
            MyToastUtils.show(this, msg);
            return;
        }

        UserVo registerVo = new UserVo();
        registerVo.setUserName(userName);
        registerVo.setPassword(RsaUtils.encrypt(password));

        mIProgressLoader = new MyProgressDialogLoader(this, getString(R.string.tips_processing));
        XHttpProxy.proxy(LoginApi.LoginService.class)
                .register(registerVo)
                .subscribeWith(new ProgressLoadingSubscriber<ResultDataVo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(ResultDataVo result) {
                        // Registration succeeds only with a non-null result whose status equals
                        // Constant.SUCCESS. Any other status shows the server's msg, and a null
                        // result shows the failure text with nothing after the colon.
                        if (result != null && result.getStatus() == Constant.SUCCESS) {
                            // 注册只返回结果，不返回令牌，需再登录
                            login(userName, password, true);
                        } else {
                            MyToastUtils.show(UserLoginActivity.this, "注册失败：" + (result == null ? "" : result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("用户注册异常 %s", e.getMessage());
                        MyToastUtils.show(UserLoginActivity.this, "注册失败：" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * 微信登录：结果由 WXEntryActivity 处理
     */
    private void loginByWeiXin() {
        // Consent is required here as in password login; nothing else on the form is checked
        // before WeChat starts.
        if (!binding.mcbPrivacyPolicy.isChecked()) {
            MyToastUtils.show(this, "请先阅读并同意《用户协议》和《私隐政策》");
            return;
        }
        // The same getInstance call App makes at startup is repeated before the static
        // isWechatInstalled and doLogin calls.
        WechatApiHelper.getInstance();
        if (!WechatApiHelper.isWechatInstalled()) {
            MyToastUtils.show(this, "请先安装微信客户端");
            return;
        }
        // WX_LOGIN_FROM_DEFAULT marks where this request came from; the reply is handled outside
        // this activity, so nothing here waits for it.
        WechatApiHelper.doLogin(this, Constant.WX_LOGIN_FROM_DEFAULT);
    }

    /**
     * 忘记密码：没有找回密码的接口，提示可用的方式
     */
    private void showForgotPassword() {
        // The dialog only names alternatives; no request is made.
        MyCommNotifyDialog dialog = new MyCommNotifyDialog(this);
        dialog.setTitle(getString(R.string.me_forgot_passowrd));
        dialog.setMessage("已绑定微信的用户请使用微信登录，或联系客服重置密码。");
        dialog.setOnDialogButtonClickListener(new MyCommNotifyDialog.OnDialogButtonClickListener() {
            @Override
            public void onCloseButtonClick() {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the most recent loader so its dialog does not outlive the activity, for
        // example when the user leaves during login.
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
        super.onDestroy();
    }
}
