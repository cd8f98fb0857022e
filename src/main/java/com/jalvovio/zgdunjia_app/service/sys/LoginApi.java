/*
 * Declares the authentication calls, all sent with paramType = 4 and accessToken = false, logout
 * included. The login variants differ by path and input: uid and psd take a UserVo, and wx takes
 * an OpenUserVo. All three still return a ResJwtUserVo, while register returns a ResultDataVo.
 */
package com.jalvovio.zgdunjia_app.service.sys;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.model.sys.OpenUserVo;
import com.jalvovio.zgdunjia_app.model.sys.ResJwtUserVo;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;

import io.reactivex.Observable;

/**
 * 登录 API
 */
public class LoginApi {
	public interface LoginService {
		@NetMethod(accessToken = false, url = "/auth/user/register", paramType = 4)
		Observable<ResultDataVo> register(UserVo registerVo);
		
		@NetMethod(accessToken = false, url = "/auth/login/uid", paramType = 4)
		Observable<ResJwtUserVo> loginUid(UserVo loginVo);
		
		@NetMethod(accessToken = false, url = "/auth/login/psd", paramType = 4)
		Observable<ResJwtUserVo> loginPsd(UserVo loginVo);
		
		@NetMethod(accessToken = false, url = "/auth/login/wx", paramType = 4)
		Observable<ResJwtUserVo> loginWx(OpenUserVo openUserVo);
	
		/**
		 * The reply is typed only as Object, so it is not decoded into any model.
		 */
		@NetMethod(accessToken = false, url = "/auth/logout", paramType = 4)
		Observable<Object> logout(UserVo loginVo);

    }
}
