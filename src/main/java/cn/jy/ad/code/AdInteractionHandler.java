/*
 * Bridges clicks from an AdContentView to the listener. It walks from the owner to the session's
 * AdLoader and forwards onAdClicked only when that listener is an AdEventListener.
 */
package cn.jy.ad.code;

public class AdInteractionHandler implements AdInteractionListener {
    public final AdLoadCallbackAdapter owner;

    public AdInteractionHandler(AdLoadCallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        AdLoader loader = this.owner.owner.loader;
        if (loader != null && loader.listener instanceof AdEventListener) {
            ((AdEventListener) loader.listener).onAdClicked();
        }
    }
}
