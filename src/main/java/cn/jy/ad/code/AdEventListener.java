package cn.jy.ad.code;

public interface AdEventListener extends BaseAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdReady(AdData adData);

    void onAdShow();
}
