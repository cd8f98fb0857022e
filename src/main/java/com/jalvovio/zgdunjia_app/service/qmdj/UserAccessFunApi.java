package com.jalvovio.zgdunjia_app.service.qmdj;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.model.sys.ApiVo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The nested interface is named UserOrderFunService, not after this class.
 */
public class UserAccessFunApi {
	public interface UserOrderFunService {
		/**
		 * userId is passed with parameterNames, like the other get calls with arguments.
		 */
		@NetMethod(parameterNames = {"userId"}, accessToken = false, action = "get", url = "/user/orderapi/getApiList")
		Observable<Map<String, ApiVo>> findUserApiList(String userId);
	}
}
