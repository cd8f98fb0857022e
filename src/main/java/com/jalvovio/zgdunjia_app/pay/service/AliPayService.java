/*
 * Drives an Alipay app payment in two stages. payOrder picks a prepay endpoint by bizType, copies
 * the reply's outTradeNo and pre-order string into the request object, and aliPayOrder then runs
 * AlipayUtil.pay on a new thread and broadcasts the result map over RxBus. onCompletePayBizOrder
 * is a separate entry point: it takes such a map, turns its resultStatus into a status and message
 * for the web page, and reports the raw result to the server.
 */
package com.jalvovio.zgdunjia_app.pay.service;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.activity.me.UserLoginActivity;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.pay.ali.common.AliPayResultStatusEnum;
import com.jalvovio.zgdunjia_app.pay.ali.vo.AlipayResponeVo;
import com.jalvovio.zgdunjia_app.pay.vo.RequestOrderVo;
import com.jalvovio.zgdunjia_app.utils.AlipayUtil;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.widget.common.MyCommAlertDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付服务
 */
public class AliPayService {
	
	
	private IProgressLoader mIProgressLoader;
	
	
    /**
     * Only the exact bizType "qm_service_price" goes to the product prepay endpoint; any other
     * value goes to the subscription endpoint, null included, since equals runs on the literal.
     * bean itself must be non-null.
     */
    public void payOrder(Activity activity, RequestOrderVo bean) {
    	
    	
    	
    	if("qm_service_price".equals(bean.getBizType())) {
    		
    		// 调用预付款下单
    		aliCreatePrepayProdOrder(activity, bean);
    		
    	} else {
    		
    		createPrepaySerSubscrOrder(activity, bean);
    	}
    	
    	
    }
    

	/**
	 *  平台购买会员服务 
	 *  获取支付宝预支付订单
	 * @param activity
	 * @param reqOrderVo
	 */
	private void aliCreatePrepayProdOrder(Activity activity, RequestOrderVo reqOrderVo) {
		
		// Pins bizType to the value that aliPayOrder later tests before posting the tab-bar
		// refresh event.
		reqOrderVo.setBizType("qm_service_price");
		
		// 调用预付款下单
    	XHttpProxy.proxy(AliPayApi.PayService.class)
		  .createPrepayProdOrder(reqOrderVo)
		  .subscribeWith(new ProgressLoadingSubscriber<ResultDataVo>() {

			@Override
			protected void onSuccess(ResultDataVo data) {
				
				Logger.i("支付-支付宝-预支付 %s", JSON.toJSONString(data));
				
				// data.getData() is round-tripped through JSON to turn the generic payload into a
				// RequestOrderVo; a failed business status only shows a toast, as in the subscription path.
				if(data.getStatus() == Constant.SUCCESS) {
					RequestOrderVo resultOrderVo = JSON.parseObject(JSON.toJSONString(data.getData()), RequestOrderVo.class);
					// Writes into the caller's request object, so the same instance carries
					// outTradeNo and the pre-order string into aliPayOrder and from there into the
					// posted result map.
					reqOrderVo.setOutTradeNo(resultOrderVo.getOutTradeNo());
					reqOrderVo.setAliPayPreOrderStr(resultOrderVo.getAliPayPreOrderStr());
					
					// 支付宝调起支付
					aliPayOrder(activity, reqOrderVo);
				} else {
					// A non-success business status only shows the server's msg; no payResult
					// event is posted and no payment is started.
					MyToastUtils.show(activity, data.getMsg());
				}
				
			}
			
			@Override 
            public void onStart() { 
            	super.onStart(); 
            }
			
            @Override
            public void onError(ApiException e) {
            	
            	// super runs first, then the log, then the payResult event with the localized
            	// message, and last a dialog that shows the raw message and has an empty close
            	// label.
            	super.onError(e);
            	
            	Logger.e("支付-支付宝-支付请求失败： %s", e.getMessage());
            	RxBus.get().post("payResult", "支付失败：" + e.getLocalizedMessage());
            	
            	new MyCommAlertDialog(activity)
        			.setTitle("提示")
        			.setContent(e.getMessage())
        			.setConfirmButtonText("确定")
        			.setCloseButtonText("")
        			.setOnDialogButtonClickListener(new MyCommAlertDialog.OnDialogButtonClickListener(){
        				@Override
        				public void onConfirmButtonClick() {
        					// Plain substring test on the error text: a message that mentions
        					// register (注册) or login (登录) opens UserLoginActivity on confirm; for
        					// other messages confirm does nothing here.
        					if(e.getMessage().contains("注册") || e.getMessage().contains("登录")) {
        						// 引导跳转到登录页面
        	    		    	Intent intent = new Intent(activity, UserLoginActivity.class);
        	    		    	activity.startActivity(intent);
        					}
        				}
        				@Override
        				public void onCloseButtonClick() { }
        			})
        			.show();
            	
            }
            
            @Override
            public void onComplete() {
        	    super.onComplete();
            }
        });
	}



