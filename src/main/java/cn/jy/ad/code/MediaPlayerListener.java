/*
 * Notified when a media player is released.
 */
package cn.jy.ad.code;

public interface MediaPlayerListener {
    void onRelease();
}
