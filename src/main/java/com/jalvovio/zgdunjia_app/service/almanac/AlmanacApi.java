/*
 * Declares the XHttp2 service interface for the almanac endpoint. It sends a SolarDateVo to
 * /almanac/date and emits an AlmanacVo. OldYellowCalendarPagingSource calls it through XHttpProxy.
 */
package com.jalvovio.zgdunjia_app.service.almanac;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.almanac.AlmanacVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.SolarDateVo;

import io.reactivex.Observable;

public class AlmanacApi {

    /**
     * 服务接口定义
     */
    public interface AlmanacService {

        /**
         * 查询指定日期的黄历
         *
         * @param vo
         * @return
         */
        @NetMethod(paramType = 4,accessToken = false,url = "/almanac/date")
        Observable<AlmanacVo> getAlmanac(SolarDateVo vo);
    }
}
