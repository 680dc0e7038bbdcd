package androidx.cardview.widget;

/**
 * Stand-in for the card view library's delegate: what a card implementation works on.
 */
public interface CardViewDelegate {
}
