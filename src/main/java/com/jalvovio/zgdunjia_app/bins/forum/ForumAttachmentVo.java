/*
 * Attachment record holding a forumId, a type and an int showSort, with Lombok accessors.
 */
package com.jalvovio.zgdunjia_app.bins.forum;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForumAttachmentVo {
    private String id;
    private String forumId;
    private String attachmentId;
    private String type;
    private int showSort;
}
