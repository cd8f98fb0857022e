/*
 * Forum post fields on top of BaseVo. getHttpThumbnailUrls joins each stored thumbnail suffix to a
 * root that the caller supplies.
 */
package com.jalvovio.zgdunjia_app.bins.forum;

import com.jalvovio.zgdunjia_app.bins.BaseVo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForumVo extends BaseVo {
    private String id;
    private String pid;
    private String categoryId;
    private String categoryName;
    private String title;
    private String content;
    private Integer viewsCount;
    private String viewsDesc;
    private String floor;
    private String userName;
    private int replyCount = 0;
    /**
     * Starts empty, not null, so the loop below runs safely when no thumbnails are set.
     */
    private List<String> thumbnailUrls = new ArrayList<>();
    private String createTime;
    private List<ForumAttachmentVo> forumAttachments = new ArrayList<>();

    /**
     * Builds a new list by plain concatenation with no separator added, so "r/" and "x.jpg" give
     * "r/x.jpg".
     */
    public List<String> getHttpThumbnailUrls(String rootUrl) {
        List<String> httpUrls = new ArrayList<>();
        for (String subUrl : thumbnailUrls) {
            httpUrls.add(rootUrl + subUrl);
        }

        return httpUrls;
    }
}
