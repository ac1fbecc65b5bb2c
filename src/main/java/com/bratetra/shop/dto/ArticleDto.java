package com.bratetra.shop.dto;

/**
 * 文章
 */
public class ArticleDto {

    /**标题*/
    private String title;

    /**内容（HTML）*/
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
