/*
 * Runs an Alipay payment for a reserved order on a new thread, then posts the result map to RxBus
 * under the tag "paymentCallBack". The map is tagged with the order's bizType under the key
 * outBizType.
 */
package com.jalvovio.zgdunjia_app.pay.utils;

import android.app.Activity;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.model.pay.ReserveOrderInfoVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.utils.AlipayUtil;

import java.util.Map;

public class PayUtil {
    /**
     * 进行支付宝支付，结果通过 RxBus 发出
     *
     * @param activity 当前活动
     */
    private static void sendAliPayRequest(UserParcelable mUserParcelable, ReserveOrderInfoVo mReserveOrderInfoVo, Activity activity) {
        String orderStr = mReserveOrderInfoVo.getOrderStr();
        new Thread(() -> {
            Map<String, String> result = AlipayUtil.pay(activity, orderStr);
            // The added outBizType entry lets paymentCallBack subscribers tell which kind of order
            // the result is for.
            result.put("outBizType", mReserveOrderInfoVo.getBizType());
            Logger.i("goAppPayOrder 支付宝支付返回：%s", result);
            RxBus.get().post("paymentCallBack", result);
        }).start();
    }

}
