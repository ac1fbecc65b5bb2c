// A plain stand-in for Tencent push (TPNS, com.tencent.android.tpush), written for this project:
// a notification the user acted on, as handed to XGPushBaseReceiver.onNotificationClickedResult.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final String content;
    private final String customContent;
    private final int actionType;

    XGPushClickedResult(String content, String customContent, int actionType) {
        this.content = content;
        this.customContent = customContent;
        this.actionType = actionType;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [content=" + content + ", customContent=" + customContent
                + ", actionType=" + actionType + "]";
    }
}
