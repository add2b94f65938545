/*
 * View that draws a red dot centred in itself, with a radius that follows percent.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PulseDot extends View {
    public float percent;
    public boolean flag;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PulseDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side times |percent|/100: 200×100 at -50 gives 50 × 0.5 =
        // 25. The sign is ignored, and above 100 the dot runs past the view.
        float radius = Math.min(getWidth(), getHeight()) / 2.0F * Math.abs(this.percent) / 100.0F;
        canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius, this.paint);
    }
}
