package com.bratetra.shop.dto;

/**
 * Answer of the picture upload: the address the stored file is served at.
 */
public class UploadFileDto {
    private String url;

    public String getUrl() {
        return url;
    }
}
