/*
 * Declares the XHttp2 service interface for article endpoints, which callers obtain through
 * XHttpProxy. Paged queries send an ArticleWrapper and emit MyPageInfo. Single lookups and lists
 * use action get, and parameterNames gives the query parameter names.
 */
package com.jalvovio.zgdunjia_app.service.article;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.article.ArticleVo;
import com.jalvovio.zgdunjia_app.bins.article.ArticleWrapper;
import com.jalvovio.zgdunjia_app.model.http.MyPageInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 文章资讯服务接口
 *
 *
 */
public class ArticleApi {

    /**
     * 服务接口定义
     */
    public interface ArticleService {

        @NetMethod(paramType = 4,accessToken = false,url = "/article/query")
        Observable<MyPageInfo> query(ArticleWrapper articleWrapper);

        @NetMethod(paramType = 4,accessToken = false,url = "/article/queryMingShi")
        Observable<MyPageInfo> queryMingShi(ArticleWrapper articleWrapper);

        /**
         * The id argument is sent under the name id.
         */
        @NetMethod(paramType = 3,accessToken = false,action="get",url = "/article/info",parameterNames = "id")
        Observable<ArticleVo> findArticleInfo(String id);

        @NetMethod(accessToken = false,action="get",url = "/article/indexTop")
        Observable<List<ArticleVo>> indexTop();

        /**
         * The Java argument thumbnailUrl is sent under the parameter name url.
         */
        @NetMethod(accessToken = false,action="get",url = "/article/thumbnail",parameterNames = "url")
        Observable<String> findThumbnailByUrl(String thumbnailUrl);
    }
}
