/*
 * Drawable that fills its bounds with a rounded rectangle in one colour taken from a
 * ColorStateList. Bounds changes are copied into a float rect that draw reads, and alpha and
 * colour filter go to the one shared paint.
 */
package cn.jy.ad.code;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundedBackground extends Drawable {
    public float radius;
    public ColorStateList color;
    public float shadowSize;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF boundsF = new RectF();

    public RoundedBackground(ColorStateList color, float radius) {
        this.radius = radius;
        setColor(color);
    }

    public void setColor(ColorStateList color) {
        // A null list becomes a transparent one; the paint takes the colour for the current state,
        // or the default colour when no state matches.
        this.color = color == null ? ColorStateList.valueOf(0) : color;
        this.paint.setColor(this.color.getColorForState(getState(), this.color.getDefaultColor()));
    }

    public void updateBounds(Rect bounds) {
        // Null falls back to the drawable's own current bounds.
        if (bounds == null) bounds = getBounds();
        this.boundsF.set(bounds);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(this.boundsF, this.radius, this.radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
