/*
 * Error callback that takes a numeric code and a message.
 */
package cn.jy.ad.code;

public interface AdListener {
    void onError(int code, String message);
}
