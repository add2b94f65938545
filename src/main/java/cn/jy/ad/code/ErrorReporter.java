/*
 * A Runnable that delivers an error code and message to the relay's target, reading the target
 * only when it runs.
 */
package cn.jy.ad.code;

public class ErrorReporter implements Runnable {
    public final int code;
    public final String message;
    public final ErrorRelay owner;

    public ErrorReporter(ErrorRelay errorRelay, int code, String message) {
        this.owner = errorRelay;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        this.owner.target.onError(this.code, this.message);
    }
}
