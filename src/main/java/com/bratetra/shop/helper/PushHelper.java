/*
 * Receives the push SDK's callbacks as an XGPushBaseReceiver. Registration, tag, account and
 * attribute callbacks only log. A clicked notification opens the order details screen, and a shown
 * notification plays a sound. Both handlers parse the custom content as JSON: orderId picks the
 * screen and messageType picks the sound.
 */
package com.bratetra.shop.helper;

import android.content.Context;
import android.content.Intent;

import com.bratetra.shop.ui.order.OrderDetailsActivity;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.StringUtils;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONObject;

public class PushHelper extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult xgPushRegisterResult) {
        L.d("onRegisterResult");
    }

    /**
     * 反注册的回调
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        L.d("onUnregisterResult");
    }

    /**
     * 设置标签的回调
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        L.d("onSetTagResult");
    }

    /**
     * 删除标签的回调
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        L.d("onDeleteTagResult");

    }

    /**
     * 设置账号的回调
     */
    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
        L.d("onSetAccountResult");
    }

    /**
     * 删除账号的回调
     */
    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {
        L.d("onDeleteAccountResult");

    }

    /**
     * 设置终端设备属性的回调
     */
    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {
        L.d("onSetAttributeResult");

    }

    /**
     * 获取已设置的标签的回调
     */
    @Override
    public void onQueryTagsResult(Context context, int errorCode, String data, String operateName) {
        L.d("onQueryTagsResult");

    }

    /**
     * 删除终端设备属性的回调
     */
    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {
        L.d("onDeleteAttributeResult");

    }

    /**
     * 应用收到透传消息的回调
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        L.d("onTextMessage");
    }

    /**
     * 通知被点击的回调
     */
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        L.d("点击了通知");
        L.d(xgPushClickedResult.getContent());
        L.d(xgPushClickedResult.getCustomContent());
        L.d(xgPushClickedResult.toString());
        if (context == null || xgPushClickedResult == null) {
            return;
        }
        // Only the clicked action type goes on to open a screen.
        if (xgPushClickedResult.getActionType() == NotificationAction.clicked.getType()) {
            String customContent = xgPushClickedResult.getCustomContent();
            if (StringUtils.isNotEmpty(customContent)) {
                try {
                    JSONObject jsonObject = new JSONObject(customContent);
                    // optLong returns 0 when the key is missing or not numeric, and the boxed
                    // result is never null. The > 0 test therefore skips those cases:
                    // {"orderId":"abc"} gives 0 and opens nothing.
                    Long orderId = jsonObject.optLong("orderId");
                    if (orderId != null && orderId > 0) {
                        Intent intent = new Intent(context, OrderDetailsActivity.class);
                        // For the boxed Long, overload resolution picks putExtra(String,
                        // Serializable). The stored value is still a Long, so getLongExtra can
                        // read it.
                        intent.putExtra("orderId", orderId);
                        // NEW_TASK is needed because the receiver's context is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        L.d("跳转");
                    }

                } catch (Exception e) {
                    L.e(e);
                }
            }

        }
    }


    /**
     * 通知被展示的回调
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        L.d("自建通道的通知到来：");
        L.d(xgPushShowedResult.getContent());
        L.d(xgPushShowedResult.getCustomContent());
        L.d(xgPushShowedResult.getNotificationActionType());
        L.d(xgPushShowedResult.toString());
        String customContent = xgPushShowedResult.getCustomContent();
        if (StringUtils.isNotEmpty(customContent)) {
            try {
                JSONObject jsonObject = new JSONObject(customContent);
                String type = jsonObject.optString("messageType");
                // Mapping: "1" plays newOrder, "3" plays timeOut, "2" or "4" play orderCancelTips,
                // and "5" plays newOrder1. Any other type plays nothing, though the log line below
                // still runs.
                if ("1".equals(type)) {
                    Mp3Utils.getInstance().play(Mp3Utils.newOrder);
                } else if ("3".equals(type)) {
                    Mp3Utils.getInstance().play(Mp3Utils.timeOut);
                } else if ("2".equals(type) || "4".equals(type)) {
                    Mp3Utils.getInstance().play(Mp3Utils.orderCancelTips);
                } else if ("5".equals(type)) {
                    Mp3Utils.getInstance().play(Mp3Utils.newOrder1);
                }
                L.d("播放音乐");
            } catch (Exception e) {
                // Custom content that is not valid JSON is logged here, and no sound plays.
                L.d(e);
            }
        }
    }

}
