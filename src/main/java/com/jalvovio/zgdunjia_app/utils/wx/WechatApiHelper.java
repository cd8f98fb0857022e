/*
 * Wraps the WeChat open SDK for login. The first getInstance call builds the singleton, and its
 * constructor creates the static IWXAPI and registers it with the app id read from settings. The
 * static methods doLogin, isWechatInstalled and getWxapi all work on that shared static handle, so
 * getInstance must run before any of them. release unregisters the handle and clears it.
 */
package com.jalvovio.zgdunjia_app.utils.wx;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.SendReqCallback;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalvovio.zgdunjia_app.App;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;

import java.util.UUID;

public class WechatApiHelper {

    /**
     * The shared SDK handle. It is null until the constructor runs and again after release, and
     * every static method checks it before use.
     */
    private static IWXAPI wxapi = null;

    private static WechatApiHelper sInstance = null;

    /**
     * Double-checked lazy creation. The application context is taken from App, so no Activity is
     * held by the SDK.
     */
    public static WechatApiHelper getInstance() {
        if (sInstance == null) {
            synchronized (SettingSPUtils.class) {
                if (sInstance == null) {
                    Context appContext = App.getInstance().getApplicationContext();
                    sInstance = new WechatApiHelper(appContext);
                }
            }
        }
        return sInstance;
    }

    private WechatApiHelper(Context context) {
        SettingSPUtils settingSPUtils = SettingSPUtils.getInstance();
        // The same app id is used both to create the API and to register it.
        String wxAppId = settingSPUtils.getOpenWeiXinAppId();

        // 构造函数中初始化插件
        wxapi = WXAPIFactory.createWXAPI(context, wxAppId, true);

        // 注册到微信
        if (wxapi.registerApp(wxAppId)) {
            Logger.i("微信API注册成功,appId: %s", wxAppId);
        } else {
            Logger.i("微信API注册失败,appId: %s", wxAppId);
        }
    }

    /**
     * After release, doLogin returns false and isWechatInstalled returns false until the handle is
     * created again.
     */
    public static void release() {
        // 释放插件
        if (wxapi != null) {
            wxapi.unregisterApp();
            wxapi = null;
        }
    }


    public static void doLogin(Context context) {
        doLogin(context, null);
    }

    /**
     * Returns false without sending when the handle is missing, or when WeChat is not installed (a
     * toast is shown in that case). Otherwise it returns whether the SDK dispatched the auth
     * request.
     */
    public static boolean doLogin(Context context, String state) {
        if (wxapi == null) {
            Logger.e("请先调用init()进行初始化");
            return false;
        }
        if (!isWechatInstalled()) {
            MyToastUtils.show(context, "未安装微信客户端");
            return false;
        }

        if(StringUtils.isBlank(state)){
            state = "qm";
        }
        // A blank state becomes "qm", and a random UUID is always appended, giving for example
        // "qm_<uuid>", so repeated logins with the same state still get distinct values.
        state = state + "_" + UUID.randomUUID().toString();

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        // The callback only logs whether the auth screen opened. The boolean returned by sendReq
        // is what doLogin returns.
        Boolean result = wxapi.sendReq(req, new SendReqCallback() {
            @Override
            public void onSendFinish(boolean isSent) {
                Logger.i("微信登录请求 -> 打开验证界面：%s", isSent);
            }
        });
        if (result) {
            Logger.i("微信登录请求发送结果 %s", result);
        } else {
            Logger.i("微信登录请求发送失败 %s", result);
        }
        return result;
    }

    public static boolean isWechatInstalled() {
        return wxapi != null && wxapi.isWXAppInstalled();
    }

    /**
     * May return null before initialisation or after release.
     */
    public static IWXAPI getWxapi() {
        return wxapi;
    }
}
