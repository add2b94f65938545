/*
 * Empty marker type for the listener that AdLoader holds.
 */
package cn.jy.ad.code;

public interface BaseAdListener {
}
