// A plain stand-in for Umeng share (com.umeng.socialize), written for this project:
// an image (by url) sent with a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
