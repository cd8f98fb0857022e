/*
 * Declares the XHttp2 service interface for forum topics. Queries send a ForumWrapper and emit
 * MyPageInfo. A topic is looked up by id, new topics and replies are sent as ForumVo, and the
 * replies of a topic are read as a plain list. ForumService formats the returned ForumVo objects
 * for display.
 */
package com.jalvovio.zgdunjia_app.service.forum;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.bins.forum.ForumTopicDetialVo;
import com.jalvovio.zgdunjia_app.bins.forum.ForumVo;
import com.jalvovio.zgdunjia_app.bins.forum.ForumWrapper;
import com.jalvovio.zgdunjia_app.model.http.MyPageInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 论坛服务接口
 *
 *
 */
public class ForumApi {

    /**
     * 服务接口定义
     */
    public interface ForumService {


        /**
         * 查询论坛主题列表
         * @param forumWrapper
         * @return
         */
        @NetMethod(paramType = 4,accessToken = false,url = "/forum/topic/query")
        Observable<MyPageInfo> topicQuery(ForumWrapper forumWrapper);


        /**
         * 查询论坛主题
         * @param id
         * @return
         */
        @NetMethod(paramType = 3,accessToken = false,action="get",url = "/forum/topic/info",parameterNames = "id")
        Observable<ForumTopicDetialVo> findForumTopicInfo(String id);


        /**
         * 添加论坛主题
         * @param forumVo
         * @return
         */
        @NetMethod(paramType = 4,accessToken = false,url = "/forum/topic/add")
        Observable<ForumVo> addForumTopic(ForumVo forumVo);


        /**
         * 回复论坛主题
         * @param forumVo
         * @return
         */
        @NetMethod(paramType = 4,accessToken = false,url = "/forum/topic/reply")
        Observable<ResultDataVo> replyForumTopic(ForumVo forumVo);

        /**
         * The Java argument pId is sent as the parameter pid. Replies come back as a whole list
         * rather than a MyPageInfo page, ready for ForumService.initReplyForumVO.
         */
        @NetMethod(paramType = 2,accessToken = false,action="get",url = "/forum/reply/query",parameterNames = "pid")
        Observable<List<ForumVo>> queryForumReplyTopic(String pId);
    }
}
