/*
 * Pairs a comment id with its reply content; the fields are public and also reachable through
 * accessors that store values unchanged.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

public class EvaluateCommitParams implements Serializable {

    public String commentId;
    public ReplyContent replyContent;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public ReplyContent getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(ReplyContent replyContent) {
        this.replyContent = replyContent;
    }


}
