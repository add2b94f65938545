/*
 * Robolectric tests for JdBannerAd loading into a FrameLayout, with JADBanner.fillNextLoad
 * choosing between fill and no fill. The listener from banner() writes each callback as a string
 * into events, so the tests compare the whole ordered sequence.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.jd.ad.sdk.banner.JADBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JdBannerAdTest {
    final List<String> events = new ArrayList<>();
    final FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
    /**
     * The view passed to onAdClicked, later checked against the container.
     */
    View clicked;

    JdBannerAd banner() {
        JdBannerAd ad = new JdBannerAd();
        ad.listener = new BannerAdListener() {
            @Override
            public void onAdClicked(View view) {
                clicked = view;
                events.add("click");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int type, int code, String message) {
                events.add("error " + type + " " + code);
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        };
        return ad;
    }

    @Test
    public void filledBannerShowsInTheContainer() {
        // Without this call the load gets no fill, as the second test shows.
        JADBanner.fillNextLoad();
        JdBannerAd ad = banner();
        ad.load(RuntimeEnvironment.getApplication(), container, "slot-1");

        assertEquals(1, container.getChildCount());
        // The loaded banner view is the container's only child.
        assertSame(ad.bannerView, container.getChildAt(0));
        container.getChildAt(0).performClick();
        new BannerListenerAdapter(ad).onClose();
        assertEquals(List.of("show", "click", "close"), events);
        // show fires during load, and onAdClicked reports the container, not the banner child that
        // was clicked.
        assertSame(container, clicked);
    }

    @Test
    public void noFillAndEmptyRenderReportErrors() {
        JdBannerAd ad = banner();
        ad.load(RuntimeEnvironment.getApplication(), container, "slot-1");
        // A render success with a null view counts as an error with its own code, reported after
        // the no-fill error; both errors use type 14.
        new BannerListenerAdapter(ad).onRenderSuccess(null);

        assertEquals(List.of("error 14 " + JADBanner.NO_FILL, "error 14 -1003006001"), events);
        // Neither failure adds a child to the container.
        assertEquals(0, container.getChildCount());
    }
}
