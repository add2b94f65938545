/*
 * Robolectric tests that run ExpressDrawLoader.loadAd and read the request slot back through
 * TTAdNative.lastSlot. Each test builds its loader through the helper, which fixes the app and
 * code ids, then checks the slot fields and the fail or success calls the shared callback
 * recorded. A load gets no fill unless fillNextLoad first gives it an ad list.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpressDrawLoaderTest {
    /**
     * Log of callback outcomes in order, such as "fail -1" or "success"; each test compares the
     * whole list.
     */
    final List<String> calls = new ArrayList<>();
    final LoadCallback callback = new LoadCallback() {
        @Override
        public void fail(int errCode, String errMsg) {
            calls.add("fail " + errCode);
        }

        @Override
        public void success() {
            calls.add("success");
        }
    };

    /**
     * Sets appId and codeId on the given unit before building the loader, so every slot should
     * carry code-1.
     */
    ExpressDrawLoader loader(AdUnit unit) {
        unit.appId = "app";
        unit.codeId = "code-1";
        return new ExpressDrawLoader(RuntimeEnvironment.getApplication(), unit, callback);
    }

    @Test
    public void slotCarriesTheUnitAndNoFillFails() {
        AdUnit unit = new AdUnit();
        unit.adCount = 3;
        unit.expressWidth = 320;
        unit.expressHeight = 480;
        unit.imageWidth = 640;
        unit.imageHeight = 960;
        ExpressDrawLoader loader = loader(unit);
        loader.loadAd();

        AdSlot slot = TTAdNative.lastSlot;
        assertEquals("code-1", slot.getCodeId());
        assertEquals(3, slot.getAdCount());
        assertEquals(320f, slot.getExpressViewAcceptedWidth(), 0);
        assertEquals(480f, slot.getExpressViewAcceptedHeight(), 0);
        assertEquals(640, slot.getImgAcceptedWidth());
        assertEquals(960, slot.getImgAcceptedHeight());
        // Nothing was given to fillNextLoad, so the load ends in a single fail carrying NO_FILL.
        assertEquals(List.of("fail " + TTAdNative.NO_FILL), calls);
        assertEquals(3, loader.getAdType());
    }

    @Test
    public void unitWithoutSizeAsksForTheScreenWidthAndOneAd() {
        loader(new AdUnit()).loadAd();

        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        AdSlot slot = TTAdNative.lastSlot;
        // For a unit with no size, the accepted width is the screen width in dp, widthPixels ÷
        // density (1080 ÷ 2.625 ≈ 411.4, for example); the height stays 0 and the ad count becomes
        // 1.
        assertEquals(metrics.widthPixels / metrics.density, slot.getExpressViewAcceptedWidth(), 0.01);
        assertEquals(0f, slot.getExpressViewAcceptedHeight(), 0);
        assertEquals(1, slot.getAdCount());
    }

    @Test
    public void fillIsKeptOnTheLoader() {
        List<TTNativeExpressAd> ads = List.of(new TTNativeExpressAd() {
        });
        TTAdNative.fillNextLoad(ads);
        ExpressDrawLoader loader = loader(new AdUnit());
        loader.loadAd();

        assertEquals(List.of("success"), calls);
        // assertSame shows the loader keeps the very list the load returned, not a copy of it.
        assertSame(ads, loader.ads);
    }

    @Test
    public void emptyFillFails() {
        TTAdNative.fillNextLoad(Collections.emptyList());
        loader(new AdUnit()).loadAd();

        // An empty list counts as a failure with code -1, not as a success.
        assertEquals(List.of("fail -1"), calls);
    }
}
