/*
 * Checks the app's crash path under Robolectric. A CrashExceptionHandler must already be the
 * default handler. When it is called, it must pass the throwable on to
 * CrashHandler.defaultHandler, write exactly one report under the crash folder of the external
 * files directory, and start CrashActivity. That activity must show the report's full text.
 */
package com.zenrotia.wahyuabaditruk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenrotia.busstj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    @SuppressWarnings("removal")
    public void anUncaughtExceptionWritesTheReportAndOpensTheCrashScreen() throws Exception {
        // Expects the handler to be installed already, before any activity is built.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashExceptionHandler);
        Throwable[] passedOn = new Throwable[1];
        // Replaces the next handler with a lambda that only records the throwable, so the
        // assertSame further down can check what was passed on.
        CrashHandler.defaultHandler = (t, e) -> passedOn[0] = e;
        IllegalStateException crash = new IllegalStateException("boom");
        // The handler ends the process after opening the crash screen; the test's JVM stays.
        SecurityManager previous = System.getSecurityManager();
        // Turns an exit call into a SecurityException. Allowing every other permission lets the
        // finally block put the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            installed.uncaughtException(Thread.currentThread(), crash);
        } finally {
            // Runs whatever happens, so later tests run under neither this manager nor the crash
            // handler.
            System.setSecurityManager(previous);
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        assertSame(crash, passedOn[0]);

        // One report file is expected, and it holds the exception as its class name and message.
        File[] reports = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "crash").listFiles();
        assertEquals(1, reports.length);
        String report = new String(Files.readAllBytes(reports[0].toPath()));
        assertTrue(report.contains("java.lang.IllegalStateException: boom"));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashHandler.CrashActivity.class.getName(), opened.getComponent().getClassName());
        // Builds the crash screen from the very intent that was started, so the text it shows
        // comes through that intent.
        CrashHandler.CrashActivity screen = Robolectric.buildActivity(CrashHandler.CrashActivity.class, opened).setup().get();
        assertEquals(report, ((TextView) screen.findViewById(R.id.txtCrash)).getText().toString());
    }
}
