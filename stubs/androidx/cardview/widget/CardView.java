package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Stand-in for the card view library's card: a frame with a background, optional compat padding
 * and a delegate (a) through which implementations set its background and padding.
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
    public static class a implements androidx.cardview.widget.a {
        public final CardView this$0;
        public Drawable a;
        private final boolean preventCornerOverlap;

        public a(CardView card, Drawable background, boolean preventCornerOverlap) {
            this.this$0 = card;
            this.a = background;
            this.preventCornerOverlap = preventCornerOverlap;
            card.setBackground(background);
        }

        public boolean a() {
            return preventCornerOverlap;
        }

        public void b(int left, int top, int right, int bottom) {
            this$0.setPadding(left, top, right, bottom);
        }
    }
}
