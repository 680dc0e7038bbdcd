package androidx.cardview.widget;

/**
 * Stand-in for the card view library's shadow padding: the shadow, plus the part of a rounded
 * corner outside the content when corners are padded for; vertical padding has 1.5 times the
 * shadow.
 */
public class RoundRectDrawableWithShadow {
    private static float corner(float radius, boolean padCorners) {
        return padCorners ? (float) ((1 - Math.cos(Math.toRadians(45))) * radius) : 0;
    }

    /**
     * This stub takes the radius first, whereas the library takes the shadow size first.
     */
    public static float calculateHorizontalPadding(float radius, float shadow, boolean padCorners) {
        return shadow + corner(radius, padCorners);
    }

    public static float calculateVerticalPadding(float radius, float shadow, boolean padCorners) {
        return shadow * 1.5f + corner(radius, padCorners);
    }
}
