package androidx.cardview.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the card view library's background: a rounded rectangle of the radius, drawn inside
 * a shadow inset of the padding; insetForPadding tells compat padding, insetForRadius corner-overlap
 * prevention.
 */
public class RoundRectDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();

    /** Fits the shape into the bounds (the drawable's own when null). */
    public void updateBounds(Rect bounds) {
        Rect area = bounds == null ? getBounds() : bounds;
        // This stub insets by padding on all sides whatever the flags, whereas the library insets
        // only with insetForPadding.
        shape.set(area.left + padding, area.top + padding, area.right - padding, area.bottom - padding);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
