/*
 * Callbacks for an ad's lifecycle: click, close, show, and readiness with the loaded ad unit.
 */
package cn.jy.ad.code;

public interface AdEventListener extends BaseAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdReady(AdUnit adData);

    void onAdShow();
}
