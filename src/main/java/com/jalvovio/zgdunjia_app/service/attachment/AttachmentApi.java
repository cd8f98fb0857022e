/*
 * Declares the XHttp2 service interface for attachments. It adds an attachment by sending a
 * ForumWrapper and reading MyPageInfo, and it fetches one AttachmentVo by id.
 */
package com.jalvovio.zgdunjia_app.service.attachment;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.attachment.AttachmentVo;
import com.jalvovio.zgdunjia_app.bins.forum.ForumWrapper;
import com.jalvovio.zgdunjia_app.model.http.MyPageInfo;

import io.reactivex.Observable;

/**
 * 附件服务接口
 *
 *
 */
public class AttachmentApi {

    /**
     * 附件路径
     */
    public static String ATTACHMENET_ADD_API = "/attachment/add";

    /**
     * 服务接口定义
     */
    public interface AttachmentService {

        /**
         * Uses the same path as ATTACHMENET_ADD_API, so the two should be changed together.
         */
        @NetMethod(paramType = 4,accessToken = false,url = "/attachment/add")
        Observable<MyPageInfo> addAttachment(ForumWrapper forumWrapper);

        @NetMethod(paramType = 3,accessToken = false,action="get",url = "/attachment/info",parameterNames = "id")
        Observable<AttachmentVo> findAttachmentInfo(String id);

    }
}
