package androidx.appcompat;

/**
 * Names of the screen orientations the device info reports as 1 (landscape) and 2 (portrait).
 */
public class a {
    public static String t(int orientation) {
        return orientation == 1 ? "LANDSCAPE" : orientation == 2 ? "PORTRAIT" : "UNKNOWN";
    }
}
