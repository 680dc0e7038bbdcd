/*
 * Covers ProcessUtils' main-process check, WeakHandler's delivery of messages to its listener, and
 * Logger's level gate. reset puts back the static cached process name and log level 4 so that no
 * test sees another's settings.
 */
package com.bytedance.sdk.component.e.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessHandlerLogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        ProcessUtils.cachedProcessName = null;
        Logger.Holder.INSTANCE.level = 4;
    }

    @Test
    public void theAppsOwnProcessIsTheMainOneAndASuffixedOneIsNot() {
        assertEquals(app.getPackageName(), ProcessUtils.getProcessName(app));
        assertTrue(ProcessUtils.isMainProcess(app));

        // Setting the cache bypasses the real lookup, and a name with a ":push" suffix counts as
        // not the main process.
        ProcessUtils.cachedProcessName = app.getPackageName() + ":push";
        assertFalse(ProcessUtils.isMainProcess(app));
    }

    @Test
    public void weakHandlerHandsMessagesToItsListener() {
        List<Integer> seen = new ArrayList<>();
        WeakHandler.MessageListener listener = message -> seen.add(message.what);

        // The main looper is paused, so sendMessage only queues the message, and idle delivers it
        // so the listener records what = 7.
        new WeakHandler(Looper.getMainLooper(), listener).sendMessage(Message.obtain(null, 7));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(7), seen);
    }

    /**
     * At the default level 4 the debug line is dropped, and at level 1 it is written, so the tag
     * holds only the "shown" entry.
     */
    @Test
    public void debugLinesAreWrittenOnlyAtLevelOneOrBelow() {
        Logger.debug("Net", "hidden");
        Logger.Holder.INSTANCE.level = 1;
        Logger.debug("Net", "shown");

        assertEquals(1, ShadowLog.getLogsForTag("Net").size());
        assertEquals("shown", ShadowLog.getLogsForTag("Net").get(0).msg);
    }
}
