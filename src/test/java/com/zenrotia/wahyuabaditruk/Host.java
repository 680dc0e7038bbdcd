package com.zenrotia.wahyuabaditruk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * What the device and the internet do for the app in tests: the manifest's content provider, a
 * server on 127.0.0.1 that answers each path with a fixed status and body (config, list and
 * download URLs), and a wait that keeps the main looper running.
 */
public class Host implements AutoCloseable {
    public final HttpServer server;

    public Host() throws IOException {
        device();
        // Port 0 picks a free port. A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
    }

    /** Android creates the manifest's content providers at start; Robolectric leaves that to the test. */
    public static void device() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    public String serve(String path, int status, byte[] body) {
        // `HttpServer` rejects a second context for the same path, so each path can be served once
        // per `Host`.
        server.createContext(path, exchange -> {
            // A length of -1 means no body. A length of 0 would mean a chunked body of unknown
            // length.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public String serve(String path, String body) {
        return serve(path, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is checked only between polls, so a condition that blocks delays the
        // timeout.
        long end = System.currentTimeMillis() + 10_000;
        // Checked before idling, so a condition that already holds returns without running the
        // looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives other threads time to progress, since idling runs only tasks already due.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
