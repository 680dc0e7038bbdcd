/*
 * Tests g_2, which provides a shared manager of per-app-id holders, a permission check that
 * depends on AdUtils.appContext, and e, which resumes a continuation in place or through its
 * dispatcher. Recorder continuations collect what e delivers so the tests can inspect it. reset
 * clears the static app context after each test so that one test's setting does not reach the
 * next.
 */
package com.bytedance.sdk.component.e.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.DispatchedContinuation;

@RunWith(RobolectricTestRunner.class)
public class InstanceManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        AdUtils.appContext = null;
    }

    /** A continuation that keeps what it is resumed with. */
    private static class Recorder implements Continuation<Object> {
        /**
         * The context is fixed at construction, so the dispatcher and job seen by e come from the
         * test.
         */
        final CoroutineContext context;
        final List<Object> results = new ArrayList<>();

        Recorder(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            // Kotlin hands resumeWith the plain value on success, or a Result.Failure wrapping the
            // exception.
            results.add(result);
        }
    }

    /**
     * c gives the same manager on every call. Once a(1, app) has made holder 1, a(1, null) returns
     * that same holder. b looks up an existing holder by id, so b(2) finds the holder made by a(2,
     * app), whose aid is 2.
     */
    @Test
    public void keepsOneHolderPerAppId() {
        g_2 manager = g_2.c();

        assertSame(manager, g_2.c());
        assertSame(manager.a(1, app), manager.a(1, null));
        assertNotSame(manager.a(1, app), manager.a(2, app));
        assertSame(manager.b(1), g_2.c().b(1));
        assertEquals(2, manager.b(2).aid);
    }

    /**
     * Even with INTERNET granted, d answers false while AdUtils.appContext is null. Once it is
     * set, d reports the real grant: true for INTERNET and false for the ungranted CAMERA.
     */
    @Test
    public void permissionsAreGrantedOnlyOnceTheAppContextIsSet() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        assertFalse(g_2.d(Manifest.permission.INTERNET));

        AdUtils.appContext = app;

        assertTrue(g_2.d(Manifest.permission.INTERNET));
        assertFalse(g_2.d(Manifest.permission.CAMERA));
    }

    /**
     * A plain continuation is resumed at once. A DispatchedContinuation on Unconfined also runs in
     * place. The custom dispatcher keeps the inherited isDispatchNeeded, which returns true, so
     * its block is only queued and the value arrives only when the block runs.
     */
    @Test
    public void resumeRunsInPlaceOrThroughTheDispatcherThatAsksForIt() {
        Recorder plain = new Recorder(Dispatchers.getUnconfined());
        g_2.e(plain, "plain", null, 1);
        Recorder inPlace = new Recorder(Dispatchers.getUnconfined());
        g_2.e(new DispatchedContinuation<>(Dispatchers.getUnconfined(), inPlace), "in place", null, 1);
        List<Runnable> dispatched = new ArrayList<>();
        // dispatch only stores the block, so the test decides when the resumption actually
        // happens.
        CoroutineDispatcher queue = new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                dispatched.add(block);
            }
        };
        Recorder later = new Recorder(queue);
        g_2.e(new DispatchedContinuation<>(queue, later), "later", null, 1);

        assertEquals(List.of("plain"), plain.results);
        assertEquals(List.of("in place"), inPlace.results);
        assertTrue(later.results.isEmpty());
        dispatched.get(0).run();
        assertEquals(List.of("later"), later.results);
    }

    @Test
    public void resumeUnderACancelledJobGivesItsCancellation() {
        // A job with no parent is cancelled before e runs, so the resumption finds it cancelled.
        Job job = JobKt.Job(null);
        job.cancel(null);
        Recorder recorder = new Recorder(job.plus(Dispatchers.getUnconfined()));

        g_2.e(new DispatchedContinuation<>(Dispatchers.getUnconfined(), recorder), "value", null, 1);

        // The cancelled job turns the resume into a Result.Failure holding a CancellationException
        // in place of "value".
        assertTrue(((Result.Failure) recorder.results.get(0)).exception instanceof CancellationException);
    }
}
