/*
 * Declares the XHttp2 service interface for the mingshi article endpoints. It offers a paged query
 * that sends an ArticleWrapper and emits MyPageInfo, and a get lookup by id that emits one
 * ArticleVo.
 */
package com.jalvovio.zgdunjia_app.service.article;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.article.ArticleVo;
import com.jalvovio.zgdunjia_app.bins.article.ArticleWrapper;
import com.jalvovio.zgdunjia_app.model.http.MyPageInfo;

import io.reactivex.Observable;

/**
 * 名家解读
 *
 *
 */
public class ArticleMingShiInfoApi {

    /**
     * 服务接口定义
     */
    public interface ArticleMingShiInfoService {

        @NetMethod(paramType = 4,accessToken = false,url = "/article/mingshi/query")
        Observable<MyPageInfo> query(ArticleWrapper articleWrapper);

        @NetMethod(paramType = 3,accessToken = false,action="get",url = "/article/mingshi/info",parameterNames = "id")
        Observable<ArticleVo> findArticleInfo(String id);

    }
}
