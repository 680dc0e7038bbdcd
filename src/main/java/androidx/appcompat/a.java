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

    /**
     * Names of the screen orientations the device info reports as 1 (landscape) and 2 (portrait).
     */
    public static String orientationName(int orientation) {
        return orientation == 1 ? "LANDSCAPE" : orientation == 2 ? "PORTRAIT" : "UNKNOWN";
    }
}
