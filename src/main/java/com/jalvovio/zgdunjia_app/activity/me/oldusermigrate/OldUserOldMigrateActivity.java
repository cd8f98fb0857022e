/*
 * Collects a nickname, phone, gender and password for an account from the older user store, loads
 * that account's activation details when the screen opens, and submits the new credentials to the
 * server. The account id arrives as the "userId" intent extra and is reused by the load, the save
 * and the WeChat binding request, so all three rely on onCreate reading it first. After a
 * successful save a dialog offers WeChat binding, and the login code comes back through the RxBus
 * tag "oldUserBindWeiXinByCode", which is why the activity registers on the bus in onCreate and
 * unregisters in onDestroy. Leaving usually goes through finishCurrentActivity back to
 * MainActivity, while "go login" and a successful binding open UserLoginActivity instead.
 */
package com.jalvovio.zgdunjia_app.activity.me.oldusermigrate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserLoginActivity;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserOldMigrateBinding;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DataCheckUtil;
import com.jalvovio.zgdunjia_app.utils.DateUtils;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.RsaUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.UiUtil;
import com.jalvovio.zgdunjia_app.utils.wx.WechatApiHelper;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyCommAlertDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyCommNotifyDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

// 老版本用户数据迁移页面
public class OldUserOldMigrateActivity extends AppCompatActivity {
    private boolean newRegisteredUser = false;

    /**
     * Replaced by a new loader at the start of each save or bind request, so onDestroy can only
     * dismiss the most recently created one.
     */
    private IProgressLoader mIProgressLoader;

    private ActivityUserOldMigrateBinding binding;

    /**
     * Holds the value DevideUtil.getUId returns for this context, used to decide whether the form
     * is prefilled with test input.
     */
    private String UID;

