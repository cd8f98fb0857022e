/*
 * Declares the XHttp2 service interface for the start picture, a get request with no parameters
 * that emits one BannerVo.
 */
package com.jalvovio.zgdunjia_app.service.attachment;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.article.BannerVo;

import io.reactivex.Observable;

/**
 * 图片服务接口
 *
 *
 */
public class PictureApi {

    /**
     * 服务接口定义
     */
    public interface PictureService {

        @NetMethod(accessToken = false,action="get",url = "/picture/getStartPicture")
        Observable<BannerVo> getStartPicture();
    }
}
