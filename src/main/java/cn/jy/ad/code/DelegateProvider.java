/*
 * Chooses an ActivityDelegate for the given Intent.
 */
package cn.jy.ad.code;

import android.content.Intent;

public interface DelegateProvider {
    ActivityDelegate getAdDelegate(Intent intent);
}
