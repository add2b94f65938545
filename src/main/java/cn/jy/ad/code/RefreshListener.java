/*
 * Callback for each numbered refresh and for reaching the refresh limit.
 */
package cn.jy.ad.code;

public interface RefreshListener {
    void onRefresh(int count);

    void onRefreshLimitReached();
}
