package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The old screens' HTTP client: one Volley request queue for the app, and POST requests whose body
 * is the parameter map as JSON; the answer is handed over as text (on the main thread).
 */
public class VolleyUtils {
    private static VolleyUtils sInstance;
    private final RequestQueue requestQueue;

    /**
     * context is not kept. The queue has no response cache and sends through HurlStack, which is
     * HttpURLConnection.
     */
    private VolleyUtils(Context context) {
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        // start() launches the cache and network dispatcher threads that run added requests.
        requestQueue.start();
    }

    /**
     * One queue for the whole process, created on the first call; later context arguments are
     * ignored.
     */
    public static synchronized VolleyUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VolleyUtils(context);
        }
        return sInstance;
    }

    /**
     * Checks NetworkInfo on every API level, so a connected network counts even without internet
     * access.
     */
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
        // The cookie needs both name and id; if either is null, no Cookie header is sent.
        if (sessId != null && sessName != null) {
            headers.put("Cookie", sessName + "=" + sessId);
        }
        if (token != null) {
            headers.put("X-CSRF-Token", token);
        }
        // headers is never null here, so it replaces Volley's default headers, even when it is
        // empty.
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
            // POST responses are kept out of any cache; the queue's NoCache would not store them
            // anyway.
            setShouldCache(false);
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() {
            // Encoded as UTF-8 to match the charset named in getBodyContentType.
            return body.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // Only the requests without a session pass null and keep Volley's default headers.
            return headers == null ? super.getHeaders() : headers;
        }
    }
}
