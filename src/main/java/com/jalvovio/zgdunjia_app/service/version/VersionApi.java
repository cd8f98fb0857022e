/*
 * Declares the app version check as an XHttp2 interface; checkUpdate sends its int appCode
 * argument under the parameter name version and emits an AppVersion.
 */
package com.jalvovio.zgdunjia_app.service.version;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.version.AppVersion;

import io.reactivex.Observable;

public class VersionApi {
    /**
     * 应用版本
     */
    public interface VersionService {
        //检查版本升级
        @NetMethod(url = "/qmdj/app/version/checkUpdate",
                accessToken = false,
                action = "get", parameterNames = {"version"})
        Observable<AppVersion> checkUpdate(int appCode);
    }
}
