/*
 * Declares the user account endpoints as an interface for the XHttp2 library. Each method carries
 * a NetMethod annotation that gives a server path, an optional action and argument names, and each
 * returns an RxJava Observable of the response type. Every method sets accessToken to false.
 * Methods with no action value use the annotation's default. The save, update, activate, replace,
 * bind and password calls each take one whole object with paramType 4. The interface holds no
 * state.
 */
package com.jalvovio.zgdunjia_app.service.user;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.model.sys.ResJwtUserVo;
import com.jalvovio.zgdunjia_app.model.sys.UserDetailsVo;
import com.jalvovio.zgdunjia_app.model.sys.UserPassowrdVo;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;

import io.reactivex.Observable;

public class UserAPi {

    /**
     * 用户相关接口
     */
    public interface UserService {

        //查询当前登录的用户信息
        @NetMethod(url = "/user/me/loginUserInfo", action = "get", accessToken = false)
        Observable<ResJwtUserVo> findLoginUserInfo();

        //查询当前用户详情
        @NetMethod(url = "/user/me/info", action = "get", accessToken = false)
        Observable<UserDetailsVo> findMeUserInfo();

        /**
         * The qm01 lookups fetch one user record in three ways; the argument is sent under the
         * name listed in parameterNames, here id.
         */
        @NetMethod(url = "/user/qm01/info/id", action = "get", accessToken = false, parameterNames = {"id"})
        Observable<UserVo> findOldUserById(String id);
        @NetMethod(url = "/user/qm01/info/actcode", action = "get", accessToken = false, parameterNames = {"actcode"})
        Observable<UserVo> findOldUserByActcode(String actcode);
        @NetMethod(url = "/user/qm01/info/uid", action = "get", accessToken = false)
        Observable<UserVo> getOldQmUserByUid();

        //保存当前登录的用户信息
        @NetMethod(url = "/user/me/info", paramType = 4, accessToken = false)
        Observable<ResJwtUserVo> saveLoginUserInfo(UserVo userVo);

        //更新旧版用户信息
        @NetMethod(url = "/user/qm01/update", paramType = 4, accessToken = false)
        Observable<ResultDataVo> updateOldQmUser(UserVo userVo);

        //激活用户
        @NetMethod(url = "/user/activeUser", paramType = 4, accessToken = false)
        Observable<ResultDataVo> activeUser(UserVo userVo);

        //替换设备
        @NetMethod(url = "/user/replacementEquipment", paramType = 4, accessToken = false)
        Observable<ResultDataVo> replacementEquipment(UserVo userVo);

        //取消用户
        @NetMethod(url = "/user/me/cancelUser", action = "get", accessToken = false)
        Observable<ResultDataVo> cancelUser();

        //检查用户是否激活
        @NetMethod(url = "/user/userActiveStatus", action = "get", accessToken = false)
        Observable<ResultDataVo> userActiveStatus();

        //使体验用户成为正式用户
        @NetMethod(url = "/user/updateExperienceUser", action = "get", parameterNames = "uid", accessToken = false)
        Observable<ResultDataVo> updateExperienceUser(String uid);

        /**
         * Emits the raw response as a String rather than as a model type.
         */
        @NetMethod(url = "/user/userbook", action = "get", accessToken = false)
        Observable<String> userbook();


        /**
         * Binding sends a whole UserVo, while unbinding in the next method sends only userId with
         * action get.
         */
        @NetMethod(url = "/user/me/bind/wx", accessToken = false, paramType = 4)
        Observable<UserVo> userBindWx(UserVo userBindWxVo);

        @NetMethod(url = "/user/me/unbind/wx", parameterNames = {"userId"}, action = "get", accessToken = false)
        Observable<String> userUnBindWx(String userId);

        @NetMethod(url = "/user/bindPhone", paramType = 4, accessToken = false)
        Observable<String> bindPhone(UserVo userBindPhoneVo);

        /**
         * Emits a Boolean rather than a ResultDataVo or a user model.
         */
        @NetMethod(url = "/user/me/modpassword", accessToken = false, paramType = 4)
        Observable<Boolean> modPassword(UserPassowrdVo passwordVo);

        @NetMethod(url = "/user/saveUserInfo", accessToken = false, paramType = 4)
        Observable<UserVo> saveUserInfo(UserVo userVo);
    }
}
