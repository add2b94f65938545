/*
 * When run, adds a full-size, centered PulseDot to the badge view, keeps it through a weak
 * reference and starts the pulse. Any error is swallowed.
 */
package cn.jy.ad.code;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class HostViewInitializer implements Runnable {
    public final BadgeView host;

    public HostViewInitializer(BadgeView badgeView) {
        this.host = badgeView;
    }

    @Override
    public void run() {
        BadgeView badgeView = this.host;
        try {
            View pulseDot = new PulseDot(badgeView.getContext(), null);
            // The reference is weak, so the badge itself does not keep the dot alive once the view
            // tree lets it go.
            badgeView.pulseRef = new WeakReference<>(pulseDot);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            pulseDot.setLayoutParams(layoutParams);
            badgeView.addView(pulseDot);
            badgeView.startPulse();
        } catch (Throwable unused) {
        }
    }
}
