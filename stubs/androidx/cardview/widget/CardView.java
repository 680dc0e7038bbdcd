package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Stand-in for the card view library's card: a frame with a background, optional compat padding
 * and a delegate through which implementations set its background and padding.
 */
public class CardView extends FrameLayout {
    private boolean useCompatPadding;

    public CardView(Context context) {
        super(context);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
    }

    /** The card as its implementation sees it. */
    public static class Delegate implements CardViewDelegate {
        public final CardView cardView;
        public Drawable cardBackground;
        private final boolean preventCornerOverlap;

        public Delegate(CardView card, Drawable background, boolean preventCornerOverlap) {
            this.cardView = card;
            this.cardBackground = background;
            this.preventCornerOverlap = preventCornerOverlap;
            card.setBackground(background);
        }

        public boolean getPreventCornerOverlap() {
            return preventCornerOverlap;
        }

        public void setShadowPadding(int left, int top, int right, int bottom) {
            // This stub ignores content padding, whereas the library's card adds its content
            // padding to these values.
            cardView.setPadding(left, top, right, bottom);
        }
    }
}
