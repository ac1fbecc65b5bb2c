// A plain stand-in for Tencent push (TPNS, com.tencent.android.tpush), written for this project:
// what happened to a notification.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
