// Stand-in for XHttp2's XHttpSDK: the static set-up of the API client (base URL, success code, interceptors).
package com.xuexiang.xhttp2;

import android.app.Application;

import okhttp3.Interceptor;

public final class XHttpSDK {
    private XHttpSDK() {
    }

    public static void init(Application application) {
        XHttp.getInstance();
    }

    /** Scheme, host and port the API paths are appended to, e.g. http://127.0.0.1:18080. */
    public static void setBaseUrl(String baseUrl) {
        XHttp.getInstance().setBaseUrl(baseUrl);
    }

    /** The envelope code that means success; any other code becomes an ApiException. */
    public static void setSuccessCode(int successCode) {
        XHttp.getInstance().setSuccessCode(successCode);
    }

    public static void addInterceptor(Interceptor interceptor) {
        XHttp.getInstance().addInterceptor(interceptor);
    }
}