	/**
	 *  平台经营管理服务
	 * @param activity
	 * @param reqOrderVo
	 */
	private void createPrepaySerSubscrOrder(Activity activity, RequestOrderVo reqOrderVo) {
		// 调用预付款下单
    	XHttpProxy.proxy(AliPayApi.PayService.class)
		  .createPrepaySerSubscrOrder(reqOrderVo)
		  .subscribeWith(new ProgressLoadingSubscriber<ResultDataVo>() {

			// Same as the product path except for the endpoint and bizType, which is left as the
			// caller set it; payOrder sends only other bizType values here, so aliPayOrder does
			// not post the tab-bar refresh for this path.
			@Override
			protected void onSuccess(ResultDataVo data) {
				
				Logger.i("支付-支付宝-预支付 %s", JSON.toJSONString(data));
				
				if(data.getStatus() == Constant.SUCCESS) {
					
					RequestOrderVo resultOrderVo = JSON.parseObject(JSON.toJSONString(data.getData()), RequestOrderVo.class);
					reqOrderVo.setOutTradeNo(resultOrderVo.getOutTradeNo());
					reqOrderVo.setAliPayPreOrderStr(resultOrderVo.getAliPayPreOrderStr());
					
					// 支付宝调起支付
					aliPayOrder(activity, reqOrderVo);
					
				}else {
					
					MyToastUtils.show(activity, data.getMsg());
				}

			}
			
			@Override 
            public void onStart() { 
            	super.onStart(); 
            }
			
            @Override
            public void onError(ApiException e) {
            	
            	super.onError(e);
            	
            	Logger.e("支付-支付宝-支付请求失败： %s", e.getMessage());
            	// Same failure handling as the product path, including the payResult event and the
            	// keyword-based login redirect.
            	RxBus.get().post("payResult", "支付失败：" + e.getLocalizedMessage());
            	
            	new MyCommAlertDialog(activity)
        			.setTitle("提示")
        			.setContent(e.getMessage())
        			.setConfirmButtonText("确定")
        			.setCloseButtonText("")
        			.setOnDialogButtonClickListener(new MyCommAlertDialog.OnDialogButtonClickListener(){
        				@Override
        				public void onConfirmButtonClick() {
        					if(e.getMessage().contains("注册") || e.getMessage().contains("登录")) {
        						// 引导跳转到登录页面
        	    		    	Intent intent = new Intent(activity, UserLoginActivity.class);
        	    		    	activity.startActivity(intent);
        					}
        				}
        				@Override
        				public void onCloseButtonClick() { }
        			})
        			.show();
            	
            }
            
            @Override
            public void onComplete() {
        	    super.onComplete();
            }
        });

	}
    
    
    /**
     * The payment call and all three RxBus posts run on the new thread after AlipayUtil.pay
     * returns, so subscribers are reached from that worker thread unless they pick another.
     */
    private void aliPayOrder(Activity activity, RequestOrderVo reserveOrderStr) {
    	
    	Logger.i("阿里的预支付订单 reserveOrderStr ： %s", JSON.toJSONString(reserveOrderStr));
    	
		new Thread(() -> {
			Map<String, String> res = AlipayUtil.pay(activity, reserveOrderStr.getAliPayPreOrderStr());
			// Adds outBizType and outTradeNo, which AlipayResponeVo binds by name, and
			// paymentChannel, which has no field there; res must be a mutable map for these puts.
			res.put("outBizType", reserveOrderStr.getBizType());
			res.put("paymentChannel", "alipay");// 支付渠道：支付宝
			res.put("outTradeNo", reserveOrderStr.getOutTradeNo());
			
			// Both posts below hand their subscribers the same map instance, so a change made by
			// one subscriber is seen by the other.
			Logger.i("goAppPayOrder 支付宝支付返回：%s", res);
			
			/** 支付宝支付返回结果处理
			 *  原生页面处理
			 */
			RxBus.get().post("onCompleteAliPayBizOrder", res);

			/**
			 *  返回上一个WEB页面后，需要刷新页面
			 */
			RxBus.get().post("payCallBackPreviousWebPage", res);
			
			/**
			 *  返回首页后，需要刷新页面
			 */
			if("qm_service_price".equals(reserveOrderStr.getBizType())) { 
				RxBus.get().post("refreshMainActivtyBottomTabBarFromBack", "");
			}
			
		}).start();
    }
    
    
	
