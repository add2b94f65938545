/*
 * Reports a load result: a failure with a code and message, or a success.
 */
package cn.jy.ad.code;

public interface LoadCallback {
    void fail(int errCode, String errMsg);

    void success();
}
