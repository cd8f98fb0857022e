/*
 * Formats ForumVo data for display. Replies get floor labels and description lines in place, topic
 * items are copied into a new shortened ForumVo, and topics can also be flattened into a
 * string-keyed map. Titles and contents are cut with StringUtils.chLength and subChString against
 * the limits below, and "..." is appended when cut.
 */
package com.jalvovio.zgdunjia_app.service.forum;

import com.jalvovio.zgdunjia_app.bins.forum.ForumVo;
import com.jalvovio.zgdunjia_app.utils.DateUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 论坛基本逻辑的处理
 *
 */
public class ForumService {

    /**
     * Title limit, in StringUtils.chLength units, used by both initForumItemVo and dtoToMap.
     */
    private static int MAX_LENGTH_FORUM_TITLE = 30 ;  // 论坛标题最大长度

    /**
     * Content limit for dtoToMap, and for initForumItemVo when an item does not have exactly one
     * thumbnail.
     */
    private static int MAX_LENGTH_FORUM_CONTENT = 100 ; // 论坛内容最大长度

    /**
     * With exactly one thumbnail, initForumItemVo allows this longer content: 110 units fit here
     * but are cut to 100 with two thumbnails.
     */
    private static int MAX_LENGTH_FORUM_CONTENT_MAX = 120 ; // 单图时论坛内容最大长度

    /**
     * 论坛回复初始化处理
     * @param replyForumList
     * @return
     */
    public static List<ForumVo>  initReplyForumVO(List<ForumVo> replyForumList){
        int size = replyForumList.size();
        // Floors count down from the list size: with 3 replies, index 0 gets 3 and index 2 gets 1.
        // Each ForumVo in the caller's list is changed, and the same list is returned.
        for (int i =0;i<size;i++){
            ForumVo forumVo = replyForumList.get(i);
            forumVo.setFloor((size-i)+"\u697c");
            String viewsDesc=" \u00b7 "+forumVo.getUserName();
            viewsDesc += " \u00b7 "+DateUtils.getSimpleDateTime(forumVo.getCreateTime())+" \u56de\u590d";
            forumVo.setViewsDesc(viewsDesc);
        }
        return replyForumList;
    }

    /**
     * 论坛item初始化处理
     * @param forumVo
     * @return
     */
    public static ForumVo initForumItemVo(ForumVo forumVo){
        // A new ForumVo is built, so the list item carries only the shortened fields, the id, the
        // description and the thumbnails.
        ForumVo dto = new ForumVo();
        dto.setCategoryName(forumVo.getCategoryName());
        String title = forumVo.getTitle();
        if( StringUtils.chLength(title) > MAX_LENGTH_FORUM_TITLE ){
            title = StringUtils.subChString(title, 0, MAX_LENGTH_FORUM_TITLE) + "...";
        }
        dto.setTitle(title);
        String content = forumVo.getContent();
        // Assumes getThumbnailUrls is not null, unlike dtoToMap, which checks for null.
        if(forumVo.getThumbnailUrls().size()==1){
            if( StringUtils.chLength(content) > MAX_LENGTH_FORUM_CONTENT_MAX ){
                content = StringUtils.subChString(content, 0, MAX_LENGTH_FORUM_CONTENT_MAX) + "...";
            }
        }else{
            if( StringUtils.chLength(content) > MAX_LENGTH_FORUM_CONTENT ){
                content = StringUtils.subChString(content, 0, MAX_LENGTH_FORUM_CONTENT) + "...";
            }
        }
        dto.setContent(content);
        dto.setId(forumVo.getId());
        // The 0 default is written back into the source forumVo, not into dto.
        if( forumVo.getViewsCount() == null ){
            forumVo.setViewsCount(0);
        }
        // Builds the line from the view count, the reply count and the create time formatted by
        // DateUtils.getSimpleDateTime.
        String viewsDesc = forumVo.getViewsCount().toString()+" \u6d4f\u89c8 \u00b7 ";
        viewsDesc += forumVo.getReplyCount()+" \u56de\u590d";
        StringUtils.getNotBank(forumVo.getCreateTime());
        viewsDesc += " \u00b7 "+DateUtils.getSimpleDateTime(forumVo.getCreateTime())+" \u53d1\u8d77";
        dto.setViewsDesc(viewsDesc);
        dto.setThumbnailUrls(forumVo.getThumbnailUrls());
        return dto;
    }


    /**
     * 论坛DTO转换HashMap
     * @param forumVo
     * @return
     */
    public static HashMap<String,Object> dtoToMap(ForumVo forumVo){
        HashMap<String,Object> dataMap = new HashMap<>();
        dataMap.put("categoryName",forumVo.getCategoryName());
        String title = forumVo.getTitle();
        if( StringUtils.chLength(title) > MAX_LENGTH_FORUM_TITLE ){
            title = StringUtils.subChString(title, 0, MAX_LENGTH_FORUM_TITLE) + "...";
        }
        dataMap.put("title",title);
        String content = forumVo.getContent();
        // Unlike initForumItemVo, content here always uses the 100 limit, whatever the thumbnail
        // count.
        if( StringUtils.chLength(content) > MAX_LENGTH_FORUM_CONTENT){
            content = StringUtils.subChString(content, 0, MAX_LENGTH_FORUM_CONTENT) + "...";
        }
        dataMap.put("content",content);
        dataMap.put("id",forumVo.getId());
        if( forumVo.getViewsCount() == null ){
            forumVo.setViewsCount(0);
        }
        String viewsDesc = forumVo.getViewsCount().toString()+" \u6d4f\u89c8 \u00b7 ";
        viewsDesc += forumVo.getReplyCount()+" \u56de\u590d";
        String time = StringUtils.getNotBank(forumVo.getCreateTime());
        // The time part is added only when the time is not blank, and only its first ten
        // characters are kept.
        if(StringUtils.isNotBlank(time)){
            viewsDesc += " \u00b7 "+time.substring(0, 10)+"\u53d1\u8d77";
        }
        dataMap.put("views",viewsDesc);
        // 缩略图片
        if( forumVo.getThumbnailUrls() != null && forumVo.getThumbnailUrls().size() > 0 ){
            dataMap.put("thumbnail",String.join(" ", forumVo.getThumbnailUrls()));
        }
        return dataMap;
    }
}
