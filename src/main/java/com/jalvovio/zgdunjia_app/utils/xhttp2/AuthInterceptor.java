/*
 * An OkHttp interceptor that forwards each request unchanged. It replaces the body of any 401
 * response with an empty body and passes other responses through. On an exception it logs the URL
 * and error, shows a toast on the main thread when the device uid is in the debug set, and
 * rethrows. logShow builds a readable dump of a request's headers, URL, method and body for debug
 * logging.
 */
package com.jalvovio.zgdunjia_app.utils.xhttp2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求和相应拦截器
 */
public class AuthInterceptor implements Interceptor {
    /**
     * Prefix for the debug dump written by logShow.
     */
    private static final String TAG = "XHttp-Logging";
    /**
     * 上下文
     */
    private final Context mContext;

    /**
     * 构造函数
     *
     * @param context 上下文，将自动转换为 ApplicationContext 防止泄漏
     */
    public AuthInterceptor(Context context) {
        // 使用 ApplicationContext 避免内存泄漏
        this.mContext = context != null ? context.getApplicationContext() : null;
    }

    /**
     * 拦截处理
     *
     * @param chain OkHttp拦截器链
     * @return Response
     * @throws IOException 当链无效时抛出
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Failing with an IOException keeps the error on OkHttp's normal failure path instead of a
        // runtime crash.
        if (chain == null || mContext == null) {
            throw new IOException("Interceptor chain or context is null");
        }

        Request request;

        request = chain.request();

        try {
            // 执行请求并获取响应
            Response response = chain.proceed(request);
            if (response == null) {
                return null;
            }

            // 可安全访问 request，因为它在 try 外一定已初始化
            String urlStr = request.url().toString();

            // 响应码判断, 401 时返回空响应体
            int code = response.code();
            // The status code and headers are kept and only the body is swapped for zero bytes
            // with no media type, so callers see a 401 with empty content.
            if (code == 401) {
                Logger.i(" http(401) 请求URL： %s", urlStr);
                return response.newBuilder()
                        .body(ResponseBody.create(null, new byte[0]))
                        .build();
            }
            return response;
        } catch (Exception e) {
            // 可安全访问 request，因为它在 try 外一定已初始化
            Logger.e("网络请求失败: %s, 错误: %s", request != null ? request.url() : "unknown", e.getMessage());
            // The toast appears only on devices whose uid is in DEBUG_USER_UID_SET. It is posted
            // to the main looper because interceptors run on OkHttp worker threads.
            if (mContext != null && Constant.DEBUG_USER_UID_SET.contains(DevideUtil.getUId(mContext))) {
                new Handler(Looper.getMainLooper())
                        .post(() -> {
                            if (mContext != null) {
                                MyToastUtils.show(mContext, "测试机网络请求失败");
                            }
                        });
            }
            // Every exception, including IOException from proceed, is rethrown after logging so
            // the caller sees the real failure.
            throw e;
        }
    }

    /**
     * 日志显示（用于调试）
     *
     * @param request 请求对象
     */
    private void logShow(Request request) {
        // Appends, in order: XHttp common headers as JSON, the URL, the method, each header as
        // name and value, and the body unless the method is GET. The result goes to a single debug
        // log entry.
        if (request == null || mContext == null) {
            return;
        }

        HttpUrl url = request.url();

        StringBuilder log = new StringBuilder();
        // 显示通用 Headers（空安全）
        XHttp.getInstance();
        HttpHeaders commonHeaders = XHttp.getCommonHeaders();
        if (commonHeaders != null) {
            log.append("HttpHeaders").append(": ").append(JSON.toJSONString(commonHeaders)).append("\n");
        }

        if (url != null) {
            log.append("URL").append(": ").append(url).append("\n");
        }

        log.append("method").append(": ").append(request.method()).append("\n").append("       *** Headers ***\n");

        // 处理 Headers（空安全）
        if (request.headers() != null) {
            // request.header returns the last value for a name, so a repeated header shows only
            // one value per line.
            for (String headerName : request.headers().names()) {
                if (headerName != null) {
                    log.append("headerName").append(": ").append(headerName).append(" --> ").append(request.header(headerName)).append("\n");
                }
            }
        }

        log.append("       *** Body ***\n");

        // 处理 Body（空安全）
        if (request.body() != null && !"GET".equals(request.method())) {
            log.append("Body").append(": ").append(request.body()).append("\n");
        }

        Logger.d("%s ****** Request info  ****** \n %s", TAG, log.toString());

    }
}
