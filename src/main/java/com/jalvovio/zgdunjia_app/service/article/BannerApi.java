package com.jalvovio.zgdunjia_app.service.article;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.article.BannerVo;

import io.reactivex.Observable;

import java.util.List;

/**
 * banner轮播服务接口
 * 
 *
 */
public class BannerApi {

    /**
     * 服务接口定义
     */
    public interface BannerService {

        /**
         * 查询首页轮播
         * @param count
         * @return
         */
        @NetMethod(accessToken = false,action="get",url = "/banner/top",parameterNames = "count")
        Observable<List<BannerVo>> findBannerTopList(int count);
    }
}
