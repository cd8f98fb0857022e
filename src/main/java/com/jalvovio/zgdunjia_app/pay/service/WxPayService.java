/*
 * Asks the backend for a WeChat prepay order and then opens the WeChat client to pay it. payOrder
 * picks one of two endpoints by the request's bizType, and both go through XHttpProxy with a
 * progress-loading subscriber. On success the prepay fields are copied into a WeChat PayReq and
 * sent through the shared IWXAPI. On failure a dialog shows the server message and can send the
 * user to the login screen. Checking whether WeChat is installed runs on a background thread,
 * while the send and any toast are posted back to the main looper.
 */
package com.jalvovio.zgdunjia_app.pay.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.activity.me.UserLoginActivity;
import com.jalvovio.zgdunjia_app.pay.vo.RequestOrderVo;
import com.jalvovio.zgdunjia_app.pay.wx.vo.WxPrepayOrderVo;
import com.jalvovio.zgdunjia_app.utils.wx.WechatApiHelper;
import com.jalvovio.zgdunjia_app.widget.common.MyCommAlertDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;

import java.util.HashMap;
import java.util.Map;

public class WxPayService {
    private IProgressLoader mIProgressLoader;

    /**
     * 创建预支付订单
     * @param activity 当前活动
     * @param vo 请求参数
     */
    public void payOrder(Activity activity, RequestOrderVo vo) {
        // Only the exact string "qm_service_price" selects the product-order endpoint. Any other
        // value, including null, goes to the subscription endpoint, because
        // "qm_service_price".equals(null) is false.
        if ("qm_service_price".equals(vo.getBizType())) {
            createPrepayProdOrder(activity, vo);
        } else {
            createPrepaySerSubscrOrder(activity, vo);
        }
    }

    /**
     * 支付-微信支付-创建预支付商品订单
     *
     * @param activity 当前活动
     * @param vo       请求参数
     */
    private void createPrepayProdOrder(final Activity activity, RequestOrderVo vo) {
        // Writes the value payOrder already matched, so the body sent on this path always carries
        // the product bizType.
        vo.setBizType("qm_service_price");
        // XHttpProxy builds the call from the WxPayApi.PayService interface. The subscriber shows
        // a loader while the request runs and gets the parsed WxPrepayOrderVo in onSuccess.
        XHttpProxy.proxy(WxPayApi.PayService.class)
                .createPrepayProdOrder(vo)
                .subscribeWith(new ProgressLoadingSubscriber<WxPrepayOrderVo>() {
                    @Override
                    protected void onSuccess(WxPrepayOrderVo vo) {
                        // The parameter vo here is the prepay response and shadows the outer
                        // request vo.
                        wxPayOrder(activity, vo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs before the dialog is built.
                        super.onError(e);
                        Logger.e("支付-微信支付-预支付信息异常:", e.getMessage());
                        // Shows the server's error text with only a confirm button, since the
                        // close button text is empty.
                        new MyCommAlertDialog(activity)
                                .setTitle("提示")
                                .setContent(e.getMessage())
                                .setConfirmButtonText("确定")
                                .setCloseButtonText("")
                                .setOnDialogButtonClickListener(new MyCommAlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        // A message containing the characters for register or
                                        // login opens UserLoginActivity when confirmed. Any other
                                        // error just closes the dialog.
                                        if (e.getMessage().contains("注册")||e.getMessage().contains("登录")){
                                            Intent intent = new Intent(activity, UserLoginActivity.class);
                                            activity.startActivity(intent);;
                                        }
                                    }

                                    @Override
                                    public void onCloseButtonClick() {

                                    }
                                })
                        .show();

                    }

                    // onStart and onComplete only delegate to the base class, keeping its loader
                    // behaviour.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 支付-微信支付-创建预支付订阅订单
     *
     * @param activity 当前活动
     * @param vo       请求参数
     */
    private void createPrepaySerSubscrOrder(final Activity activity, RequestOrderVo vo) {
        // Same flow as the product order, but bizType is not overwritten, so the caller's value is
        // sent as given.
        XHttpProxy.proxy(WxPayApi.PayService.class)
                .createPrepaySerSubscrOrder(vo)
                .subscribeWith(new ProgressLoadingSubscriber<WxPrepayOrderVo>() {
                    @Override
                    protected void onSuccess(WxPrepayOrderVo vo) {
                        wxPayOrder(activity, vo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("支付-微信支付-预支付信息异常： %s", e.getMessage());
                        new MyCommAlertDialog(activity)
                                .setTitle("提示")
                                .setContent(e.getMessage())
                                .setConfirmButtonText("确定")
                                .setCloseButtonText("")
                                .setOnDialogButtonClickListener(new MyCommAlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        if (e.getMessage().contains("注册")||e.getMessage().contains("登录")){
                                            Intent intent = new Intent(activity, UserLoginActivity.class);
                                            activity.startActivity(intent);;
                                        }
                                    }

                                    @Override
                                    public void onCloseButtonClick() {

                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 微信支付
     *
     * @param activity 当前活动
     * @param vo       微信预支付订单
     */
    private void wxPayOrder(Activity activity, final WxPrepayOrderVo vo) {
        // The logged JSON holds the whole prepay response, including the sign.
        Logger.i("支付-微信支付-调起微信客户端支付-请求参数：\n" + JSON.toJSONString(vo));
        PayReq request = new PayReq();
        request.appId = vo.getAppId();
        request.partnerId = vo.getPartnerid();
        request.prepayId = vo.getPrepayId();
        request.packageValue = vo.getPackageValue();
        request.nonceStr = vo.getNonceStr();
        // PayReq takes the timestamp as a string, so a value of 1700000000 is sent as
        // "1700000000".
        request.timeStamp = String.valueOf(vo.getTimestamp());
        request.sign = vo.getSign();

        // bizType and outTradeNo travel in extData as a small JSON object, which WeChat returns in
        // its pay response to identify the order.
        Map<String, String> extMap = new HashMap<>();
        extMap.put("bizType", vo.getBizType());
        extMap.put("outTradeNo", vo.getOutTradeNo());
        request.extData = JSON.toJSONString(extMap);

        // The returned instance is not used. The static getWxapi is read right after this call.
        WechatApiHelper.getInstance();
        IWXAPI wxapi = WechatApiHelper.getWxapi();
        // The installed check runs off the main thread. sendReq and the toasts run on the main
        // looper, because toasts must be shown from the UI thread.
        new Thread(() -> {
            // 在后台线程检查微信是否安装
            final boolean isWXAppInstalledAndSupported = wxapi.isWXAppInstalled();

            // 切换到主线程进行拉起微信
            new Handler(Looper.getMainLooper())
                    .post(() -> {
                        if (isWXAppInstalledAndSupported) {
                            // sendReq returning false means the request never reached WeChat, so
                            // the user sees a retry message and nothing else happens.
                            if (wxapi.sendReq(request) == false) {
                                MyToastUtils.show(activity, "调起微信支付失败，请稍后再试");
                            }
                        } else {
                            MyToastUtils.show(activity, "未安装微信客户端");
                        }
                    });
        }).start();
    }
}
