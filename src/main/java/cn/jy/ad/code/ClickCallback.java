package cn.jy.ad.code;

import android.view.View;

public class ClickCallback implements ClickHandler {
    public final ClickableAd listener;

    public ClickCallback(ClickableAd listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v, ConfigFlags flags) {
        if (flags == null) return;
        boolean enabled = flags.enabled;
        boolean force = flags.confirmed;
        if (!enabled || force) {
            AdUnitHelper.track(listener.adUnit);
            AdInteractionListener listener2 = PrefsHolder.findListener(listener.listenerKey);
            if (listener2 != null) {
                listener2.onAdClicked();
            }
        } else {
            AdUnitHelper.track(listener.adUnit);
        }
    }
}
