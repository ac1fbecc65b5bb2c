// A plain stand-in for Tencent push (TPNS, com.tencent.android.tpush), written for this project.
// There is no push service here; a push is delivered on this machine as a broadcast to the app's
// receiver (a subclass of this class, registered in the manifest for ACTION_PUSH):
//
//   action  com.tencent.android.tpush.standin.action.PUSH
//   extras  type           "showed"  -> onNotificationShowedResult (a notification was shown)
//                          "clicked" -> onNotificationClickedResult (action type clicked)
//                          "text"    -> onTextMessage (a pass-through message)
//           content        String, the notification / message text
//           customContent  String, the custom content (JSON) sent with it
//
// e.g. adb shell am broadcast -a com.tencent.android.tpush.standin.action.PUSH
//        -n com.bratetra.shop/.helper.PushHelper --es type clicked --es content 新订单
//        --es customContent '{"orderId":1}'
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH = "com.tencent.android.tpush.standin.action.PUSH";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "customContent";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_PUSH.equals(intent.getAction())) {
            return;
        }
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        String type = intent.getStringExtra(EXTRA_TYPE);
        if ("showed".equals(type)) {
            onNotificationShowedResult(context, new XGPushShowedResult(content, customContent));
        } else if ("clicked".equals(type)) {
            onNotificationClickedResult(context,
                    new XGPushClickedResult(content, customContent, NotificationAction.clicked.getType()));
        } else if ("text".equals(type)) {
            onTextMessage(context, new XGPushTextMessage());
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}
