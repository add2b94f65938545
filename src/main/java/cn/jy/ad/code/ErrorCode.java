/*
 * Error codes with a readable message; SDK_NO_AD_MATCH is the only one.
 */
package cn.jy.ad.code;

public enum ErrorCode {
    SDK_NO_AD_MATCH("no ad matched");

    public final String message;

    ErrorCode(String message) {
        this.message = message;
    }
}
