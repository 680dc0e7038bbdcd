package androidx.constraintlayout.core;

/**
 * Helpers for enums that are kept as plain ints.
 */
public class g_2 {

    /**
     * Compares two such values by their order: negative, zero or positive.
     */
    public static int a(int first, int second) {
        // Integer.compare avoids the overflow that subtracting the two values could cause.
        return Integer.compare(first, second);
    }

    /** The 0-based position of a value kept as 1, 2, 3 ... */
    public static int ordinal(int value) {
        // Example: 1 gives 0, and 3 gives 2.
        return value - 1;
    }
}
