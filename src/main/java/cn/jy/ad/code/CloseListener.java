/*
 * Single callback for a close event.
 */
package cn.jy.ad.code;

public interface CloseListener {
    void onClosed();
}
