/*
 * Declares the XHttp2 proxy interface for the server's Alipay endpoints: two prepay calls that
 * return a ResultDataVo envelope and one completion call, with accessToken turned off on all
 * three.
 */
package com.jalvovio.zgdunjia_app.pay.service;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.pay.ali.vo.AlipayResponeVo;
import com.jalvovio.zgdunjia_app.pay.vo.RequestOrderVo;

import io.reactivex.Observable;

/**
 * 支付API
 */
public class AliPayApi {
	
	public interface PayService {
	  
		@NetMethod(url = "/pay/ali/createPrepay/prodOrder", paramType = 4, accessToken = false)
	    Observable<ResultDataVo> createPrepayProdOrder(RequestOrderVo vo);
		
		@NetMethod(url = "/pay/ali/createPrepay/serSubscrOrder", paramType = 4, accessToken = false)
		Observable<ResultDataVo> createPrepaySerSubscrOrder(RequestOrderVo vo);
		
		/**
		 * Posts the whole AlipayResponeVo, raw result strings included, and types the reply as a
		 * plain String, which AliPayService ignores.
		 */
		@NetMethod(url = "/pay/ali/payClose/service", paramType = 4, accessToken = false)
		Observable<String> payServiceCompleted(AlipayResponeVo vo);
	}	
	
}
