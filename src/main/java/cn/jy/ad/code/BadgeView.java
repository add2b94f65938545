/*
 * A FrameLayout that posts a HostViewInitializer to run after construction and can later swing a
 * PulseDot back and forth. startPulse relies on pulseRef and flag being set beforehand.
 */
package cn.jy.ad.code;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class BadgeView extends FrameLayout {
    public WeakReference<View> pulseRef;
    public boolean flag;
    public ValueAnimator animator;

    public BadgeView(Context context) {
        super(context);
        post(new HostViewInitializer(this));
    }

    public void startPulse() {
        // Returns without animating unless pulseRef still holds a live PulseDot.
        View dot = this.pulseRef != null ? this.pulseRef.get() : null;
        if (!(dot instanceof PulseDot)) return;
        // Produces values from -35 to 35 over one second and reverses forever, so they sweep back
        // and forth; ProgressAnimListener receives each value along with the dot and flag.
        this.animator = ValueAnimator.ofFloat(-35.0F, 35.0F);
        this.animator.setDuration(1000);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.REVERSE);
        this.animator.addUpdateListener(new ProgressAnimListener(this, (PulseDot) dot, this.flag));
        this.animator.start();
    }
}
