/*
 * Each call wraps what, and data when given, in a new MessageEvent and posts it at once on
 * EventBus.getDefault(), the bus that subscribers registered there read.
 */
package com.bratetra.shop.utils.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts MessageEvents on the default EventBus.
 */
public class MessageEventHelper {

    public static void sendEmptyEvent(int what) {
        EventBus.getDefault().post(new MessageEvent(what));
    }

    public static void sendEvent(int what, Object data) {
        EventBus.getDefault().post(new MessageEvent(what, data));
    }
}
