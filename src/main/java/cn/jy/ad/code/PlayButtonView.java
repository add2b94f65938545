/*
 * Custom view that draws a white, anti-aliased triangle pointing right, sized again from the
 * view's width and height on every draw.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class PlayButtonView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public PlayButtonView(Context context) {
        super(context);
        this.paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The path is reused so onDraw allocates nothing, and it is reset so points from an
        // earlier size are dropped; at 100×100 the points are (30,20), (80,50) and (30,80).
        this.path.reset();
        this.path.moveTo(w * 0.3f, h * 0.2f);
        this.path.lineTo(w * 0.8f, h * 0.5f);
        this.path.lineTo(w * 0.3f, h * 0.8f);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }
}
