package cn.jy.ad.code;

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
        badgeView.getClass();
        try {
            View pulseDot = new PulseDot(badgeView.getContext(), null);
            badgeView.pulseRef = new WeakReference<>(pulseDot);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.gravity = 17;
            pulseDot.setLayoutParams(layoutParams);
            badgeView.addView(pulseDot);
            badgeView.startPulse();
        } catch (Throwable unused) {
        }
    }
}
