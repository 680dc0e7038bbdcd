/*
 * Checks that ResumeDelayedTask counts down its delay only while the tracked activity is resumed,
 * using Robolectric's clock to move time forward in steps.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ResumeDelayedTaskTest {
    private ResumeDelayedTask task;

    /**
     * Advances the main looper clock, then runs the task's own looper, which does not run by
     * itself.
     */
    private void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(task.handlerHolder.looper).idle();
    }

    @Test
    public void countsDownOnlyWhileTheActivityIsResumed() {
        ApplicationContextProvider provider = new ApplicationContextProvider(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        AtomicInteger runs = new AtomicInteger();
        task = new ResumeDelayedTask(new ActivityLifecycleTracker(provider, controller.get()), runs::incrementAndGet);

        // Worked timeline: 600 ms pass while resumed and 2000 ms pass while paused, which do not
        // count. Another 300 ms brings the total to 900 of 1000, so the task has not run. The
        // final 100 ms reaches 1000, and the task runs once.
        task.schedule(1000);
        pass(600);
        controller.pause();
        pass(2000);
        assertEquals(0, runs.get());

        controller.resume();
        pass(300);
        assertEquals(0, runs.get());
        pass(100);
        assertEquals(1, runs.get());
    }
}
