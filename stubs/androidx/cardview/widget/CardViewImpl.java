package androidx.cardview.widget;

/**
 * Stand-in for the card view library's implementation type (padding, radius, shadow of a card).
 */
public interface CardViewImpl {
}
