package com.unity3d.mediation;

import com.google.protobuf.MessageLite;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.zenrotia.wahyuabaditruk.Host;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The instantiation, tracking and diagnostics servers on 127.0.0.1 for a test: each path answers
 * what the test set (200 with an empty body otherwise), every request is kept by path, and a new
 * SDK instance will use these hosts.
 */
public class UnityServers implements AutoCloseable {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    public final Map<String, BlockingQueue<RecordedRequest>> requests = new ConcurrentHashMap<>();
    public final String base;

    public UnityServers() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paths the test has not set get a 200 with an empty body.
                MockResponse answer = answers.get(request.getPath());
                // Every request is recorded by path before it is answered, and `take` reads from
                // the same queue.
                requests.computeIfAbsent(request.getPath(), path -> new LinkedBlockingQueue<>()).add(request);
                return answer == null ? new MockResponse() : answer;
            }
        });
        // Port 0 lets the system pick a free port on loopback.
        server.start(InetAddress.getLoopbackAddress(), 0);
        base = "http://127.0.0.1:" + server.getPort();
        // Static hosts, read when a new SDK instance is built. Nulling the shared instance forces
        // the next `initialize` to build one against this server.
        HostnameRepository.instantiationHost = HostnameRepository.trackingHost = base;
        MediationSdkImpl.sharedInstance = null;
    }

    public void answer(String path, MessageLite body) {
        // The protobuf bytes go out as the raw response body.
        answers.put(path, new MockResponse().setBody(new Buffer().write(body.toByteArray())));
    }

    /** An initialization answer that keeps the SDK on these hosts, with these adapters and no retries. */
    public Sdk.InitializationResponse initialization(Sdk.InitializationResponse.AdapterClass... adapters) {
        // All four host names point back here, so requests made after initialization stay on this
        // server.
        Sdk.HostNames hosts = Sdk.HostNames.newBuilder().setWaterfallInstantiationHostname(base).setTrackingHostname(base)
                .setDiagnosticEventHostname(base).setS2SHostname(base).build();
        return Sdk.InitializationResponse.newBuilder().setHostNames(hosts)
                .setSdkConfiguration(Sdk.InitializationResponse.SdkConfiguration.newBuilder().setHttpMaxNumRetries(0))
                .addAllAdapterClasses(java.util.Arrays.asList(adapters)).build();
    }

    public static Sdk.InitializationResponse.AdapterClass adapter(Enums.AdNetworkName network, Enums.UsageType usage, String key, String value) {
        return Sdk.InitializationResponse.AdapterClass.newBuilder().setAdnetworkName(network).setUsageType(usage)
                .putParameters(key, value).build();
    }

    /** Initializes a new SDK instance with no adapters to start, and waits until it is initialized. */
    public void initializeSdk() {
        answer("/v1/initialize", initialization());
        UnityMediation.initialize(InitializationConfiguration.builder().setContext(RuntimeEnvironment.getApplication())
                .setGameId("game-1").build());
        Host.waitFor(() -> UnityMediation.getInitializationState() == InitializationState.INITIALIZED);
    }

    /** Answers waterfall requests with one line item per network, named after it. */
    public void serveWaterfall(Enums.AdUnitFormat format, long refreshRateMillis, Enums.AdNetworkName... networks) {
        // Each line item id is the network's name, which lets tests match events such as
        // "FACEBOOK".
        Sdk.ConfigurationResponse.Waterfall.Builder waterfall = Sdk.ConfigurationResponse.Waterfall.newBuilder().setWaterfallId("w-1");
        for (Enums.AdNetworkName network : networks) {
            waterfall.addLineItems(Sdk.ConfigurationResponse.LineItem.newBuilder().setLineItemId(network.name())
                    .setAdNetwork(network).setLineItemUsageType(Enums.UsageType.TRADITIONAL).putItemParameters("placementId", "p").putItemParameters("instanceId", "i"));
        }
        answer("/v1/waterfall", Sdk.ConfigurationResponse.newBuilder().setInstanceId("cfg-1").setEnableImpressionReporting(true)
                .setAdUnit(Sdk.ConfigurationResponse.AdUnit.newBuilder().setAdUnitFormat(format).setAdUnitName("unit")
                        .setRefreshRateMillis(refreshRateMillis).setWaterfall(waterfall)).build());
    }

    /** The body of the next request to the path, running the main looper while it is awaited. */
    public byte[] take(String path) {
        // Created if absent, so a `take` before any request waits on the queue that the dispatcher
        // will fill.
        BlockingQueue<RecordedRequest> queue = requests.computeIfAbsent(path, p -> new LinkedBlockingQueue<>());
        // A one-element array lets the lambda below hand the polled request out.
        RecordedRequest[] taken = new RecordedRequest[1];
        // `poll` does not block; `Host.waitFor` retries every 20 ms while running the main looper,
        // for up to ten seconds.
        Host.waitFor(() -> (taken[0] = queue.poll()) != null);
        // Reading consumes the recorded body, so each request's body can be read once.
        return taken[0].getBody().readByteArray();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
