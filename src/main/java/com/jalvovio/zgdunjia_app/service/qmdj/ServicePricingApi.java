/*
 * Declares one get call with no arguments that loads every ServicePricing entry as a list.
 */
package com.jalvovio.zgdunjia_app.service.qmdj;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.servicePricing.ServicePricing;

import io.reactivex.Observable;

import java.util.List;

public class ServicePricingApi {
	public interface ServicePricingService {
		@NetMethod(accessToken = false, action = "get", url = "/qmdj/price/findAll")
		Observable<List<ServicePricing>> findAll();
	}
}
