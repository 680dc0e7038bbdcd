package androidx.cardview.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the card view library's background: a rounded rectangle of radius e, drawn inside
 * a shadow inset a; f tells compat padding, g corner-overlap prevention.
 */
public class c_2 extends Drawable {
    public float e;
    public float a;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();

    /** Fits the shape into the bounds (the drawable's own when null). */
    public void c(Rect bounds) {
        Rect area = bounds == null ? getBounds() : bounds;
        shape.set(area.left + a, area.top + a, area.right - a, area.bottom - a);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, e, e, paint);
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
