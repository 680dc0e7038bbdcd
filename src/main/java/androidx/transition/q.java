package androidx.transition;

/**
 * A media type such as "text/plain; charset=utf-8", as a request body names it.
 */
public class q {
    private final String mediaType;

    public q(String mediaType) {
        this.mediaType = mediaType;
    }

    // The Content-Type header value
    public String b() {
        return mediaType;
    }
}
