/*
 * Declares the XHttp2 proxy interface for the WeChat Pay endpoints, shaped like the Alipay one but
 * with typed replies.
 */
package com.jalvovio.zgdunjia_app.pay.service;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.pay.vo.PayRecordsDto;
import com.jalvovio.zgdunjia_app.pay.vo.RequestOrderVo;
import com.jalvovio.zgdunjia_app.pay.wx.vo.WxPrepayOrderVo;
import com.jalvovio.zgdunjia_app.pay.wx.vo.WxResponseOrderVo;

import io.reactivex.Observable;

/**
 * 支付API
 */
public class WxPayApi {
	
	public interface PayService {
	  
		/**
		 * Unlike the Alipay prepay calls, these bind the reply directly to WxPrepayOrderVo instead
		 * of a ResultDataVo envelope.
		 */
		@NetMethod(url = "/pay/wx/createPrepay/prodOrder", paramType = 4, accessToken = false)
	    Observable<WxPrepayOrderVo> createPrepayProdOrder(RequestOrderVo vo);
		
		@NetMethod(url = "/pay/wx/createPrepay/serSubscrOrder", paramType = 4, accessToken = false)
		Observable<WxPrepayOrderVo> createPrepaySerSubscrOrder(RequestOrderVo vo);
		
		/**
		 * The completion call takes a WxResponseOrderVo and returns a PayRecordsDto instead of a
		 * plain String.
		 */
		@NetMethod(url = "/pay/wx/payClose/service", paramType = 4, accessToken = false)
		Observable<PayRecordsDto> payServiceCompleted(WxResponseOrderVo vo);
	}	
	
}
