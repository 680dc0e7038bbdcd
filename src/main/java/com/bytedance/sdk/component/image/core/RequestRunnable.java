/*
 * Runs a request's task queue on an executor thread, one task at a time. It reports each task's
 * start and end to the request's listener and turns any throwable into a failure of the request
 * and of its waiters.
 */
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.ImageListener;
import com.bytedance.sdk.component.image.task.RequestTask;

/*
 * 所有异常无需抛出
 */
public class RequestRunnable implements Runnable {
    public final ImageRequest request;

    public RequestRunnable(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void run() {

        try {
            // Loops until poll finds the queue empty, so tasks added to the queue during the run
            // are executed too, and notifyError's clearing ends the loop.
            while (true) {
                RequestTask task = request.taskQueue.poll();
                if (task == null) {
                    break;
                }
                ImageListener listener = request.listener;
                if (listener != null) listener.onStart(task.getName(), request);
                task.execute(request);
                // The listener is read again after execute, so a listener that changed during the
                // task receives the onEnd.
                listener = request.listener;
                if (listener != null) listener.onEnd(task.getName(), request);

            }
        } catch (Throwable e) {
            // A throwable from any task fails the request with code 2000. The failing task gets no
            // onEnd of its own, only the "exception" one below.
            ImageRequest.notifyError(request, 2000, e.getMessage(), e);

            // 加载任务结束
            ImageListener listener = request.listener;
            if (listener != null) listener.onEnd("exception", request);
        }
    }
}
