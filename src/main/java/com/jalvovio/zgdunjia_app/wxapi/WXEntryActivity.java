/*
 * Receives the callback intents that the WeChat SDK sends back to the app and acts on login
 * authorisation results. onCreate passes the launching intent to the SDK, which calls onResp or
 * onReq on this activity. For a successful authorisation, the state prefix before the first
 * underscore picks the flow. Account migration and account binding post the RSA-encrypted code on
 * RxBus and close. Any other prefix sends the encrypted code and device id to the server to log
 * in, stores the returned user, asks the main screen to refresh its tab bar and returns to
 * MainActivity. Denial, cancel, other errors and non-login responses all close the activity.
 */
package com.jalvovio.zgdunjia_app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.model.sys.OpenUserVo;
import com.jalvovio.zgdunjia_app.model.sys.ResJwtUserVo;
import com.jalvovio.zgdunjia_app.service.sys.LoginApi;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.RsaUtils;
import com.jalvovio.zgdunjia_app.utils.SecurityUtil;
import com.jalvovio.zgdunjia_app.utils.wx.WechatApiHelper;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxapi;
    private IProgressLoader mIProgressLoader;
    private String fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WechatApiHelper.getInstance();
        wxapi = WechatApiHelper.getWxapi();
        // handleIntent parses the SDK's intent and calls back into onReq or onResp on this
        // activity.
        wxapi.handleIntent(getIntent(), this);

        Logger.i("微信统一登录： onCreate");
    }

    // 微信回调
    @Override
    public void onResp(BaseResp baseResp) {
        Logger.i("微信统一登录 onResp：type=%d, errCode=%d, errMsg=%s", baseResp.getType(), baseResp.errCode, baseResp.errStr);
        Logger.i("微信统一登录 完整响应：%s", JSON.toJSONString(baseResp));
        // Only authorisation responses are handled; any other response type closes the activity at
        // once.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // 微信登录
            handleLoginResponse((SendAuth.Resp) baseResp);
        } else {
            finish();
        }
    }

    // 客户端主动发起的请求
    @Override
    public void onReq(BaseReq req) {
        Logger.i("微信统一登录 客户端主动发起的请求");
    }

    private void handleLoginResponse(SendAuth.Resp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                String code = resp.code;
                // Example: a state of "bindWx_x" gives "bindWx" as the flow. A state without an
                // underscore gives the whole string.
                String[] split = resp.state.split("_");
                fromType = split[0];

                OpenUserVo openUserVo = new OpenUserVo();
                // Both the device id and the one-time code are RSA-encrypted before they are
                // posted or sent to the server.
                openUserVo.setUid(RsaUtils.encrypt(DevideUtil.getUId(this)));
                openUserVo.setCode(RsaUtils.encrypt(code));

                if (fromType.equals("oldUserMigrate")) {
                    // The encrypted code is handed over on RxBus to whichever subscriber handles
                    // the migration, and this activity closes without calling the server.
                    RxBus.get().post("oldUserBindWeiXinByCode", openUserVo.getCode());
                    finishCurrentActivity();
                } else if (fromType.equals("bindWx")) {
                    RxBus.get().post("userInfoBindWeiXin", openUserVo.getCode());
                    finishCurrentActivity();
                } else {
                    // The loader is created only on the server-login path. The subscriber below
                    // shows it in onStart, and onDestroy dismisses it.
                    mIProgressLoader = new MyProgressDialogLoader(this,getString(R.string.me_login_loading));
                    XHttpProxy.proxy(LoginApi.LoginService.class).loginWx(openUserVo)
                            .subscribeWith(new ProgressLoadingSubscriber<ResJwtUserVo>() {
                                @Override
                                protected void onSuccess(ResJwtUserVo resJwtUserVo) {
                                    Logger.i("微信用户登录成功");
                                    // 登录后 更新当前用户信息为登录用户
                                    SecurityUtil.updateLoginUser(WXEntryActivity.this, resJwtUserVo);

                                    // New and returning users get different toasts and different
                                    // RxBus events, so the main screen can tell a fresh
                                    // registration apart from a normal login.
                                    if (resJwtUserVo.getIsNewUser()) {
                                        // 新增注册用户成功
                                        MyToastUtils.showLong(WXEntryActivity.this, "新增注册用户成功，请继续更新个人信息");
                                        // 2.订阅消息 刷新 mainActivity 底部tabBar
                                        RxBus.get().post("refreshMainActivtyBottomTabBar", "newRegisteredUser");
                                    } else {
                                        MyToastUtils.show(WXEntryActivity.this, "登录成功");
                                        // 3.订阅消息 刷新 mainActivity 底部tabBar
                                        RxBus.get().post("refreshMainActivtyBottomTabBarFromBack", "");
                                    }

                                    Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                                    // 复用已有的 MainActivity，并清除其上的活动
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finishCurrentActivity();
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    mIProgressLoader.showLoading();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // The code captured from the response is logged with the error
                                    // to help trace the failed exchange.
                                    Logger.e("微信用户(code= %s )登录异常 %s", code, e.getMessage());
                                    MyToastUtils.show(WXEntryActivity.this, "登录失败：" + e.getDisplayMessage());
                                    finishCurrentActivity();
                                }
                            });
                }

                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                MyToastUtils.show(this, "授权被拒绝");
                // 用户拒绝授权登录，终止当前activity
                finishCurrentActivity();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                MyToastUtils.show(this, "用户取消登录");
                // 用户点击“取消并返回”，终止当前activity
                finishCurrentActivity();
                break;
            default:
                MyToastUtils.show(this, "登录失败");
                finishCurrentActivity();
                break;
        }
    }

    private void bindWx() {

    }

    private void finishCurrentActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The loader exists only if the server-login path ran, hence the null check before
        // dismissing it.
        if (null != mIProgressLoader) {
            mIProgressLoader.dismissLoading();
        }
        super.onDestroy();
    }
}
