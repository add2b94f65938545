/*
 * Fetches the device identifier through IdentifierFetcher only when DeviceInfo.identifier is still
 * null or empty, so repeated runs skip the fetch.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;

public class InitTask implements Runnable {
    public final Context context;

    public InitTask(AdSdk owner, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(DeviceInfo.identifier)) return;
        IdentifierFetcher.fetch(context);
    }
}
