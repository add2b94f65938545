/*
 * Maps an animator's float value onto a PulseDot's percent: the value divided by 35, clamped to
 * [-1, 1], then scaled by 100. For example, 17.5 gives 50 and 70 gives 100. The flag is copied to
 * the view, which is redrawn on each frame.
 */
package cn.jy.ad.code;

import android.animation.ValueAnimator;

public class ProgressAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean flag;
    public final PulseDot view;

    public ProgressAnimListener(BadgeView host, PulseDot view, boolean flag) {
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float, or the unboxing cast throws.
        float value = (Float) animation.getAnimatedValue() / 35.0F;
        if (value > 1.0F) value = 1.0F;
        if (value < -1.0F) value = -1.0F;
        view.percent = value * 100.0F;
        view.flag = flag;
        view.invalidate();
    }
}
