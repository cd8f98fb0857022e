package com.jalvovio.zgdunjia_app.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtil {
    /**
     * 通过支付宝SDK调起支付宝客户端
     * @param context Android Activity
     * @param payInfo 从服务器请求的orderInfo
     */
    public static Map<String, String> pay(Activity context, String payInfo) {
        // payV2 blocks until the Alipay client returns, so call pay from a background thread, not
        // the main thread.
        PayTask payTask = new PayTask(context);
        //参数1：订单信息：服务器提供
        //参数2：是否展示加载dialog
        Map<String, String> result = payTask.payV2(payInfo, true);
        // The returned map is the SDK's raw result and is passed back without any checks.
        return result;
    }
}
