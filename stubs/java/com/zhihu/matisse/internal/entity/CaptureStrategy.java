// A small working replacement of Matisse (com.zhihu.matisse), written for this project:
// where a camera capture would be stored (FileProvider authority and folder). The system
// picker this replacement opens has no camera tile, so the values are only kept.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority) {
        this(isPublic, authority, null);
    }

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
