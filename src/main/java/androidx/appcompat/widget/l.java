package androidx.appcompat.widget;

/**
 * A request body: its media type (a q) and its content (a String).
 */
public class l {
    public final Object a;
    public final Object b;

    public l(Object mediaType, Object content) {
        this.a = mediaType;
        this.b = content;
    }
}
