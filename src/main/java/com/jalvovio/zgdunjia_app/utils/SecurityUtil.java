/*
 * Keeps the locally cached login user in step with the server and builds the auth request headers.
 * Each updateLoginUser overload ends in the four-argument one, which turns a UserVo into a fresh
 * UserParcelable, stores it through SettingSPUtils and then refreshes the HTTP auth headers.
 * getLoginUser and loginByUid are asynchronous network calls whose success handlers write the
 * cache through that same path; loginByUid's error handler clears it instead.
 * showActiveMainBottombar reads that cached user plus the version_prod app-config flag to decide
 * whether the bottom bar shows.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.App;
import com.jalvovio.zgdunjia_app.model.sys.ResJwtUserVo;
import com.jalvovio.zgdunjia_app.model.sys.UserDetailsVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.sys.LoginApi;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyXHttpUtil;
import com.jalvovio.zgdunjia_app.widget.common.MyCommAlertDialog;

import java.util.Map;

public class SecurityUtil {

    /**
     * 判断是否显示底部BottomBar 按钮，配合测试用
     */
    public static boolean showActiveMainBottombar () {
        // Read from the stored app config; it is false when the version_prod key is absent or its
        // text is not "true".
        Boolean versionProd = SettingSPUtils.getInstance().getVersionProd();
        // 如果未注册登陆
        UserParcelable user = SettingSPUtils.getInstance().getLoginUser();
        if (user == null) {
            Logger.i("底部tab按钮展现判断： 未注册用户");
            return false;
        }
        // 如果已经激活用户
        if (user.getActiveStatus().intValue() == Constant.USER_ACTIVE_SUCCESS) {
            Logger.i("底部tab按钮展现判断： 已激活用户");
            return true;
        }
        // 如果未激活用户
        Logger.i("底部tab按钮展现判断：>>>>");
        String userName = user.getUserName();
        if (userName != null && Constant.TEST_USER_USERNAME_SET.contains(userName) ) {
            Logger.i("底部tab按钮展现判断：>>>> 腾讯应用宝测试用户");
            return false;
        }
        if (!versionProd) {
            Logger.i("底部tab按钮展现判断：>>>> 判断非正式环境");
            return false;
        }
        return true;
    }





    public static void cleanLoginUser () {
        SettingSPUtils.getInstance().cleanLoginUser();
    }

    /**
     * Unpacks a login response: the user and API map come from the JWT user and the token from the
     * response itself. As a result, the stored user ends up logged in when that token is
     * non-blank.
     */
    public static void updateLoginUser (Context mContext, ResJwtUserVo resJwtUserVo) {
        UserVo userVo = resJwtUserVo.getJwtUser().getUser();
        Map<String, String> apiMap = resJwtUserVo.getJwtUser().getAccessApiMap();
        updateLoginUser(mContext, userVo, resJwtUserVo.getToken(), apiMap);
    }

    /**
     * Passes no token, so the stored user gets login false and no API map is set on the new
     * object.
     */
    public static void updateLoginUser (Context mContext, UserVo userVo) {
        updateLoginUser(mContext, userVo, null, null);
    }

    public static void updateLoginUser (Context mContext, UserVo userVo, String token, Map<String, String> accessApiMap) {
        // A new object replaces the cached one wholesale. Any field not copied here, including an
        // earlier token when token is blank, is not carried over.
        UserParcelable user = new UserParcelable();
        user.setId(userVo.getId());
        user.setUserName(userVo.getUserName());
        user.setActiveStatus(userVo.getActiveStatus());
        user.setUid(userVo.getUid());
        user.setPhone(userVo.getPhone());
        user.setNickname(userVo.getNickName());
        // The login time is stamped on every write, including profile refreshes, not only on real
        // logins.
        user.setLoginTime(DateUtils.getCurrentDateYmd());

        // Login state comes from the token alone: a non-blank token is stored and marks the user
        // logged in, while a null or blank one marks it logged out.
        if (StringUtils.isNotBlank(token)) {
            user.setToken(token);
            user.setLogin(true);
        } else {
            user.setLogin(false);
        }
        user.setAvatar(userVo.getAvatar());

        if (accessApiMap != null) {
            user.setAccessApiMap(accessApiMap);
        }
        SettingSPUtils.getInstance().setLoginUser(user);

        // The shared HTTP auth headers are refreshed only after the new user has been stored.
        MyXHttpUtil.setAuthHttpHeaders(App.getInstance());
    }

    /**
     * 初始化安全认证相关请求头信息
     */
    public static void initRequestSecurityHeader(){
        // These go to XHttp as common headers for later requests. The authorization header is
        // added only when the cached user is marked logged in and has a non-blank token.
        Context context = App.getInstance().getApplicationContext();
        HttpHeaders httpHeaders = new HttpHeaders();
        String uid = DevideUtil.getUId(context);
        httpHeaders.put("uid", uid);
        httpHeaders.put("appId", AppUtil.getPackageName(context));
        UserParcelable userParcelable = SettingSPUtils.getInstance().getLoginUser();
        if (userParcelable != null && userParcelable.getLogin() && StringUtils.isNotBlank(userParcelable.getToken())) {
            httpHeaders.put("authorization", userParcelable.getToken());
        }
        // Also sets both the connect timeout and the overall timeout to 30000 on the global XHttp
        // instance.
        XHttp.getInstance().addCommonHeaders(httpHeaders).setConnectTimeout(30000).setTimeout(30000);
    }

    /**
     * Refreshes the profile, passing the cached token so the rewritten cache entry keeps its login state.
     */
    public static void getLoginUser (Context mContext) {

        XHttpProxy.proxy(UserAPi.UserService.class)
                .findMeUserInfo()
                .subscribeWith(new ProgressLoadingSubscriber<UserDetailsVo>() {
                    @Override
                    protected void onSuccess(UserDetailsVo data) {
                        UserVo user = data.getUserDto();
                        Map<String, String> apiMap = data.getAccessApiMap();
                        if (user != null) {
                            UserParcelable cachedUser = SettingSPUtils.getInstance().getLoginUser();
                            // With no cached user the token is null, so the refreshed entry is
                            // stored as logged out. A response without a user leaves the cache
                            // untouched.
                            updateLoginUser(mContext, user, cachedUser != null ? cachedUser.getToken() : null, apiMap);
                        }
                    }
                });
    }

    public static void loginByUid (Context mContext) {
        UserVo userVo = new UserVo();
        // The device UID is RSA-encrypted before being sent as the login credential.
        userVo.setUid(RsaUtils.encrypt(DevideUtil.getUId(mContext)));
        XHttpProxy.proxy(LoginApi.LoginService.class)
                .loginUid(userVo)
                .subscribeWith(new ProgressLoadingSubscriber<ResJwtUserVo>() {
                    @Override
                    protected void onSuccess(ResJwtUserVo resData) {
                        // Storing comes before the bus posts, so the cache already holds the new
                        // user when the events go out.
                        SecurityUtil.updateLoginUser(mContext, resData);

                        RxBus.get().post("initButtomBar", "");
                        RxBus.get().post("refreshMainActivtyBottomTabBar", "");

                        Logger.i("后台默认UID登录成功。UID: %s, userName: %s，发总线消息：refreshMainActivtyBottomTabBar", resData.getJwtUser().getUser().getUid(), resData.getJwtUser().getUser().getUserName());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed UID login removes the cached user, after which
                        // showActiveMainBottombar returns false. The server's message is then
                        // shown in a dialog.
                        SecurityUtil.cleanLoginUser();
                        Logger.e("请求异常 %s。", e.getLocalizedMessage());
                        new MyCommAlertDialog(mContext).setTitle("提示").setContent(e.getMessage()).setConfirmButtonText("确定").setCloseButtonText("").show();

                    }
                });
    }

}
