package com.bratetra.shop.dto;

/**
 * 文章信息（getWzInfo）：标题和 HTML 内容
 */
public class ZjShanghuBean {

    /**标题*/
    private String title;

    /**内容（HTML 片段）*/
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
