/*
 * Declares two calls that each send a People object: getPeople returns a list of People and getYun
 * returns a YunResult.
 */
package com.jalvovio.zgdunjia_app.service.qmdj;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.Yunbin.People;
import com.jalvovio.zgdunjia_app.bins.Yunbin.YunResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * 运 接口
 */

public class YunApi {
    public interface YunService {
        // 根据命盘 计算大运
        @NetMethod(accessToken = false, paramType = 4, url = "/yun/getYun")
        Observable<YunResult> getYun(People people);

        // 上传出生信息，返回生辰八字等
        @NetMethod(accessToken = false, paramType = 4, url = "/yun/getPeople")
        Observable<List<People>> getPeople(People people);

    }
}
