/*
 * Turns a successful AdContentView load into onAdShow on the session loader's listener, but only
 * when that listener is an AdEventListener. Failed loads report nothing.
 */
package cn.jy.ad.code;

public class AdViewLoadHandler implements LoadListener {
    public final AdLoadCallbackAdapter owner;

    public AdViewLoadHandler(AdLoadCallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadFinished(boolean success) {
        AdLoader loader = this.owner.owner.loader;
        if (success && loader != null && loader.listener instanceof AdEventListener) {
            ((AdEventListener) loader.listener).onAdShow();
        }
    }
}
