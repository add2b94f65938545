/*
 * AdListener wrapper that delivers each error to target again on the main thread through
 * ErrorReporter.
 */
package cn.jy.ad.code;

public class ErrorRelay implements AdListener {
    public final AdListener target;

    public ErrorRelay(AdListener target) {
        this.target = target;
    }

    @Override
    public void onError(int code, String message) {
        ImageDecoder.getMainHandler().post(new ErrorReporter(this, code, message));
    }
}
