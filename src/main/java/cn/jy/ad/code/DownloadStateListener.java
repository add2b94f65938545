/*
 * Notified with a download id and its new numeric state.
 */
package cn.jy.ad.code;

public interface DownloadStateListener {
    void onStateChanged(int id, int state);
}
