package android.support.v4.media;

import com.bytedance.sdk.component.http.api.Call2;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * What a call needs from its dispatcher: the limit, the executor and the two call lists.
 */
public abstract class CallDispatcher {
    // Maximum number of queued plus running calls
    public abstract int getMaxRequests();

    /**
     * Executor that the dispatcher's calls run on, alongside the ready and running lists below.
     */
    public abstract ExecutorService getExecutorService();

    // Queued calls
    public abstract List<Call2> getReadyCalls();

    // Running calls
    public abstract List<Call2> getRunningCalls();
}
