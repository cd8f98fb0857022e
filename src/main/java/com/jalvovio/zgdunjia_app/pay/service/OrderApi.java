/*
 * Declares one XHttp2 proxy call that posts a ProdServiceVo to the order-info endpoint and returns
 * the reply body as a raw String, with accessToken turned off.
 */
package com.jalvovio.zgdunjia_app.pay.service;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.model.pay.ProdServiceVo;

import io.reactivex.Observable;

/**
 * 订单API
 */
public class OrderApi {
	
	public interface OrderService {
	  
		@NetMethod(url = "/payment/alipay/fetchProdOrderInfo", paramType = 4, accessToken = false)
	    Observable<String> fetchProdOrderInfo(ProdServiceVo vo);
	}	
	
}
