/*
 * Immutable event value: what and data are set once by either constructor and only read back, and
 * the one-argument form leaves data null.
 */
package com.bratetra.shop.utils.eventbus;

/**
 * EventBus message: a code (what) and optional data.
 */
public class MessageEvent {

    private final int what;
    private final Object data;

    public MessageEvent(int what) {
        this(what, null);
    }

    public MessageEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}
