/*
 * Pairs a user comment with the shop's reply, both read-only here. CommentDto and ReplyBean both
 * implement Serializable.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

/**
 * 评论及商家回复
 */
public class CommentDto implements Serializable {

    /**用户评论*/
    private CommentBean comment;

    /**商家回复，未回复时为空*/
    private ReplyBean reply;

    public CommentBean getComment() {
        return comment;
    }

    public ReplyBean getReply() {
        return reply;
    }

    /**
     * 商家回复
     */
    public static class ReplyBean implements Serializable {

        /**回复内容，JSON 字符串 {"message":…,"pictures":"u1,u2"}*/
        private String content;

        /**
         * Returns the raw JSON text unparsed; callers pull out message and pictures themselves.
         */
        public String getContent() {
            return content;
        }
    }
}
