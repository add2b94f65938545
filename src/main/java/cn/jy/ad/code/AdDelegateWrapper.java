/*
 * Adapts an ActivityDelegate to the sdk AdDelegate interface by holding it unchanged.
 */
package cn.jy.ad.code;

import cn.jy.ad.sdk.activity.AdDelegate;

public class AdDelegateWrapper implements AdDelegate {
    public final ActivityDelegate delegate;

    public AdDelegateWrapper(ActivityDelegate delegate) {
        this.delegate = delegate;
    }
}
