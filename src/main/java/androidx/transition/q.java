package androidx.transition;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The mediation SDK's log (static, tag "UnityMediation"); the instantiation service's per-key
 * back-off record: a key maps to (failures so far, time of the last failure); and a media type
 * such as "text/plain; charset=utf-8", as a request body names it.
 */
public class q {
    private static final String TAG = "UnityMediation";

    /** Back-off records by key. */
    public final ConcurrentHashMap<String, Pair<Integer, Long>> failures = new ConcurrentHashMap<>();
    private final Function0<Long> clock;
    private final String mediaType;

    /**
     * Back-off constructor: there is no media type, so b returns null.
     */
    public q(Function0<Long> clock) {
        this.clock = clock;
        this.mediaType = null;
    }

    /**
     * Media-type constructor: there is no clock, so countFailure throws NullPointerException on
     * this instance.
     */
    public q(String mediaType) {
        this.clock = null;
        this.mediaType = mediaType;
    }

    // The Content-Type header value
    public String b() {
        return mediaType;
    }

    /** Forgets the key's failures. */
    public void clearFailures(String key) {
        failures.remove(key);
    }

    /** Counts one more failure for the key, at the clock's current time. */
    public void countFailure(String key) {
        Pair<Integer, Long> last = failures.get(key);
        // Example: a key holding (2, t) becomes (3, now); a key not yet recorded starts at (1,
        // now).
        failures.put(key, new Pair<>(last == null ? 1 : last.getFirst() + 1, clock.invoke()));
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
