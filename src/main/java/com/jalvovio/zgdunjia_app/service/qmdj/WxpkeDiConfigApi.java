/*
 * Declares argument-free get calls that load category lists and a configuration map, plus one call
 * that sends a TianDiDay to the solar/lunar path and reads the reply as a PanResult.
 */
package com.jalvovio.zgdunjia_app.service.qmdj;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.Panbin.PanResult;
import com.jalvovio.zgdunjia_app.bins.Panbin.TianDiDay;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class WxpkeDiConfigApi {
	public interface WxpkeDiConfigService {
		@NetMethod(accessToken = false, paramType = 4, url = "/five_elements_auspicious_day/solar_lunar")
		Observable<PanResult> getHoutian(TianDiDay tianDiDay);

		@NetMethod(accessToken = false, action = "get", url = "/qmdj/wxpke/fiveElementsBaseData/jiaquCategory")
		Observable<List<String>> getJiaquCategory();

		/**
		 * Unlike the other category calls, this one returns its lists grouped under string keys.
		 */
		@NetMethod(accessToken = false, action = "get", url = "/qmdj/wxpke/fiveElementsBaseData/wxpkeCategory")
		Observable<Map<String, List<String>>> getWxpkeCategory();

		@NetMethod(accessToken = false, action = "get", url = "/qmdj/wxpke/fiveElementsBaseData/yangzhaiCategory")
		Observable<List<String>> getYangzhaiCategory();

		@NetMethod(accessToken = false, action = "get", url = "/qmdj/wxpke/fiveElementsBaseData/yingzhaiCategory")
		Observable<List<String>> getYingzhaiCategory();

		/**
		 * List elements are typed only as Object, so callers must cast each value themselves.
		 */
		@NetMethod(accessToken = false, action = "get", url = "/qmdj/wxpke/config/getMapList")
		Observable<Map<String, List<Object>>> getMapAllList();
	}
}
