/*
 * Pairs one ForumVo topic with a list of ForumVo comments.
 */
package com.jalvovio.zgdunjia_app.bins.forum;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForumTopicDetialVo {
    private ForumVo topicVo;
    private List<ForumVo> commentList;
}
