/*
 * Receives a single string result through onResult.
 */
package cn.jy.ad.code;

public interface StringCallback {
    void onResult(String result);
}
