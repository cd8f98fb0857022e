/*
 * Configures the XHttp client. initXHttp runs once with the Application: it sets the base URL from
 * settings, sets success code 1 and adds AuthInterceptor, then applies the common appId header and
 * timeouts. setAuthHttpHeaders adds the device uid and, for a logged-in user with a token, an
 * authorization header. It applies the same timeouts again.
 */
package com.jalvovio.zgdunjia_app.utils.xhttp2;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.utils.AppUtil;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

public class MyXHttpUtil {
    /**
     * Both timeouts are in seconds and are multiplied by 1000 when passed to XHttp, giving 30000
     * ms.
     */
    private static final int TIMEOUT = 30; // 读写超时(秒)
    private static final int CONNECT_TIMEOUT = 30; // 连接超时(秒)

    public static void initXHttp(Application application) {
        XHttpSDK.init(application); // 初始化框架
        XHttpSDK.setBaseUrl(SettingSPUtils.getInstance().getApiURL()); // 设置基础路径(必须是**服务域名主路径**)
        // The business status code 1 counts as success for XHttp.
        XHttpSDK.setSuccessCode(1); // 设置最新服务返回的请求成功状态码

        // AuthInterceptor receives the Application, so its toast context outlives any Activity.
        XHttpSDK.addInterceptor(new AuthInterceptor(application)); // 拦截器实现，处理401及请求失败
        // 全局设定
        setHttpHeaders(application);
    }

    /**
     * 设置全局公共HTTP请求头及超时时间
     *
     * @param application 应用
     */
    public static void setHttpHeaders(Application application) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("appId", AppUtil.getPackageName(application));

        // 设置超时时间
        XHttp.getInstance()
                .addCommonHeaders(headers)
                .setConnectTimeout(CONNECT_TIMEOUT * 1000)
                .setTimeout(TIMEOUT * 1000);
    }

    /**
     * Adds headers on top of the existing common headers, for use once a login user is stored in
     * settings.
     */
    public static void setAuthHttpHeaders(Application application) {
        // 设置 HTTP 请求头
        HttpHeaders headers = new HttpHeaders();
        headers.put("uid", DevideUtil.getUId(application));
        headers.put("appId", AppUtil.getPackageName(application));

        UserParcelable userParcelable = SettingSPUtils.getInstance().getLoginUser();
        // 日志中不输出登录令牌
        SimplePropertyPreFilter tokenFilter = new SimplePropertyPreFilter();
        // The token property is excluded so the login token is not written to the log.
        tokenFilter.getExcludes().add("token");
        Logger.i("设置XHttp的头部参数，userParcelable： %:" + JSON.toJSONString(userParcelable, tokenFilter));
        // authorization is added only when the user exists, is marked logged in and has a
        // non-blank token.
        if (userParcelable != null && userParcelable.getLogin() && StringUtils.isNotBlank(userParcelable.getToken())) {
            headers.put("authorization", userParcelable.getToken());
        }
        // 设置超时时间
        XHttp.getInstance()
                .addCommonHeaders(headers)
                .setConnectTimeout(CONNECT_TIMEOUT * 1000)
                .setTimeout(TIMEOUT * 1000);
    }
}
