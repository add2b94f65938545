/*
 * Checks AdManagerImpl through the shell's Manager interface. createLoader must return an AdLoader
 * and start the SDK, after which new activities are tracked and the device identifier comes from
 * ANDROID_ID. getAdDelegate wraps whatever the delegate provider returns.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jy.ad.sdk.activity.AdDelegate;
import cn.jy.ad.sdk.proto.Manager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void createLoaderStartsTheSdk() throws Exception {
        // Clears static state another test may have set, so the start is seen from scratch.
        AdSdk.instance.context = null;
        DeviceInfo.identifier = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        Manager manager = new AdManagerImpl();

        assertTrue(manager.createLoader(RuntimeEnvironment.getApplication()) instanceof AdLoader);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityTracker.getTopActivity());
        // Polls for up to five seconds (50 × 100 ms), so an identifier written from another thread
        // still passes.
        for (int i = 0; i < 50 && DeviceInfo.identifier == null; i++) Thread.sleep(100);
        assertEquals("device-42", DeviceInfo.identifier);
    }

    @Test
    public void delegateComesFromTheProvider() {
        Manager manager = new AdManagerImpl();
        ActivityDelegate delegate = new ActivityDelegate() {
        };
        AdSdk.instance.delegateProvider = intent -> "show".equals(intent.getAction()) ? delegate : null;

        AdDelegate wrapped = manager.getAdDelegate(new Intent("show"));
        assertSame(delegate, ((AdDelegateWrapper) wrapped).delegate);
        // A null answer from the provider, or no provider at all, gives null rather than an empty
        // wrapper.
        assertNull(manager.getAdDelegate(new Intent("other")));
        AdSdk.instance.delegateProvider = null;
        assertNull(manager.getAdDelegate(new Intent("show")));
    }
}
