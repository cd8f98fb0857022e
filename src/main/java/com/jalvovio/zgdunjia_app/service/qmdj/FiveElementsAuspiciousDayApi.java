/*
 * Declares one call that sends an AuspiciousDayParamsVo to the five-elements solar/lunar path and
 * hands back a SolarLunarAuspiciousDayVo inside an Observable, with no state kept.
 */
package com.jalvovio.zgdunjia_app.service.qmdj;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.wxpke.AuspiciousDayParamsVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.SolarLunarAuspiciousDayVo;

import io.reactivex.Observable;

public class FiveElementsAuspiciousDayApi {
	public interface FiveElementsAuspiciousDayService {
		@NetMethod(accessToken = false, paramType = 4, url = "/five_elements_auspicious_day/solar_lunar")
		Observable<SolarLunarAuspiciousDayVo> solarLunarAuspiciousDay(AuspiciousDayParamsVo auspiciousDayParamsVo);
	}
}
