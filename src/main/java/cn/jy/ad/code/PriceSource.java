/*
 * Pricing queries an ad answers, returned in both double and integer forms.
 */
package cn.jy.ad.code;

public interface PriceSource {
    double getPrice();

    int getEcpm();

    double getEffectivePrice();

    double getFallbackPrice();

    double getBiddingPrice();
}
