/*
 * Handles clicks on a ClickableAd. For any non-null flags, the ad unit click is tracked. The
 * listener registered under listenerKey is notified too, except when flags are enabled and not yet
 * confirmed.
 */
package cn.jy.ad.code;

import android.view.View;

public class ClickCallback implements ClickHandler {
    public final ClickableAd ad;

    public ClickCallback(ClickableAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v, ConfigFlags flags) {
        // Null flags skip tracking as well as notification.
        if (flags == null) return;
        boolean enabled = flags.enabled;
        boolean confirmed = flags.confirmed;
        if (!enabled || confirmed) {
            AdUnitHelper.track(ad.adUnit);
            AdInteractionListener listener = PrefsHolder.findListener(ad.listenerKey);
            if (listener != null) {
                listener.onAdClicked();
            }
        } else {
            AdUnitHelper.track(ad.adUnit);
        }
    }
}
