/*
 * Covers UnityMediation initialization against the local UnityServers, plus the token timeout of a
 * NetworkAdapter built without any server. A successful initialization is checked from several
 * sides: the request sent, the listener callback, the SDK state, the parameters an adapter
 * received, the header bidding registry and the diagnostic events. A failed initialization must
 * report NETWORK_ERROR and leave the state at FAILED.
 */
package com.unity3d.mediation;

import static com.unity3d.mediation.UnityServers.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInitializer;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterInitializationListener;
import com.unity3d.mediation.mediationadapter.AdapterRequest;
import com.unity3d.mediation.mediationadapter.InitializationAdapter;
import com.unity3d.mediation.mediationadapter.TokenListener;
import com.unity3d.mediation.mediationadapter.errors.TokenError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class UnityMediationTest {
    /**
     * A thread-safe list, because callbacks add to it while Host.waitFor polls it from the test
     * thread.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();

    /**
     * Uses game id game-1 and records either outcome of the listener in heard.
     */
    private void initialize() {
        UnityMediation.initialize(InitializationConfiguration.builder().setContext(RuntimeEnvironment.getApplication())
                .setGameId("game-1").setInitializationListener(new IInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        heard.add("complete");
                    }

                    @Override
                    public void onInitializationFailed(SdkInitializationError error, String message) {
                        heard.add("failed " + error);
                    }
                }).build());
    }

    @Test
    public void initializesTheAdaptersTheServiceNames() throws Exception {
        try (UnityServers servers = new UnityServers()) {
            // FACEBOOK is served as a header bidder with a placementId, and IRONSOURCE as a
            // traditional network with an appKey, so both kinds of adapter get initialized.
            servers.answer("/v1/initialize", servers.initialization(
                    adapter(Enums.AdNetworkName.FACEBOOK, Enums.UsageType.HEADER_BIDDER, "placementId", "p-1"),
                    adapter(Enums.AdNetworkName.IRONSOURCE, Enums.UsageType.TRADITIONAL, "appKey", "key-1")));
            // Cleared so that a flag left set by an earlier test does not carry into this
            // initialization.
            IronSourceInitializer.instance.initialized = false;
            initialize();

            assertEquals("game-1", Sdk.InitializationRequest.parseFrom(servers.take("/v1/initialize")).getAppId());
            Host.waitFor(() -> !heard.isEmpty());
            assertEquals(List.of("complete"), heard);
            assertEquals(InitializationState.INITIALIZED, UnityMediation.getInitializationState());
            // The appKey parameter from the initialization answer reaches IronSource unchanged.
            assertEquals("key-1", IronSource.appKey);
            // The header bidding adapter, FACEBOOK, is registered under its network name in the
            // resolver's adapter map.
            assertTrue(((HeaderBiddingTokenProvider) MediationSdkImpl.sharedInstance.getAdapterResolver()).adapters.containsKey("FACEBOOK"));
            Set<String> initialized = new HashSet<>();
            // Diagnostic events of other types may arrive in between, so events are read until
            // both networks have reported an adapter init success; take blocks until each next
            // event arrives.
            while (initialized.size() < 2) {
                DiagnosticsEvent event = DiagnosticsEvent.parseFrom(servers.take("/api/v2/diagnostic"));
                if (event.getEventType() == EventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS) {
                    initialized.add(event.getStringTagsOrThrow("AD_NETWORK_NAME"));
                }
            }
            assertEquals(Set.of("FACEBOOK", "IRONSOURCE"), initialized);
        }
    }

    @Test
    public void failsWhenTheServiceAnswersAnError() throws Exception {
        try (UnityServers servers = new UnityServers()) {
            // A raw 500 with a text body is answered instead of a protobuf response.
            servers.answers.put("/v1/initialize", new MockResponse().setResponseCode(500).setBody("down"));
            initialize();

            Host.waitFor(() -> !heard.isEmpty());
            assertEquals(List.of("failed NETWORK_ERROR"), heard);
            assertEquals(InitializationState.FAILED, UnityMediation.getInitializationState());
        }
    }

    @Test
    public void aTokenThatNeverComesTimesOutAndItsTimerEnds() {
        // A snapshot of the live threads, so the final check looks only at threads started during
        // this test.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // This adapter never calls either listener, so the token request can end only by timing
        // out.
        InitializationAdapter silent = new InitializationAdapter() {
            @Override
            public void getToken(android.content.Context context, AdapterRequest request, TokenListener listener) {
            }

            @Override
            public void initialize(android.content.Context context, AdapterInitializationListener listener,
                                   com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters params) {
            }
        };
        // The adapter is built directly, without servers or SDK initialization, and is handed the
        // silent adapter above.
        new NetworkAdapter(new ContextHolder(RuntimeEnvironment.getApplication()), silent, AdNetwork.FACEBOOK)
                .requestBiddingToken(new TokenListener() {
                    @Override
                    public void onTokenReceived(String token) {
                        heard.add("token");
                    }

                    @Override
                    public void onTokenFailed(TokenError error, String message) {
                        heard.add("failed " + error);
                    }
                }, new AdapterRequest(Robolectric.setupActivity(android.app.Activity.class)), 50);

        Host.waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("failed " + TokenError.AD_NETWORK_TIMED_OUT), heard);
        // java.util.Timer threads are named "Timer-" followed by a number. Waiting until no new
        // one is still alive shows that the timer started for this request has ended after it
        // fired.
        Host.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> !before.contains(thread) && thread.getName().startsWith("Timer-")));
    }
}
