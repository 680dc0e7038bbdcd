/*
 * Runs the HTTP client against Host's loopback server. serve registers a handler and returns its
 * URL. Tests build requests through RequestImpl over Request.Builder, run them with execute or
 * through AsyncCall, and then inspect the dispatcher's readyCalls and runningCalls. Response text
 * is read through response.request().string(). stop closes the host after each test.
 */
package com.bytedance.sdk.component.http.urlconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.RequestBody;
import androidx.transition.q;

import com.bytedance.sdk.component.http.api.Call2;
import com.bytedance.sdk.component.http.api.Callback2;
import com.bytedance.sdk.component.http.api.HttpClient;
import com.bytedance.sdk.component.http.api.Request;
import com.bytedance.sdk.component.http.api.RequestImpl;
import com.bytedance.sdk.component.http.api.Response;
import com.sun.net.httpserver.HttpExchange;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The Pangle HTTP client against a loopback server; each test plays the SDK code that builds the
 * client and its requests.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientImplTest {
    private final Host host = new Host();
    private final HttpClient.ClientBuilder clientBuilder = new HttpClient.ClientBuilder();

    /**
     * The constructor has to declare IOException because the Host field initializer can throw it.
     */
    public HttpClientImplTest() throws IOException {
    }

    @After
    public void stop() {
        host.close();
    }

    /** Answers each request on path with 200, the text the reply makes of it and its X-T header as X-Seen. */
    private String serve(String path, Reply reply) {
        // String.valueOf turns a missing X-T header into "null", so X-Seen is set on every reply.
        // The content length is the exact byte count of the body.
        host.server.createContext(path, exchange -> {
            byte[] body = reply.text(exchange).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Seen", String.valueOf(exchange.getRequestHeaders().getFirst("X-T")));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // The port is read from the bound address, so the URL matches whatever port the server was
        // given.
        return "http://127.0.0.1:" + host.server.getAddress().getPort() + path;
    }

    interface Reply {
        String text(HttpExchange exchange) throws IOException;
    }

    private static Request get(String url) {
        return new RequestImpl(new Request.Builder().get().setUrl(url));
    }

    /**
     * The interceptor rebuilds the request with X-T: 1, and the server echoing it back as X-Seen
     * shows that the rebuilt request is the one sent. The body "hello\nworld" comes back with a
     * newline after each line. When execute returns, both dispatcher queues are empty.
     */
    @Test
    public void getRunsThroughTheInterceptorsAndReadsTheResponse() throws IOException {
        String url = serve("/hello", exchange -> "hello\nworld");
        clientBuilder.interceptors.add(chain -> {
            Request request = ((RealInterceptorChain) chain).request;
            return chain.proceed(new RequestImpl(new Request.Builder(request).addHeader("X-T", "1")));
        });
        HttpClientImpl client = new HttpClientImpl(clientBuilder);

        Response response = client.newCall(get(url)).execute();

        assertEquals(200, response.code());
        assertTrue(response.isSuccessful());
        assertEquals("OK", response.message());
        assertEquals("1", response.headers().get("X-Seen"));
        assertEquals("hello\nworld\n", response.request().string());
        assertTrue(client.dispatcher.readyCalls.isEmpty() && client.dispatcher.runningCalls.isEmpty());
    }

    /**
     * The interceptor throws before calling proceed, so nothing is ever sent to port 9. execute
     * passes the IOException on, and the call is still removed from runningCalls.
     */
    @Test
    public void anInterceptorThatFailsWithoutTheNetworkStepStillEndsTheCall() {
        clientBuilder.interceptors.add(chain -> {
            throw new IOException("offline");
        });
        HttpClientImpl client = new HttpClientImpl(clientBuilder);

        assertThrows(IOException.class, () -> client.newCall(get("http://127.0.0.1:9/x")).execute());
        assertTrue(client.dispatcher.runningCalls.isEmpty());
    }

    /**
     * The method and body are set straight on the builder fields. The server echoes the method,
     * the Content-Type taken from q("text/plain"), and the body text.
     */
    @Test
    public void postSendsTheBodyWithItsContentType() throws IOException {
        String url = serve("/post", exchange -> exchange.getRequestMethod() + " "
                + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Request.Builder builder = new Request.Builder().setUrl(url);
        builder.method = "POST";
        builder.body = new RequestBody(new q("text/plain"), "payload");

        Response response = new HttpClientImpl(clientBuilder).newCall(new RequestImpl(builder)).execute();

        assertEquals("POST text/plain payload\n", response.request().string());
    }

    /**
     * The AsyncCall is submitted to the dispatcher's own executor. The callback reports the name
     * of its thread, which is expected to be "systemHttp Dispatcher". The 10-second get keeps a
     * lost callback from hanging the test.
     */
    @Test
    public void asyncCallReportsTheResponseOnADispatcherThread() throws Exception {
        String url = serve("/async", exchange -> "done");
        HttpClientImpl client = new HttpClientImpl(clientBuilder);
        CompletableFuture<String> result = new CompletableFuture<>();

        client.dispatcher.getExecutorService().submit(new AsyncCall((RealCall) client.newCall(get(url)), new Callback2() {
            @Override
            public void onFailure(Call2 call, IOException e) {
                result.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call2 call, Response response) {
                result.complete(Thread.currentThread().getName() + ": " + response.request().string());
            }
        }));

        assertEquals("systemHttp Dispatcher: done\n", result.get(10, TimeUnit.SECONDS));
    }

    /**
     * With maxRequests at 1 and one call already made by newCall, running a second AsyncCall in
     * place reports onFailure with "response is null" and never reaches the server. Afterwards
     * runningCalls is empty.
     */
    @Test
    public void callsPastTheLimitFailIncludingTheQueuedOnes() throws Exception {
        String url = serve("/limit", exchange -> "never");
        HttpClientImpl client = new HttpClientImpl(clientBuilder);
        client.dispatcher.maxRequests.set(1);
        client.newCall(get(url));
        CompletableFuture<IOException> failure = new CompletableFuture<>();

        new AsyncCall((RealCall) client.newCall(get(url)), new Callback2() {
            @Override
            public void onFailure(Call2 call, IOException e) {
                failure.complete(e);
            }

            @Override
            public void onResponse(Call2 call, Response response) {
                failure.completeExceptionally(new AssertionError("answered"));
            }
        }).run();

        assertEquals("response is null", failure.get().getMessage());
        assertTrue(client.dispatcher.runningCalls.isEmpty());
    }

    @Test
    public void readTimeoutHoldsForGetAndPostWithoutAConnectTimeout() throws IOException {
        CountDownLatch release = new CountDownLatch(1);
        // Each reply is held for up to 10 s on the latch, well past the 300 ms read timeout.
        String url = serve("/slow", exchange -> {
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return "late";
        });
        clientBuilder.readTimeout = 300;
        clientBuilder.readTimeoutUnit = TimeUnit.MILLISECONDS;
        HttpClientImpl client = new HttpClientImpl(clientBuilder);
        Request.Builder post = new Request.Builder().setUrl(url);
        post.method = "POST";
        post.body = new RequestBody(null, "payload");

        Response got = client.newCall(get(url)).execute();
        Response posted = client.newCall(new RequestImpl(post)).execute();

        // A timed-out read gives a response with code -1 rather than an exception, for the GET and
        // for the POST alike, even with no connect timeout set and a body with a null content
        // type.
        assertEquals(-1, got.code());
        assertEquals(-1, posted.code());
        // Releasing the latch lets the held handlers finish before stop closes the server.
        release.countDown();
    }

    /**
     * newCall gives null for a non-HTTP scheme and for text that is not a URL. A 404 reply yields
     * an unsuccessful response whose request() is null, so no body is read.
     */
    @Test
    public void badAddressesAndErrorStatusesGiveNoBody() throws IOException {
        HttpClientImpl client = new HttpClientImpl(clientBuilder);
        assertNull(client.newCall(get("ftp://127.0.0.1/x")));
        assertNull(client.newCall(get("not a url")));

        Response response = client.newCall(get(host.serve("/missing", 404, new byte[0]))).execute();

        assertEquals(404, response.code());
        assertFalse(response.isSuccessful());
        assertNull(response.request());
    }
}
