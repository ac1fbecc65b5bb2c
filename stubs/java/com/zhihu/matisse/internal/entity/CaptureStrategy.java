// A small working replacement of Matisse (com.zhihu.matisse), written for this project:
// where a camera capture would be stored (FileProvider authority and folder). The system
// picker this replacement opens has no camera tile, so the values are only accepted.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
    }
}
