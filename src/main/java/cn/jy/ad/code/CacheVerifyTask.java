/*
 * Checks in the background that a cached file for an AdInfo matches its expected hash.
 * doInBackground takes a Context and an AdInfo, finds the file through CacheFiles using info.desc
 * and info.name, and returns the info only when ImageDecoder.hashOf equals info.name; a file that
 * does not match is deleted. On the UI thread, a returned info triggers onStateChanged(info.code,
 * 2) on the listener.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

public class CacheVerifyTask extends AsyncTask {
    public final DownloadStateListener listener;

    // 构造方法
    public CacheVerifyTask(DownloadStateListener listener) {
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Object... objects) {
        try {
            Context context = (Context) objects[0];
            AdInfo info = (AdInfo) objects[1];
            String expectedHash = info.name;
            File file = CacheFiles.find(context, info.desc, expectedHash);

            if (file != null && expectedHash.equals(ImageDecoder.hashOf(file))) {
                return info;
            }

            if (file != null) {
                file.delete();
            }
        } catch (Exception e) {
            // 忽略异常
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        // A missing file, a hash mismatch or an exception all yield null, and then no callback
        // fires.
        if (result == null) return;
        try {
            if (result instanceof AdInfo) {
                AdInfo info = (AdInfo) result;
                DownloadStateListener callback = listener;
                int id = info.code;
                if (callback != null) callback.onStateChanged(id, 2);
            }
        } catch (Throwable t) {
            // 忽略异常
        }
    }
}
