/*
 * AdEntry subtype that adds no state or behaviour of its own.
 */
package cn.jy.ad.code;

public class FallbackAd extends AdEntry {}
