package androidx.appcompat;

/**
 * Names of values kept as plain ints.
 */
public class a {

    /**
     * Name of an image request's result kind (ImageRequest.sampleSize), part of the request key.
     */
    public static String w(int kind) {
        return "#" + kind;
    }
}
