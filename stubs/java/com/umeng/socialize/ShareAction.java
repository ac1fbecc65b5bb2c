// A plain stand-in for Umeng share (com.umeng.socialize), written for this project. There is no
// share board or WeChat here: open() shares the media to the first platform in the display list
// and reports it to the listener on the main thread (onStart, then onResult). The last media
// shared stays readable through getLastSharedMedia().
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static UMWeb sLastSharedMedia;

    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        if (displayList.length == 0) {
            return;
        }
        final SHARE_MEDIA platform = displayList[0];
        sLastSharedMedia = media;
        if (listener != null) {
            final UMShareListener l = listener;
            new Handler(Looper.getMainLooper()).post(() -> {
                l.onStart(platform);
                l.onResult(platform);
            });
        }
    }

    public static UMWeb getLastSharedMedia() {
        return sLastSharedMedia;
    }
}
