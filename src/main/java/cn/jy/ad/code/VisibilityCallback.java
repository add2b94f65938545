/*
 * Single callback that receives a boolean visible state, such as the one VisibilityTracker
 * computes.
 */
package cn.jy.ad.code;

public interface VisibilityCallback {
    void setVisibleState(boolean visible);
}
