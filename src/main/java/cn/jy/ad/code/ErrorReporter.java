package cn.jy.ad.code;

public class ErrorReporter implements Runnable {
    public final int code;
    public final String message;
    public final ErrorRelay owner;

    public ErrorReporter(ErrorRelay errorRelay, int i, String str) {
        this.owner = errorRelay;
        this.code = i;
        this.message = str;
    }

    @Override
    public void run() {
        this.owner.target.onError(this.code, this.message);
    }
}
