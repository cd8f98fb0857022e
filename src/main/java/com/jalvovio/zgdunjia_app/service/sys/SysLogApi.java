/*
 * Declares one call that sends a SysLogVo and receives the reply as a plain String.
 */
package com.jalvovio.zgdunjia_app.service.sys;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.model.sys.SysLogVo;

import io.reactivex.Observable;

public class SysLogApi {
	public interface SysLogService {
		@NetMethod(accessToken = false, url = "/sys/log/appLog", paramType = 4)
		Observable<String> appLog(SysLogVo vo);
		
	}
}
