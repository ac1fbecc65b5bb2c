// A plain stand-in for Tencent push (TPNS, com.tencent.android.tpush), written for this project:
// a notification that was shown, as handed to XGPushBaseReceiver.onNotificationShowedResult.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    /** The action a tap on the notification takes: open the app's launch activity. */
    private static final int ACTION_OPEN_ACTIVITY = 1;

    private final String content;
    private final String customContent;

    XGPushShowedResult(String content, String customContent) {
        this.content = content;
        this.customContent = customContent;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getNotificationActionType() {
        return ACTION_OPEN_ACTIVITY;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [content=" + content + ", customContent=" + customContent
                + ", notificationActionType=" + ACTION_OPEN_ACTIVITY + "]";
    }
}