    /** 调用支付完成接口：1、保存每次支付日志 （包括服务开通、资质提交）
	 * @param activity
	 * @param map
	 * @param webView 
	 */
	public void onCompletePayBizOrder(Activity activity, HashMap<String, String> map, WebView webView) {
		
		// Expects the map that aliPayOrder posts: its keys are bound by name onto AlipayResponeVo
		// through a JSON round trip, and outTradeNo is then set directly from the map.
		Logger.i("支付宝支付申请返回，RxBus接收： %s", JSON.toJSONString(map));
		
		//将HashMap转成JSON，再解析为AlipayResponeVo
		String jMapStr = JSON.toJSONString(map);
		String outTradeNo = map.get("outTradeNo");
		final AlipayResponeVo aliPayResponeVo = JSON.parseObject(jMapStr, AlipayResponeVo.class);
		aliPayResponeVo.setOutTradeNo(outTradeNo);
		
		// map must hold resultStatus, because find calls equals on it; an unknown status such as
		// "1234" becomes STATUS_OTHER with code 其它.
		AliPayResultStatusEnum prse = AliPayResultStatusEnum.find(aliPayResponeVo.getResultStatus());
    	JSONObject backJson = new JSONObject();
    	backJson.put("status", prse.getCode());
    	backJson.put("msg", prse.getDescription());
    	// For resultStatus "6001" this builds
    	// window.vueApp.payCallBack('{"status":"6001","msg":"中途取消支付"}'); the JSON is wrapped in
    	// single quotes, so it is passed as one string argument.
    	String js = "window.vueApp.payCallBack('" + JSON.toJSONString(backJson) + "');";
    	
		// The try only catches exceptions thrown while building the request or subscribing;
		// request errors arrive later in onError, which only logs them, and onNext ignores the
		// reply, so the caller gets no outcome from this call.
		try {
			// 调用支付完成接口，保存支付日志及成功后修改默认资质或服务开通状态
			XHttpProxy.proxy(AliPayApi.PayService.class)
			.payServiceCompleted(aliPayResponeVo)
			.subscribe(new Observer<Object>() {

				@Override
				public void onError(Throwable e) {
					Logger.e("支付日志提交、更新订单信息异常 %s", e.getMessage());
				}

				@Override
				public void onComplete() {
				}

				@Override
				public void onNext(Object arg0) {
				}

				@Override
				public void onSubscribe(Disposable arg0) {
				}

			});
		} catch (Exception e) {
			Logger.e(" 支付日志提交、更新订单信息异常 %s", e.getMessage());
		}
		
	}
}
