// Stand-in for the Alipay SDK's PayTask (the Alipay app and servers are not reachable here): every payment answers unpaid (cancelled) unless a test sets it paid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String TAG = "PayTask";

    private static volatile boolean testResultPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: with true, payV2 answers a successful payment of the order. Nothing else sets it. */
    public static void setTestResultPaid(boolean paid) {
        testResultPaid = paid;
    }

    /**
     * Answers the result map of the payment: resultStatus "6001" (the user cancelled), empty result and
     * memo; in the paid test mode resultStatus "9000" and a result holding the order's numbers.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Returns at once and ignores isShowPayLoading, unlike the real payV2, which opens Alipay
        // and blocks until the user finishes.
        Map<String, String> result = new HashMap<>();
        if (testResultPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", paidResult(orderInfo));
        } else {
            Log.i(TAG, "payV2: no Alipay here, the payment answers cancelled");
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }

    private static String paidResult(String orderInfo) {
        Map<String, String> params = new HashMap<>();
        if (orderInfo != null) {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        params.put(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
            }
        }
        JSONObject biz = null;
        try {
            biz = JSON.parseObject(params.get("biz_content"));
        } catch (RuntimeException e) {
            Log.w(TAG, "biz_content is not JSON");
        }
        JSONObject response = new JSONObject();
        response.put("code", "10000");
        response.put("msg", "Success");
        response.put("app_id", params.get("app_id"));
        response.put("charset", params.get("charset"));
        response.put("timestamp", params.get("timestamp"));
        response.put("out_trade_no", biz == null ? null : biz.getString("out_trade_no"));
        response.put("total_amount", biz == null ? null : biz.getString("total_amount"));
        response.put("trade_no", "TEST" + System.currentTimeMillis());
        JSONObject root = new JSONObject();
        root.put("alipay_trade_app_pay_response", response);
        // The sign is left empty, unlike a real paid result, which Alipay signs.
        root.put("sign", "");
        root.put("sign_type", params.get("sign_type"));
        return root.toJSONString();
    }
}
