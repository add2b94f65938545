/*
 * Walks through the shell's calls against AdManagerImpl and prints the results instead of
 * asserting. It shows a loader from createLoader, a wrapped delegate while a provider is set, and
 * the answer once the provider is cleared.
 */
package cn.jy.ad.sdk;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jy.ad.code.ActivityDelegate;
import cn.jy.ad.code.AdManagerImpl;
import cn.jy.ad.code.AdSdk;
import cn.jy.ad.sdk.proto.Manager;

// The shell's part, as the SDK shell does it: load the plug-in, ask it for a loader and for an activity delegate.
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Manager manager = new AdManagerImpl();
        System.out.println("loader: " + manager.createLoader(activity));
        Intent intent = new Intent("cn.jy.ad.SHOW");
        AdSdk.instance.delegateProvider = i -> new ActivityDelegate() {
        };
        System.out.println("delegate: " + manager.getAdDelegate(intent));
        // Cleared because AdSdk.instance is static and would otherwise keep this provider for
        // later tests in the same run.
        AdSdk.instance.delegateProvider = null;
        System.out.println("delegate without a provider: " + manager.getAdDelegate(intent));
    }
}
