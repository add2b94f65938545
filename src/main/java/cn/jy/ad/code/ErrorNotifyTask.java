/*
 * Runnable that forwards a stored failure type and exception to onError on the TransferTask's
 * listener when it runs; the owner dispatcher argument is not kept.
 */
package cn.jy.ad.code;

public class ErrorNotifyTask implements Runnable {
    public final TransferTask ad;
    public final FailureType error;
    public final Exception exception;

    public ErrorNotifyTask(CallbackDispatcher owner, TransferTask ad, FailureType error, Exception exception) {
        this.ad = ad;
        this.error = error;
        this.exception = exception;
    }

    @Override
    public void run() {
        ad.listener.onError(ad, error, exception);
    }
}
