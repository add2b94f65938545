/*
 * Single callback that reports whether rendering finished with success.
 */
package cn.jy.ad.code;

public interface RenderListener {
    void onRenderReady(boolean success);
}
