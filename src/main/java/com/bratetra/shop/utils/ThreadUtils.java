package com.bratetra.shop.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Background pool for countdowns, file copies and sound scheduling.
 */
public class ThreadUtils {

    public static ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(4, r -> {
        Thread thread = new Thread(r, "shop-background");
        thread.setDaemon(true);
        return thread;
    });
}
