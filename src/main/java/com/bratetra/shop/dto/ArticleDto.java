/*
 * Read-only title and HTML content; neither field has a setter in this class.
 */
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

    public String getContent() {
        return content;
    }
}
