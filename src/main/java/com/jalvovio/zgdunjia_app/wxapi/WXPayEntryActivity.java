/*
 * Receives WeChat payment results from the SDK and reports the outcome to the server. The SDK
 * hands the launching intent back through onResp. A successful payment, a user cancel and every
 * other code are each mapped to an order status, which is sent with the prepay id. When the server
 * replies with the payment record, the result is posted on RxBus for the previous web page, and
 * for one business type a tab-bar refresh is posted too. The activity registers on RxBus in
 * onCreate and unregisters in onDestroy.
 */
package com.jalvovio.zgdunjia_app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.pay.service.WxPayApi;
import com.jalvovio.zgdunjia_app.pay.vo.PayRecordsDto;
import com.jalvovio.zgdunjia_app.pay.wx.vo.WxResponseOrderVo;
import com.jalvovio.zgdunjia_app.utils.PayConstant;
import com.jalvovio.zgdunjia_app.utils.wx.WechatApiHelper;

import java.util.HashMap;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxapi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        WechatApiHelper.getInstance();
        wxapi = WechatApiHelper.getWxapi();
        wxapi.handleIntent(getIntent(), this);

        // 注册 RxBus 事件
        RxBus.get().register(this);
	}

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.i("WXEntryActivity: onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        handlePayResponse(baseResp);
        // Nothing here disposes the request started in handlePayResponse, so its success callback
        // can still run after this activity has finished.
        finish();
    }


    /**
     * 微信支付回调
     */
    private void handlePayResponse(BaseResp baseResp) {
        Logger.i("微信支付回调: onResp : %s", JSON.toJSONString(baseResp));

        // Responses that are not payment results send nothing to the server; onResp still closes
        // the activity.
        if (baseResp instanceof PayResp) {
            PayResp payResponse = (PayResp) baseResp;
            // Each error code maps to exactly one order status: ERR_OK to active, ERR_USER_CANCEL
            // to cancel, and anything else to fail.
            switch (payResponse.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // 处理业务
                    String successStatus = PayConstant.SERVICE_ORDER_STATUS_ACTIVE;
                    completedOrderUpdateBizs(successStatus, payResponse.errCode, payResponse.prepayId);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    String cancelStatus = PayConstant.SERVICE_ORDER_STATUS_CANCEL;
                    completedOrderUpdateBizs(cancelStatus, payResponse.errCode, payResponse.prepayId);
                    break;
                default:
                    String defaultStatus = PayConstant.SERVICE_ORDER_STATUS_FAIL;
                    completedOrderUpdateBizs(defaultStatus, payResponse.errCode, payResponse.prepayId);
                    break;
            }
            finish();
        }
    }

    private void completedOrderUpdateBizs(String status, int errCode, String prepayId) {
        WxResponseOrderVo wxResponseOrderVo = new WxResponseOrderVo();
        wxResponseOrderVo.setPrepayId(prepayId);
        wxResponseOrderVo.setStatus(status);

        XHttpProxy.proxy(WxPayApi.PayService.class).payServiceCompleted(wxResponseOrderVo)
                .subscribeWith(new ProgressLoadingSubscriber<PayRecordsDto>() {
                    @Override
                    protected void onSuccess(PayRecordsDto payRecordsDto) {
                        HashMap<String, Object> param = new HashMap<>();
                        // The raw SDK code is passed on as text, for example 0 becomes "0" for
                        // success, so the web page gets the SDK result and not the mapped order
                        // status.
                        param.put("status", errCode + "");
                        param.put("paymentChannel", payRecordsDto.getPayType());
                        param.put("bizType", payRecordsDto.getOutBizType());
                        // Calling equals on the literal keeps the check false instead of throwing
                        // when the record has no business type.
                        boolean isHxServiceSuc = "qm_service_price".equals(payRecordsDto.getOutBizType());
                        if (isHxServiceSuc) {
                            // 2.订阅消息 刷新 mainActivity 底部tabBar
                            RxBus.get().post("refreshMainActivtyBottomTabBarFromBack", "");
                        }

                        // 3.订阅消息 发送回调结果
                        RxBus.get().post("payCallBackPreviousWebPage", param);
                    }
                });
    }

    @Override
	protected void onDestroy() {
        // Pairs with the registration in onCreate so RxBus holds no reference to this activity
        // after it is destroyed.
        RxBus.get().unregister(this);

		super.onDestroy();
	}
}
