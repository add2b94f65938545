// Stand-in for the SDK shell's plug-in interface (cn.jy.ad.sdk, not to be had here): the shell loads the plug-in and calls it through this.
package cn.jy.ad.sdk.proto;

import android.content.Context;
import android.content.Intent;

import cn.jy.ad.sdk.activity.AdDelegate;

public interface Manager {
    Loader createLoader(Context context);

    AdDelegate getAdDelegate(Intent intent);
}
