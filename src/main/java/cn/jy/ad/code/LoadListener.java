/*
 * Reports whether a load finished successfully.
 */
package cn.jy.ad.code;

public interface LoadListener {
    void onLoadFinished(boolean success);
}
