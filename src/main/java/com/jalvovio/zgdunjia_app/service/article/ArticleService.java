/*
 * Turns an ArticleVo into a string-keyed map for list display. The title is shortened, view count
 * and release time are normalized, and only the first thumbnail is kept.
 */
package com.jalvovio.zgdunjia_app.service.article;

import com.jalvovio.zgdunjia_app.bins.article.ArticleVo;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

import java.util.HashMap;

/**
 * 文章服务基本逻辑的处理
 *
 */
public class ArticleService {

    /**
     * Limit measured with StringUtils.chLength; longer titles are cut to this length and get "..."
     * appended.
     */
    private static int MAX_LENGTH_ARTICLE_TITLE = 30 ;  // 文章标题最大长度

    public static HashMap<String,Object> dtoToMap(ArticleVo dto){
        HashMap<String,Object> dataMap = new HashMap<>();

        String title = dto.getTitle();
        // An empty title is stored unchanged.
        if( !title.equals("") ){
            if( StringUtils.chLength(title) > MAX_LENGTH_ARTICLE_TITLE ){
                title = StringUtils.subChString(title, 0, MAX_LENGTH_ARTICLE_TITLE) + "...";
            }
        }
        dataMap.put("title",title);
        dataMap.put("outline",dto.getOutline());
        dataMap.put("keyword",dto.getKeyWord());
        dataMap.put("id",dto.getId());
        // Writes 0 back into the caller's dto, so the input object is changed too.
        if( dto.getViews() == null ){
            dto.setViews(0);
        }
        dataMap.put("views",dto.getViews().toString());
        String time = StringUtils.getNotBank(dto.getReleaseAt());
        if(StringUtils.isNotBlank(time)){
            // Keeps only the first ten characters of the release time.
            time = time.substring(0, 10);
        }
        dataMap.put("releaseAt",time);
        // 缩略图片：取第一张
        if( dto.getThumbnailUrls() != null && dto.getThumbnailUrls().size() > 0 ){
            dataMap.put("thumbnail",dto.getThumbnailUrls().get(0));
        }else{
            dataMap.put("thumbnail","");
        }
        return dataMap;
    }
}
