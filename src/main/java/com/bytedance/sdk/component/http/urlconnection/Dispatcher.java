/*
 * Holds the shared call bookkeeping for one client: lists of queued and running calls, a request
 * limit of 64, and a thread pool. RealCall moves itself between the lists and checks their
 * combined size against the limit.
 */
package com.bytedance.sdk.component.http.urlconnection;

import android.support.v4.media.CallDispatcher;

import com.bytedance.sdk.component.http.api.Call2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Dispatcher extends CallDispatcher {
    public ExecutorService executorService;
    public List<Call2> readyCalls;

    public List<Call2> runningCalls;
    public AtomicInteger  maxRequests;


    public Dispatcher(){
        // Copy-on-write lists let calls on different threads add and remove themselves without
        // locking, at the cost of a copy on each change.
        readyCalls = new CopyOnWriteArrayList<>();
        runningCalls = new CopyOnWriteArrayList<>();
        maxRequests =  new AtomicInteger(64);
        // Zero core threads and a SynchronousQueue mean each task goes to an idle thread or a new
        // one, with no queueing and no size cap. Idle threads end after 20 seconds.
        if (executorService == null) executorService =  new ThreadPoolExecutor(
                0, Integer.MAX_VALUE, 20, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread th = new Thread(r,"systemHttp Dispatcher");
                        th.setDaemon(false);
                        th.setPriority(Thread.MAX_PRIORITY);
                        return th;
                    }
                });
    }

    // Maximum number of calls
    @Override
    public int getMaxRequests() {
        return maxRequests.get();
    }

    // Executor for the calls
    @Override
    public ExecutorService getExecutorService() {
        return executorService;
    }

    // Queued calls
    @Override
    public List<Call2> getReadyCalls() {
        return readyCalls;
    }

    // Running calls
    @Override
    public List<Call2> getRunningCalls() {
        return runningCalls;
    }

}
