/*
 * Pairs an AdUnit with a string key for its listener.
 */
package cn.jy.ad.code;

public class ClickableAd {
    public AdUnit adUnit;
    public String listenerKey;
}
