package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * The old screens' HTTP client: one Volley request queue for the app, and POST requests whose body
 * is the parameter map as JSON; the answer is handed over as text (on the main thread).
 */
public class VolleyUtils {
    private static VolleyUtils sInstance;
    private final RequestQueue requestQueue;

    private VolleyUtils(Context context) {
        requestQueue = new RequestQueue(new NoCache(), new UrlConnectionNetwork());
        requestQueue.start();
    }

    public static synchronized VolleyUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VolleyUtils(context);
        }
        return sInstance;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** POST url with the map as a JSON object body. */
    public void addPostRequestJsonBody(String url, Map<String, String> params, Response.Listener<String> listener,
                                       Response.ErrorListener errorListener) {
        requestQueue.add(new JsonBodyRequest(url, JSON.toJSONString(params), null, listener, errorListener));
    }

    /** Same as addPostRequestJsonBody, for maps whose values are not all strings (arrays, say). */
    public void addPostRequestJsonBody1(String url, Map<String, Object> params, Response.Listener<String> listener,
                                        Response.ErrorListener errorListener) {
        requestQueue.add(new JsonBodyRequest(url, JSON.toJSONString(params), null, listener, errorListener));
    }

    /**
     * Same as addPostRequestJsonBody, with the login session: the cookie sessName=sessId and the
     * token in X-CSRF-Token, each only when the app has one (LoginInfo is empty until a login).
     */
    public void addPostRequestJsonBodyWithLoginInfo(String url, String sessId, String sessName, String token,
                                                    Map<String, String> params, Response.Listener<String> listener,
                                                    Response.ErrorListener errorListener) {
        Map<String, String> headers = new HashMap<>();
        if (sessId != null && sessName != null) {
            headers.put("Cookie", sessName + "=" + sessId);
        }
        if (token != null) {
            headers.put("X-CSRF-Token", token);
        }
        requestQueue.add(new JsonBodyRequest(url, JSON.toJSONString(params), headers, listener, errorListener));
    }

    private static final class JsonBodyRequest extends StringRequest {
        private final String body;
        private final Map<String, String> headers;

        JsonBodyRequest(String url, String body, Map<String, String> headers, Response.Listener<String> listener,
                        Response.ErrorListener errorListener) {
            super(Request.Method.POST, url, listener, errorListener);
            this.body = body;
            this.headers = headers;
            setShouldCache(false);
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() {
            return body.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            return headers == null ? super.getHeaders() : headers;
        }
    }

    /**
     * Runs a request over HttpURLConnection. Volley's own stacks (HurlStack, BasicNetwork) are not
     * used: they are linked against the Apache HTTP classes, which an app's class path lacks.
     */
    private static final class UrlConnectionNetwork implements Network {
        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                conn.setConnectTimeout(request.getTimeoutMs());
                conn.setReadTimeout(request.getTimeoutMs());
                conn.setUseCaches(false);
                for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
                byte[] body = request.getBody();
                if (request.getMethod() == Request.Method.POST || body != null) {
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", request.getBodyContentType());
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body == null ? new byte[0] : body);
                    }
                }
                int status = conn.getResponseCode();
                InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        byte[] buf = new byte[4096];
                        int n;
                        while ((n = stream.read(buf)) > 0) {
                            data.write(buf, 0, n);
                        }
                    }
                }
                List<Header> headers = new ArrayList<>();
                for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                    if (h.getKey() != null) {
                        for (String v : h.getValue()) {
                            headers.add(new Header(h.getKey(), v));
                        }
                    }
                }
                NetworkResponse response = new NetworkResponse(status, data.toByteArray(), false, 0, headers);
                if (status < 200 || status > 299) {
                    throw new ServerError(response);
                }
                return response;
            } catch (IOException e) {
                throw new NetworkError(e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
