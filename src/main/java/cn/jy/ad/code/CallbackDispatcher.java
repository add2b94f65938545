/*
 * Moves error reports onto the main thread by posting an ErrorNotifyTask.
 */
package cn.jy.ad.code;

public class CallbackDispatcher {
    public void onError(TransferTask task, FailureType type, Exception exception) {
        ImageDecoder.getMainHandler().post(new ErrorNotifyTask(this, task, type, exception));
    }
}
