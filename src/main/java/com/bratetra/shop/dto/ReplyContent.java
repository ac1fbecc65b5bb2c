/*
 * A Serializable merchant reply that holds only text, set through setMessage, with no getter.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

/**
 * 商家回复内容
 */
public class ReplyContent implements Serializable {

    /**回复文字*/
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
