/*
 * Groups two request interfaces in one outer class: one loads an app's configuration and the other
 * loads directory lists.
 */
package com.jalvovio.zgdunjia_app.service.sys;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.CommonNameIdVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SysBaseApi {
	public interface SysBaseService {
		/**
		 * appId is sent as a named get parameter, and the configuration comes back as a flat
		 * string-to-string map.
		 */
		@NetMethod(accessToken = false, url = "/sys/base/findAppConfig", action = "get", parameterNames = { "appId" })
		Observable<Map<String, String>> findAppConfig(String appId);
	}
	
	public interface SysDirService {
		@NetMethod(accessToken = false, url = "/directory/forumTopicDir", action = "get")
		Observable<List<CommonNameIdVo>> forumTopicDir();
		
		@NetMethod(accessToken = false, url = "/directory/articleMamagerDir", action = "get")
		Observable<List<CommonNameIdVo>>articleMamagerDir();
	}
}
