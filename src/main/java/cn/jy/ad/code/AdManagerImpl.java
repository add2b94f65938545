/*
 * Implements Manager by creating a new AdLoader for each context, and by wrapping
 * ActivityDelegates from the global AdSdk provider as AdDelegate.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.Intent;

import cn.jy.ad.sdk.activity.AdDelegate;
import cn.jy.ad.sdk.proto.Loader;
import cn.jy.ad.sdk.proto.Manager;

public class AdManagerImpl implements Manager {
    public Loader createLoader(Context context) {
        return new AdLoader(context);
    }

    public AdDelegate getAdDelegate(Intent intent) {
        DelegateProvider provider = AdSdk.instance.delegateProvider;
        // Returns null when AdSdk.instance has no provider or the provider has no delegate for
        // this intent, so callers must handle null.
        if (provider == null) return null;
        ActivityDelegate delegate = provider.getAdDelegate(intent);
        return delegate != null ? new AdDelegateWrapper(delegate) : null;
    }

}
