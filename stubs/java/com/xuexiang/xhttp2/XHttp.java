// Stand-in for XHttp2's XHttp: holds the API client's settings (common headers, timeouts, base URL, success code,
// interceptors) and the OkHttp client built from them.
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.model.HttpHeaders;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class XHttp {
    private static final XHttp INSTANCE = new XHttp();

    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private String baseUrl;
    private int successCode;
    private long connectTimeout = 30000;
    private long timeout = 30000;
    private OkHttpClient client;

    private XHttp() {
    }

    public static XHttp getInstance() {
        return INSTANCE;
    }

    /** The headers sent with every call (live map). */
    public static HttpHeaders getCommonHeaders() {
        return INSTANCE.commonHeaders;
    }

    public static String getBaseUrl() {
        return INSTANCE.baseUrl;
    }

    /** Merges the given headers into the common headers; a name already present gets the new value. */
    public synchronized XHttp addCommonHeaders(HttpHeaders headers) {
        if (headers != null) {
            commonHeaders.putAll(headers);
        }
        return this;
    }

    /** Milliseconds. */
    public synchronized XHttp setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        client = null;
        return this;
    }

    /** Read and write timeout, milliseconds. */
    public synchronized XHttp setTimeout(long timeout) {
        this.timeout = timeout;
        client = null;
        return this;
    }

    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    synchronized void setSuccessCode(int successCode) {
        this.successCode = successCode;
    }

    synchronized void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
    }

    synchronized int getSuccessCode() {
        return successCode;
    }

    synchronized HttpHeaders copyCommonHeaders() {
        HttpHeaders copy = new HttpHeaders();
        copy.putAll(commonHeaders);
        return copy;
    }

    synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            client = builder.build();
        }
        return client;
    }
}
