// Stand-in for XHttp2's XHttpProxy: implements an API interface whose methods carry @NetMethod; each call makes the
// HTTP request over OkHttp and returns an Observable of the envelope's data (protocol: see NetMethod and execute).
package com.xuexiang.xhttp2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.xuexiang.xhttp2.annotation.NetMethod;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.HttpHeaders;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class XHttpProxy {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private XHttpProxy() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T proxy(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return service.getName() + " proxy";
                }
            }
            NetMethod netMethod = method.getAnnotation(NetMethod.class);
            if (netMethod == null) {
                throw new UnsupportedOperationException(method + " has no @NetMethod");
            }
            Type dataType = dataType(method);
            // Maybe: a null result (no data in the envelope) completes without onNext.
            return Maybe.fromCallable(() -> execute(netMethod, args, dataType))
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        });
    }

    /** T of the method's Observable&lt;T&gt;. */
    private static Type dataType(Method method) {
        Type returnType = method.getGenericReturnType();
        if (returnType instanceof ParameterizedType) {
            return ((ParameterizedType) returnType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    /** Sends the request and returns the envelope's data as dataType (null when it has none). */
    static Object execute(NetMethod netMethod, Object[] args, Type dataType) throws ApiException {
        XHttp xHttp = XHttp.getInstance();
        String baseUrl = XHttp.getBaseUrl();
        HttpUrl url = baseUrl == null ? null : HttpUrl.parse(baseUrl.replaceAll("/+$", "") + netMethod.url());
        if (url == null) {
            throw new ApiException("Bad API URL: " + baseUrl + netMethod.url(), ApiException.ERROR_NETWORK);
        }
        Request.Builder request = new Request.Builder();
        String[] names = netMethod.parameterNames();
        int count = args == null ? 0 : Math.min(names.length, args.length);
        if ("get".equalsIgnoreCase(netMethod.action())) {
            HttpUrl.Builder query = url.newBuilder();
            for (int i = 0; i < count; i++) {
                if (args[i] != null) {
                    query.addQueryParameter(names[i], String.valueOf(args[i]));
                }
            }
            request.url(query.build()).get();
        } else if (netMethod.paramType() == NetMethod.JSON) {
            Object body = args == null || args.length == 0 ? null : args[0];
            // the VO's fields, as the app's VOs are sent (their getters may compute, e.g. AlipayResponeVo.getResultVo)
            request.url(url).post(RequestBody.create(JSON_TYPE, new Gson().toJson(body)));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < count; i++) {
                if (args[i] != null) {
                    form.add(names[i], String.valueOf(args[i]));
                }
            }
            request.url(url).post(form.build());
        }
        HttpHeaders headers = xHttp.copyCommonHeaders();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }

        String text;
        int status;
        try (Response response = xHttp.getClient().newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            text = body == null ? "" : body.string();
            status = response.code();
        } catch (IOException | RuntimeException e) {
            // RuntimeException: e.g. an interceptor that returned null
            throw new ApiException(e, ApiException.ERROR_NETWORK);
        }
        JSONObject envelope = null;
        try {
            Object parsed = text.isEmpty() ? null : JSON.parse(text);
            envelope = parsed instanceof JSONObject && ((JSONObject) parsed).containsKey("code") ? (JSONObject) parsed : null;
        } catch (RuntimeException e) {
            // not JSON: reported below
        }
        if (status < 200 || status >= 300) {
            String msg = envelope == null ? null : envelope.getString("msg");
            throw new ApiException("HTTP " + status + (msg == null ? "" : " " + msg), status);
        }
        if (envelope == null) {
            throw new ApiException("Not an API response: " + text, ApiException.ERROR_PARSE);
        }
        int code;
        try {
            code = envelope.getIntValue("code");
        } catch (RuntimeException e) {
            throw new ApiException(e, ApiException.ERROR_PARSE);
        }
        if (code != xHttp.getSuccessCode()) {
            throw new ApiException(envelope.getString("msg"), code);
        }
        Object data = envelope.get("data");
        if (data == null) {
            return null;
        }
        try {
            if (dataType == String.class) {
                return data instanceof String ? data : JSON.toJSONString(data);
            }
            return JSON.parseObject(JSON.toJSONString(data), dataType);
        } catch (RuntimeException e) {
            throw new ApiException(e, ApiException.ERROR_PARSE);
        }
    }
}
