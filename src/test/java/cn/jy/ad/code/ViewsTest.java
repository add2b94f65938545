/*
 * Builds the ad views under Robolectric and checks their child structure, layout numbers,
 * animation setup and listener calls. The main looper is idled wherever posted work has to run
 * before an assertion.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    static final String VIDEO = "http://127.0.0.1:1/ad.mp4";
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<Object> events = new ArrayList<>();

    @Test
    public void videoViewBuildsItsViewsAndPlaysWhileVisible() {
        // Registers a 1000 ms clip with no preparation delay for this URL, so the shadow media
        // player can prepare it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoAdView view = new VideoAdView(activity);
        view.setVideoUrl(VIDEO);
        view.setRenderListener(ok -> events.add("render " + ok));
        view.setMediaPlayerListener(() -> events.add("release"));
        view.initViews();

        // The six children are expected in this fixed order, background image at the bottom and
        // end cover on top; building them reports render true.
        assertEquals(List.of(view.bgImageView, view.textureView, view.coverView, view.playButton, view.progressBar, view.endCoverView),
                List.of(view.getChildAt(0), view.getChildAt(1), view.getChildAt(2), view.getChildAt(3), view.getChildAt(4), view.getChildAt(5)));
        assertEquals(6, view.getChildCount());
        assertNotNull(view.progressBar);
        assertEquals(View.VISIBLE, view.bgImageView.getVisibility());
        assertEquals(View.GONE, view.coverView.getVisibility());
        assertEquals(View.GONE, view.endCoverView.getVisibility());
        assertEquals(List.of("render true"), events);

        // Supplying a surface lets the player prepare. After idling, it is prepared and the play
        // button is hidden, yet it stays stopped until the view is attached.
        view.player.onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.prepared);
        assertEquals(View.GONE, view.playButton.getVisibility());
        assertTrue(view.player.isStopped());

        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.player.isStopped());
        assertTrue(VideoAdView.isVideoReady(view));

        // Voice off sets the player's volume to 0; release reports through the media player
        // listener and leaves the view no longer ready.
        view.setVoiceOn(false);
        assertEquals(0f, shadowOf(view.player.mediaPlayer).getLeftVolume(), 0);
        view.release();
        assertEquals(List.of("render true", "release"), events);
        assertFalse(VideoAdView.isVideoReady(view));
    }

    @Test
    public void cardIsPaddedByItsShadowOnlyWithCompatPadding() {
        ColorStateList color = ColorStateList.valueOf(Color.BLUE);
        AdCardView card = new AdCardView(activity, color, 10, 4, true);
        assertTrue(card.getBackground() instanceof RoundedBackground);
        assertSame(color, new ShadowDelegate().getBackgroundColor(card.cardHost));
        assertEquals(4f, card.getElevation(), 0);
        // The expected 7 and 9 equal the rounded-up CardView shadow insets for radius 10 and
        // elevation 4: 4 + (1 − cos 45°)·10 ≈ 6.93 and 1.5·4 + 2.93 ≈ 8.93. Without compat
        // padding, all four paddings are 0.
        assertEquals(List.of(7, 9, 7, 9), List.of(card.getPaddingLeft(), card.getPaddingTop(), card.getPaddingRight(), card.getPaddingBottom()));

        AdCardView flat = new AdCardView(activity, color, 10, 4, false);
        assertEquals(List.of(0, 0, 0, 0), List.of(flat.getPaddingLeft(), flat.getPaddingTop(), flat.getPaddingRight(), flat.getPaddingBottom()));
    }

    @Test
    public void ratingViewHasFiveIcons() {
        RatingView rating = new RatingView(activity, 30);
        assertEquals(5, rating.getChildCount());
        // Each of the five children is a FrameLayout holding an ImageView 30 wide with a right
        // margin of 10, checked here on the last one.
        View icon = ((FrameLayout) rating.getChildAt(4)).getChildAt(0);
        assertTrue(icon instanceof ImageView);
        assertEquals(30, icon.getLayoutParams().width);
        assertEquals(10, ((FrameLayout.LayoutParams) icon.getLayoutParams()).rightMargin);
    }

    @Test
    public void badgeGetsAPulsingDot() {
        BadgeView badge = new BadgeView(activity);
        // Attached and idled before checking that it holds one PulseDot, referenced weakly by
        // pulseRef and driven by an endlessly repeating animator that has already moved percent
        // off 0.
        activity.setContentView(badge);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, badge.getChildCount());
        assertSame(badge.getChildAt(0), badge.pulseRef.get());
        assertEquals(ValueAnimator.INFINITE, shadowOf(badge.animator).getActualRepeatCount());
        assertNotEquals(0f, ((PulseDot) badge.getChildAt(0)).percent, 0);

        PulseDot dot = new PulseDot(activity, null);
        ProgressAnimListener listener = new ProgressAnimListener(badge, dot, true);
        float[] percents = new float[3];
        float[] values = {70f, -70f, 17.5f};
        for (int i = 0; i < 3; i++) {
            // ofFloat(v, v) at fraction 0.5 makes the animated value exactly v, so each pass feeds
            // one known value. ±70 must come out as ±100 percent and 17.5 as 50, and the true
            // given to the listener must reach dot.flag.
            ValueAnimator animator = ValueAnimator.ofFloat(values[i], values[i]);
            animator.setCurrentFraction(0.5f);
            listener.onAnimationUpdate(animator);
            percents[i] = dot.percent;
        }
        assertEquals(100f, percents[0], 0.001);
        assertEquals(-100f, percents[1], 0.001);
        assertEquals(50f, percents[2], 0.001);
        assertTrue(dot.flag);
    }

    @Test
    public void layoutAdGivesOneViewOrAnError() {
        AdSdk.instance.start(activity);
        NativeAdLoadListener listener = new NativeAdLoadListener() {
            @Override
            public void onAdExposed(NativeExpressAd ad) {
            }

            @Override
            public void onAdDisliked(NativeExpressAd ad) {
            }

            @Override
            public void onNativeAdLoad(List ads) {
                events.add(ads);
            }

            @Override
            public void onError(int code, String message) {
                events.add("error");
            }
        };
        AdUnit unit = new AdUnit();
        unit.imageUrl = "http://127.0.0.1:1/ad.png";
        unit.imageWidth = 60;
        unit.imageHeight = 40;
        RelativeLayout container = new RelativeLayout(activity);
        // A unit with an image and a 60 × 40 size must add one view, 60 wide, to the container and
        // report a list holding that view. An empty AdUnit must report an error instead.
        new LayoutAdViewSource(unit, listener).load(container);
        new LayoutAdViewSource(new AdUnit(), listener).load(new RelativeLayout(activity));
        shadowOf(Looper.getMainLooper()).idle();

        // Two events in all: each load calls its listener once, in the order the loads were made.
        assertEquals(2, events.size());
        List views = (List) events.get(0);
        assertEquals(1, views.size());
        assertSame(container.getChildAt(0), views.get(0));
        assertEquals(60, container.getChildAt(0).getLayoutParams().width);
        assertEquals("error", events.get(1));
    }
}
