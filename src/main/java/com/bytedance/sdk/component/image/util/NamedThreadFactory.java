/*
 * Creates threads for an executor in one named thread group. Thread names come from a shared
 * prefix plus a counter, and every thread is forced to be non-daemon.
 */
package com.bytedance.sdk.component.image.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 创建以String name命名的线程工厂
 */
public class NamedThreadFactory implements ThreadFactory {
    public final ThreadGroup group;
    /**
     * Starts at 1 and is atomic, so concurrent newThread calls get distinct numbers.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public NamedThreadFactory(String name) {
        group = new ThreadGroup("tt_img_" + name);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Thread names carry only the prefix and counter; the name given to the constructor
        // appears only in the group name.
        Thread thread = new Thread(group, runnable, "tt_img_" + threadCounter.getAndIncrement());
        // A new thread inherits daemon status from its creator, so this forces a non-daemon thread
        // whichever thread calls newThread.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        return thread;
    }
}
