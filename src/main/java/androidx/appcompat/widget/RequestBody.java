package androidx.appcompat.widget;

/**
 * A request body: its media type (a q) and its content (a String).
 */
public class RequestBody {
    public final Object mediaType;
    public final Object content;

    /**
     * Both parts are stored as given, with no check and no copy.
     */
    public RequestBody(Object mediaType, Object content) {
        this.mediaType = mediaType;
        this.content = content;
    }
}