    /**
     * Id of the old account taken from the "userId" extra; when the extra is missing it stays
     * null, getUserInfo only shows a toast, and the save and bind requests carry a null id.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            Intent mintent = getIntent();
            userId = mintent.getStringExtra("userId");
        }

        // Must be read before commonLayoutInit, which compares it against
        // Constant.DEBUG_USER_UID_SET.
        this.UID = DevideUtil.getUId(this);

        // Creates the binding, so it has to run before getUserInfo, the touch setup and any
        // request callback touches binding.
        commonLayoutInit();

        getUserInfo();

        setupOutsideTouchToHideKeyboard();
        excludeEditTextsFromAutoHide();

        // Needed for the two @Subscribe methods to receive events; onDestroy unregisters to keep
        // the bus from holding a finished activity.
        RxBus.get().register(this);
    }

    // 整个页面的 View、点击事件的初始化
    private void commonLayoutInit() {
        binding = ActivityUserOldMigrateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.topbarUserMigrate.setTitle("用户数据迁移");

        binding.topbarUserMigrate.setBackOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finishCurrentActivity();
            }
        });
        binding.topbarUserMigrate.saveShow(false);

        binding.mbtnSave.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                OldUserOldMigrateActivity.this.onMyClick(v);
            }
        });

        binding.mbtnGoLogin.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                OldUserOldMigrateActivity.this.onMyClick(v);
            }
        });

        // 对于测试账号 UID，默认填入测试数据
        if (Constant.DEBUG_USER_UID_SET.contains(UID)) {
            binding.etNickname.setText("13800000000");
            binding.etPhone.setText("13800000000");
            binding.etPaswd.setText("123456Ab");
            binding.etPaswdConfirm.setText("123456Ab");
        }
    }

    /**
     * Shared by both buttons and dispatched on the view id.
     */
    private void onMyClick(View v) {
        int id = v.getId();
        if (id == R.id.mbtn_go_login) {
            Intent intent = new Intent(OldUserOldMigrateActivity.this, UserLoginActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a login screen already in the back stack and
            // removes the activities above it, rather than stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else if (id == R.id.mbtn_save) {
            // A quick pre-check: a blank phone passes here, but saveUserInfo rejects it
            // afterwards, so both paths are needed for the full rule.
            boolean submitFlag = true;
            // 判断必填项是否为空
            if (StringUtils.isNotBlank(binding.etNickname.getText())) {
                String phone = StringUtils.getNotBank(binding.etPhone.getText());
                if (StringUtils.isNotBlank(phone)) {
                    if (!DataCheckUtil.isMobileNumber(phone)) {
                        submitFlag = false;
                        MyToastUtils.show(OldUserOldMigrateActivity.this, "请输入正确的手机号");
                    }
                }
            } else {
                submitFlag = false;
                MyToastUtils.show(OldUserOldMigrateActivity.this, "请输入昵称");
            }

            // 检查都没问题了再提交
            if (submitFlag) {
                saveUserInfo();
            }
        }
    }

    // 保存用户信息
    private void saveUserInfo() {
        // 构造保存参数
        UserVo userVo = new UserVo();
        String nickname = binding.etNickname.getText().toString();
        userVo.setNickName(StringUtils.getNotBank(nickname));
        userVo.setPhone(StringUtils.getNotBank(binding.etPhone.getText()));

        // Gender is 1 when the man chip is checked and 0 otherwise, the same encoding getUserInfo
        // uses when it selects a chip from the server value.
        if (binding.ccMan.isChecked()) {
            userVo.setGender(1);
        } else {
            userVo.setGender(0);
        }

        userVo.setPassword(StringUtils.getNotBank(binding.etPaswd.getText()));
        String passwordConfirmState = binding.etPaswdConfirm.getText().toString();

        // msg stays blank until a check fails, and each later check runs only while it is blank,
        // so only the first problem found is shown.
        String msg = "";
        // 检查必填项且验证有效性,

        // 验证昵称
        if (StringUtils.isBlank(userVo.getNickName())) {
            msg = "请输入昵称";
        }

        // 验证手机号
        if (StringUtils.isBlank(msg)) {
            if (StringUtils.isBlank(userVo.getPhone()) || !DataCheckUtil.isMobileNumber(userVo.getPhone())) {
                msg = "请输入正确的手机号";
            }
        }

        // 检查修改的密码是否合法
        if (StringUtils.isBlank(msg)) {
            if (StringUtils.isBlank(userVo.getPassword())) {
                msg = "请输入密码";
            } else {
                // The blank test that follows treats a blank return from checkPassword as a valid
                // password and anything else as the message to show.
                msg = DataCheckUtil.checkPassword(userVo.getPassword());
            }
        }

        if (StringUtils.isBlank(msg)) {
            if (StringUtils.isBlank(passwordConfirmState)) {
                msg = "请输入确认密码";
            }
        }

        if (StringUtils.isBlank(msg)) {
            if (!userVo.getPassword().equals(passwordConfirmState)) {
                msg = "密码不一致";
            }
        }

        if (StringUtils.isBlank(msg)) {
            userVo.setId(userId);
            userVo.setUid(DevideUtil.getUId(this));
            // Only the encrypted password is placed in the request body.
            userVo.setPassword(RsaUtils.encrypt(userVo.getPassword()));

            // A fresh loader per request; onStart shows it and both onSuccess and onError dismiss
            // it.
            mIProgressLoader = new MyProgressDialogLoader(this, getString(R.string.tips_processing));
            XHttpProxy.proxy(UserAPi.UserService.class).updateOldQmUser(userVo)
                    .subscribeWith(new ProgressLoadingSubscriber<ResultDataVo>() {

                        @Override
                        protected void onSuccess(ResultDataVo result) {
                            Logger.i("更新保存旧版本的用户信息 %s。", JSON.toJSONString(result));
                            // On success the save button is hidden and the login button shown, so
                            // the migration cannot be resubmitted from this screen.
                            if (result.getStatus() == Constant.SUCCESS) {
                                // 绑定微信
                                bindWeiXin();

                                binding.mbtnSave.setVisibility(View.GONE);
                                binding.mbtnGoLogin.setVisibility(View.VISIBLE);
                            } else {
                                // Re-enabled because onStart disabled it, letting the user correct
                                // the input and try again.
                                binding.mbtnSave.setEnabled(true);
                                MyToastUtils.show(OldUserOldMigrateActivity.this, result.getMsg());
                            }

                            mIProgressLoader.dismissLoading();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            binding.mbtnSave.setEnabled(true);
                            MyToastUtils.show(OldUserOldMigrateActivity.this, e.getMessage());
                            Logger.e("请求异常 %s。", e.getLocalizedMessage());
                            mIProgressLoader.dismissLoading();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            // Disabled for the duration of the request to block a second
                            // submission.
                            binding.mbtnSave.setEnabled(false);
                            mIProgressLoader.showLoading();
                        }
                    });
        } else {
            MyToastUtils.showLong(OldUserOldMigrateActivity.this, msg);
        }
    }

    /**
     * Confirm starts a WeChat login tagged "oldUserMigrate" when the client is installed,
     * otherwise it shows a toast and leaves to MainActivity; close only dismisses, leaving the
     * login button visible.
     */
    private void bindWeiXin() {
        MyCommAlertDialog myCommAlertDialog = new MyCommAlertDialog(this);
        myCommAlertDialog.setConfirmButtonText("绑定微信");
        myCommAlertDialog.setCloseButtonText("使用密码登录");
        myCommAlertDialog.setTitle("用户迁移成功");
        myCommAlertDialog.setContent("请使用手机号和密码登录。或绑定微信后可使用微信快捷登录。");
        myCommAlertDialog.show();
        myCommAlertDialog.setOnDialogButtonClickListener(new MyCommAlertDialog.OnDialogButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                myCommAlertDialog.dismiss();

                if (WechatApiHelper.isWechatInstalled()) {
                    WechatApiHelper.doLogin(OldUserOldMigrateActivity.this, "oldUserMigrate");
                } else {
                    MyToastUtils.showLong(OldUserOldMigrateActivity.this, "请安装微信客户端，登录邓师兄APP后再次绑定");
                    finishCurrentActivity();
                }
            }

            @Override
            public void onCloseButtonClick() {
                myCommAlertDialog.dismiss();
            }
        });

    }

    /**
     * Receives the WeChat login code posted under this tag and sends it with userId to bind the
     * account.
     */
    @Subscribe(tags = {@Tag("oldUserBindWeiXinByCode")})
    public void oldUserBindWeiXinByCode(String code) {
        UserVo userVo = new UserVo();
        userVo.setWxCode(code);
        userVo.setId(userId);

        mIProgressLoader = new MyProgressDialogLoader(this, getString(R.string.tips_processing));
        XHttpProxy.proxy(UserAPi.UserService.class).userBindWx(userVo)
                .subscribeWith(new ProgressLoadingSubscriber<UserVo>() {

                    @Override
                    protected void onSuccess(UserVo result) {
                        // On success the user is sent to the login screen with the same back-stack
                        // flags as the login button.
                        mIProgressLoader.dismissLoading();

                        MyToastUtils.showLong(OldUserOldMigrateActivity.this, "绑定微信成功，请登录。");
                        Intent intent = new Intent(OldUserOldMigrateActivity.this, UserLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mIProgressLoader.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("绑定微信异常 %s", e.getMessage());
                        mIProgressLoader.dismissLoading();

                        // On failure the server message is shown, and closing the dialog leaves to
                        // MainActivity, so binding is not retried from this screen.
                        MyCommNotifyDialog myCommNotifyDialog = new MyCommNotifyDialog(OldUserOldMigrateActivity.this);
                        myCommNotifyDialog.setTitle("微信绑定失败");
                        myCommNotifyDialog.setMessage(e.getMessage());
                        myCommNotifyDialog.show();
                        myCommNotifyDialog.setOnDialogButtonClickListener(new MyCommNotifyDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onCloseButtonClick() {
                                myCommNotifyDialog.dismiss();

                                finishCurrentActivity();
                            }
                        }).show();

                    }
                });
    }

    /**
     * Fills the read-only activation rows and preselects the gender chip from the old account;
     * nothing is requested when userId is blank.
     */
    private void getUserInfo() {
        if (StringUtils.isNotBlank(userId)) {
            XHttpProxy.proxy(UserAPi.UserService.class).findOldUserById(userId)
                    .subscribeWith(new ProgressLoadingSubscriber<UserVo>() {
                        @Override
                        protected void onSuccess(UserVo result) {
                            Logger.i("查询旧版本用户 %s", result);
                            if (result != null) {
                                // A null result leaves every row empty; the save button is enabled
                                // in onComplete either way.
                                binding.mbtnSave.setEnabled(true);

                                binding.trAcode.setContent(result.getActiveNumber());

                                // Any failure in parsing or formatting the two dates is caught and
                                // logged, leaving the activation code already set and the two date
                                // rows empty.
                                try {
                                    String startDate = result.getActiveStartDate();
                                    String endDate = result.getActiveStopDate();
                                    long diff = DateUtils.daysBetween(DateUtils.formatDate(startDate), DateUtils.formatDate(endDate));
                                    binding.trValidDays.setContent(diff + "天");

                                    String startName = startDate + " 至 " + endDate;
                                    binding.trValidDate.setContent(startName);
                                } catch (Exception e) {
                                    Logger.e("用户信息设置异常： %s。", e.getMessage());
                                }
                                // A missing gender defaults to 1, which selects the man chip.
                                int gender = result.getGender() == null ? 1 : result.getGender();
                                binding.chipGroupGender.check(gender == 1 ? R.id.cc_man : R.id.cc_woman);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            Logger.e("请求异常 %s。", e.getLocalizedMessage());
                            MyToastUtils.show(OldUserOldMigrateActivity.this, "获取用户信息失败");
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Under the RxJava contract onComplete does not follow onError, so
                            // after a failed load the button keeps the state it had before.
                            binding.mbtnSave.setEnabled(true);
                        }
                    });
        } else {
            MyToastUtils.show(this, "用户ID为空");
        }
    }

    /**
     * Lets other screens close this one through RxBus; the message content is ignored.
     */
    @Subscribe(tags = {@Tag("closeOldUserOldMigrateActivity")})
    public void closeOldUserOldMigrateActivity(String message) {
        // 关闭页面的事件接收
        finishCurrentActivity();
    }

    // 设置根布局的触摸监听
    private void setupOutsideTouchToHideKeyboard() {
        // The listener sits on the root, so it runs only for touches that no child consumed;
        // returning false leaves the event unconsumed.
        binding.myContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // 检查点击事件是否发生在 EditText 外部
                if (v != null && !(v instanceof EditText)) {
                    UiUtil.hideKeyboard(this, v);
                }
            }
            return false; // 继续传递事件
        });
    }

    // 为所有输入控件设置空的点击监听
    private void excludeEditTextsFromAutoHide() {
        List<View> editTexts = getAllInputViews();
        for (View view : editTexts) {
            view.setOnClickListener(v -> {
                // 点击 EditText 时正常处理（显示键盘）
            });
        }
    }

    // 获取所有输入控件
    private List<View> getAllInputViews() {
        List<View> views = new ArrayList<>();
        views.add(binding.etNickname);
        views.add(binding.etPhone);
        views.add(binding.etPaswd);
        views.add(binding.etPaswdConfirm);

        return views;
    }

    /**
     * With no focused view a throwaway View is used, whose window token is null because it is not
     * attached to any window.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //找到当前页面的焦点
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Brings an existing MainActivity to the front, clearing the activities above it, and then
     * finishes this screen.
     */
    private void finishCurrentActivity() {
        Intent intent = new Intent(OldUserOldMigrateActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loader that may still be showing, so its dialog does not outlive the
        // activity window.
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
        RxBus.get().unregister(this);

        super.onDestroy();
    }

}
