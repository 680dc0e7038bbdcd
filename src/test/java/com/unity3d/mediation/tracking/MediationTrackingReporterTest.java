/*
 * Drives MediationTrackingReporter against local UnityServers that answer the ad unit event with
 * status 500. It checks that the reporter sends the same event again after at least 900 ms and
 * that a diagnostic event records the failure. The reporter and its DiagnosticEventTracker share
 * one HostnameRepository, session, EventBuilder and DeviceInfoCollector, which is why the
 * diagnostic can be checked against session.id. At the end the test waits until every
 * ScheduledThreadPoolExecutor thread started during it has gone.
 */
package com.unity3d.mediation.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.HostnameRepository;
import com.unity3d.mediation.UnityServers;
import com.unity3d.mediation.deviceinfo.DeviceInfoCollector;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class MediationTrackingReporterTest {

    @Test
    public void sendsAnEventAgainAfterTheServerFailedIt() throws Exception {
        // This records the threads alive before the test, so the final wait only looks at threads
        // started during it.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        try (UnityServers servers = new UnityServers()) {
            // Every request to this path is answered with 500 until the entry is removed below.
            servers.answers.put("/api/v1/adunitevent", new MockResponse().setResponseCode(500));
            HostnameRepository hosts = new HostnameRepository();
            com.chartboost.sdk.Events.Session session = new com.chartboost.sdk.Events.Session();
            EventBuilder http = new EventBuilder();
            DeviceInfoCollector device = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
            MediationTrackingReporter reporter = new MediationTrackingReporter(hosts, session, http,
                    new DiagnosticEventTracker(hosts, http, session, device), device, new RetryManager());

            reporter.onAdUnitLoadCalled("game-1", "unit-1", "call-1", "install-1");
            TrackingEvents.AdUnitEvent first = TrackingEvents.AdUnitEvent.parseFrom(servers.take("/api/v1/adunitevent"));
            // The 500 answer is dropped before the resend is taken. The time read next is the
            // lower bound for the retry delay asserted below.
            servers.answers.remove("/api/v1/adunitevent");
            long failed = System.currentTimeMillis();
            TrackingEvents.AdUnitEvent again = TrackingEvents.AdUnitEvent.parseFrom(servers.take("/api/v1/adunitevent"));

            assertEquals("game-1 unit-1 " + AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED, first.getAppId() + " " + first.getAdUnitId() + " " + first.getAction());
            // An equal id shows that the retry resends the first event instead of building a new
            // one.
            assertEquals(first.getId(), again.getId());
            assertTrue(System.currentTimeMillis() - failed >= 900);
            DiagnosticsEvent error = DiagnosticsEvent.parseFrom(servers.take("/api/v2/diagnostic"));
            assertEquals(EventType.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR, error.getEventType());
            // The failed HTTP status travels in the diagnostic's STATUS_CODE int tag.
            assertEquals(500, (int) error.getIntTagsOrThrow("STATUS_CODE"));
            assertEquals(session.id, error.getSessionId());
            // the retry's scheduler thread ends once the retry has run
            Host.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> !before.contains(thread)
                    && Arrays.stream(thread.getStackTrace()).anyMatch(frame -> frame.getClassName().contains("ScheduledThreadPoolExecutor"))));
        }
    }
}
