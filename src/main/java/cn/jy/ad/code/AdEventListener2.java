/*
 * Callback interface for the lifecycle of a TransferTask: start, progress, status, errors, show
 * success or failure, result, pause, resume and finish. Each call receives the task it concerns,
 * so one listener can serve several tasks.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface AdEventListener2 {

    void onStart(TransferTask ad);

    void onProgress(TransferTask ad, int progress, int total, Map extras);

    void onDownloadProgress(TransferTask ad, int progress, long bytes);

    void onStatus(TransferTask ad, int status, Map extras);

    void onError(TransferTask ad, FailureType type, Exception error);

    void onShow(TransferTask ad, TaskInfo event);

    void onShowFailed(TransferTask ad, TaskInfo event, FailureCause cause);

    void onResult(TransferTask ad, Map data);

    void onResume(TransferTask ad, int state, Map extras);

    void onPause(TransferTask ad, int reason, long duration);

    void onFinish(TransferTask ad, int reward, long watched);
}
