/*
 * Wraps a connection's input stream so the connection lasts exactly as long as the stream; every
 * read method delegates while the stream is set.
 */
package com.bytedance.sdk.component.http.urlconnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 *  关闭流 链接将断开
 */
public class ConnectionInputStream extends InputStream {

    public InputStream stream;
    public HttpURLConnection connection;


    public ConnectionInputStream( InputStream inputStream,HttpURLConnection connection){
        this.stream = inputStream;
        this.connection = connection;
    }
    @Override
    public int available() throws IOException {
        if (stream !=null)return stream.available();
        return 0;
    }

    @Override
    public void close() throws IOException {
        if (stream != null){
            stream.close();
            // Nulling both fields makes a second close do nothing, and later reads, skips and
            // available return 0.
            stream = null;
        }

        if (this.connection != null){
            // Dropping the connection here means that closing a ResponseBody's stream also ends
            // the HTTP connection.
            this.connection.disconnect();
            this.connection = null;
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        if (stream != null)stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        // Reports false after close, so callers won't mark a stream that is gone.
        if (stream != null)return stream.markSupported();
        return false;
    }

    @Override
    public int read() throws IOException {
        if (stream != null)return stream.read();
        // Once closed, this returns 0 instead of delegating, and both array reads do the same.
        return 0;
    }

    @Override
    public void reset() throws IOException {
        if (stream != null)stream.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        if (stream != null)return  stream.skip(n);
        return 0;
    }

    @Override
    public int read(byte[] b) throws IOException {
        if (stream != null)return stream.read(b);
        return 0;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (stream != null) return stream.read(b, off, len);
        return 0;
    }
}
