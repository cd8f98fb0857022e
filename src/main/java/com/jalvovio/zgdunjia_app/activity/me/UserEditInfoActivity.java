/*
 * Edits the user's nickname, phone and gender. On open it fills the fields from the locally stored
 * login user and, if that user counts as logged in, fetches full details including gender from the
 * server. Saving validates input and then posts either to the logged-in-user endpoint, which
 * returns fresh login data, or to the plain user endpoint with the stored id. In both cases it
 * updates the stored user, notifies the Me page over RxBus and closes.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserEditinfoBinding;
import com.jalvovio.zgdunjia_app.model.sys.ResJwtUserVo;
import com.jalvovio.zgdunjia_app.model.sys.UserDetailsVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.DataCheckUtil;
import com.jalvovio.zgdunjia_app.utils.SecurityUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

/**
 * 编辑资料（昵称、手机号、性别）。MainActivity 对新注册用户带 "newRegisteredUser" 打开本页，引导完善信息。
 */
public class UserEditInfoActivity extends AppCompatActivity {

    private ActivityUserEditinfoBinding binding;
    private IProgressLoader mIProgressLoader;
    /**
     * Only changes the wording of the success toast in saveSuccess.
     */
    private boolean newRegisteredUser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            newRegisteredUser = getIntent().getBooleanExtra("newRegisteredUser", false);
        }
        commonLayoutInit();

        // 先显示本地缓存的用户，登录用户再从后台取完整信息（含性别）
        UserParcelable loginUser = SettingSPUtils.getInstance().getLoginUser();
        if (loginUser != null) {
            binding.etNickname.setText(StringUtils.getNotBank(loginUser.getNickname()));
            binding.etPhone.setText(StringUtils.getNotBank(loginUser.getPhone()));
        }
        // The server fetch needs a stored user whose login flag is set and whose token is
        // non-blank; a cached but logged-out user sees only the local values.
        if (isLogin(loginUser)) {
            getUserInfo();
        }
    }

    private void commonLayoutInit() {
        binding = ActivityUserEditinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.topbarEditInfo.setTitle(R.string.me_edit_myinfo);
        binding.topbarEditInfo.setBackOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        binding.topbarEditInfo.saveShow(false);

        // Man is preselected so a gender is checked even if no server answer arrives.
        binding.chipGroupGender.check(R.id.cc_man);

        binding.mbtnSave.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                saveUserInfo();
            }
        });
    }

    private static boolean isLogin(UserParcelable loginUser) {
        // Used both by onCreate and saveUserInfo, so the fetch and the choice of save endpoint
        // apply the same test.
        return loginUser != null && loginUser.getLogin() && StringUtils.isNotBlank(loginUser.getToken());
    }

    private void showUser(UserVo user) {
        // A null user leaves whatever the fields already show.
        if (user == null) {
            return;
        }
        binding.etNickname.setText(StringUtils.getNotBank(user.getNickName()));
        binding.etPhone.setText(StringUtils.getNotBank(user.getPhone()));
        // null counts as 1 (male), as on the migrate page
        int gender = user.getGender() == null ? 1 : user.getGender();
        // Any value other than 1, such as 0 or 2, selects the woman chip.
        binding.chipGroupGender.check(gender == 1 ? R.id.cc_man : R.id.cc_woman);
    }

    /**
     * 请求当前用户信息
     */
    private void getUserInfo() {
        XHttpProxy.proxy(UserAPi.UserService.class)
                .findMeUserInfo()
                .subscribeWith(new ProgressLoadingSubscriber<UserDetailsVo>() {
                    @Override
                    protected void onSuccess(UserDetailsVo res) {
                        if (res != null) {
                            // Only the nested user object is displayed; a null response changes
                            // nothing.
                            showUser(res.getUserDto());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("请求异常 %s。", e.getLocalizedMessage());
                        MyToastUtils.show(UserEditInfoActivity.this, getString(R.string.common_net_error));
                    }
                });
    }

    /**
     * 保存用户信息：登录用户保存到当前登录用户（返回新的登录信息），否则按用户 id 保存
     */
    private void saveUserInfo() {
        String nickName = StringUtils.getNotBank(binding.etNickname.getText());
        String phone = StringUtils.getNotBank(binding.etPhone.getText());

        if (StringUtils.isBlank(nickName)) {
            MyToastUtils.show(this, "请输入昵称");
            return;
        }
        // Phone is optional: an empty value passes, and a non-empty one must satisfy
        // DataCheckUtil.isMobileNumber.
        if (StringUtils.isNotBlank(phone) && !DataCheckUtil.isMobileNumber(phone)) {
            MyToastUtils.show(this, "请输入正确的手机号");
            return;
        }

        UserVo userVo = new UserVo();
        userVo.setNickName(nickName);
        userVo.setPhone(phone);
        // Gender comes from the man chip alone: checked gives 1, otherwise 0, which round-trips
        // with showUser for values 0 and 1.
        userVo.setGender(binding.ccMan.isChecked() ? 1 : 0);

        // The stored user is read again at save time instead of reusing the one from onCreate, so
        // the endpoint choice reflects the current login state.
        UserParcelable loginUser = SettingSPUtils.getInstance().getLoginUser();
        // A new loader is made for each save, and onDestroy dismisses only the latest one.
        mIProgressLoader = new MyProgressDialogLoader(this, getString(R.string.tips_saveing));
        if (isLogin(loginUser)) {
            XHttpProxy.proxy(UserAPi.UserService.class)
                    .saveLoginUserInfo(userVo)
                    .subscribeWith(new ProgressLoadingSubscriber<ResJwtUserVo>(mIProgressLoader) {
                        @Override
                        protected void onSuccess(ResJwtUserVo res) {
                            if (res != null && res.getJwtUser() != null) {
                                // The answer carries the token, so the stored user stays logged in.
                                if (StringUtils.isBlank(res.getToken())) {
                                    // When the response has no token, the previous token is copied
                                    // in before storing, so the stored login data keeps a token
                                    // rather than a blank one.
                                    res.setToken(loginUser.getToken());
                                }
                                SecurityUtil.updateLoginUser(UserEditInfoActivity.this, res);
                                showUser(res.getJwtUser().getUser());
                            }
                            // saveSuccess runs even when the response body is null or incomplete,
                            // so any successful request closes the screen.
                            saveSuccess();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            saveFail(e);
                        }
                    });
        } else {
            if (loginUser != null) {
                // A stored but logged-out user supplies its id; with no stored user at all the
                // request carries no id.
                userVo.setId(loginUser.getId());
            }
            XHttpProxy.proxy(UserAPi.UserService.class)
                    .saveUserInfo(userVo)
                    .subscribeWith(new ProgressLoadingSubscriber<UserVo>(mIProgressLoader) {
                        @Override
                        protected void onSuccess(UserVo user) {
                            if (user != null) {
                                SecurityUtil.updateLoginUser(UserEditInfoActivity.this, user);
                                showUser(user);
                            }
                            saveSuccess();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            saveFail(e);
                        }
                    });
        }
    }

    private void saveSuccess() {
        // New users see a "profile completed" message, everyone else the generic saved text.
        MyToastUtils.show(this, newRegisteredUser ? "个人信息已完善" : getString(R.string.tips_save_success));
        // "我的" 页面显示的昵称来自本地缓存的用户
        RxBus.get().post("refreshMeContentFrameUserLoginUI", "");
        finish();
    }

    private void saveFail(ApiException e) {
        Logger.e("保存用户信息异常 %s", e.getMessage());
        // The user-facing reason from getDisplayMessage is appended after the generic failure
        // text.
        MyToastUtils.show(this, getString(R.string.tips_save_fail) + "：" + e.getDisplayMessage());
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loader so a dialog from an unfinished save does not outlive the activity.
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
        super.onDestroy();
    }
}
