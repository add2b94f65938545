/*
 * Robolectric tests of BaseAdWrapper pricing and bidding reports, extra-info mapping, the ready
 * flag, GuideConfig copying and click tracking. NetworkAd fixes the price mode and fallback cpm
 * and records what the wrapper hands to its win and loss hooks; the ad helper binds it to a unit
 * with price factor 2 and showEcpm on.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PriceAndClickTest {
    /**
     * Test subclass: priceMode defaults to 2, getCpmFallback returns cpm, and the win and loss
     * hooks log into handed, with a win logging its bidding_price value.
     */
    static class NetworkAd extends BaseAdWrapper {
        int priceMode = 2;
        double cpm;
        final List<String> handed = new ArrayList<>();

        @Override
        public int getPriceMode() {
            return priceMode;
        }

        @Override
        public double getCpmFallback() {
            return cpm;
        }

        @Override
        public String getDescription() {
            return "network";
        }

        @Override
        public void onBiddingWin(Map info) {
            handed.add("win " + info.get(PrefsHolder.BIDDING_PRICE));
        }

        @Override
        public void onBiddingLoss(Map info) {
            handed.add("loss");
        }
    }

    /**
     * onUpdate(1, unit) binds the unit, and the unit's bidding flag decides whether any eCPM comes
     * back.
     */
    static NetworkAd ad(double cpm, boolean bidding) {
        NetworkAd ad = new NetworkAd();
        AdUnit unit = new AdUnit();
        unit.bidding = bidding;
        unit.priceFactor = 2;
        unit.showEcpm = 1;
        ad.cpm = cpm;
        ad.onUpdate(1, unit);
        return ad;
    }

    @Test
    public void ecpmRuleAndBounds() {
        // The expected values fit cpm × 2 ÷ 1000: 1500 gives 3 and 4,999,999,500 gives 9,999,999,
        // the largest value kept. 5,000,000,000 would give 10,000,000 and yields 0 instead, as do
        // negative prices and units that are not bidding.
        assertEquals(3, ad(1500, true).getEcpm());
        assertEquals(3.0, ad(1500, true).getEffectivePrice(), 0);
        assertEquals(0, ad(1500, false).getEcpm());
        assertEquals(0, ad(-10, true).getEcpm());
        assertEquals(0, ad(5_000_000_000.0, true).getEcpm());
        assertEquals(9_999_999, ad(4_999_999_500.0, true).getEcpm());
        NetworkAd hidden = ad(1500, true);
        // showEcpm 0 hides the eCPM as 0 but leaves the effective price at 3.0.
        hidden.adData.showEcpm = 0;
        assertEquals(0, hidden.getEcpm());
        assertEquals(3.0, hidden.getEffectivePrice(), 0);
    }

    @Test
    public void fallbackPriceByMode() {
        NetworkAd ad = ad(7, false);
        ad.basePrice = 5;
        // Mode 2 uses the cpm, 7; mode 1 switches both the fallback and the effective price to
        // basePrice, 5.
        assertEquals(7, ad.getEffectivePrice(), 0);
        ad.priceMode = 1;
        assertEquals(5, ad.getFallbackPrice(), 0);
        assertEquals(5, ad.getEffectivePrice(), 0);
    }

    @Test
    public void biddingResultReportedOnce() {
        List<String> reported = new ArrayList<>();
        NetworkAd winner = ad(40, true);
        winner.setReporter((code, unit, params) -> reported.add(code + " " + params.get("round")));
        // Only the first result counts: round 1 reports 4001 and calls onBiddingWin, while rounds
        // 2 and 3 are ignored.
        winner.reportBiddingSuccess(Map.of("round", 1));
        winner.reportBiddingSuccess(Map.of("round", 2));
        winner.reportBiddingFail(Map.of("round", 3));
        NetworkAd loser = ad(40, true);
        loser.setReporter((code, unit, params) -> reported.add(code + " " + params.get("round")));
        // A first report of failure sends 4002 and calls onBiddingLoss.
        loser.reportBiddingFail(Map.of("round", 4));
        NetworkAd notBidding = ad(40, true);
        notBidding.priceMode = 1;
        notBidding.setReporter((code, unit, params) -> reported.add("" + code));
        // Price mode 1 is not bidding, so a success sends nothing and calls no hook.
        notBidding.reportBiddingSuccess(Map.of());

        assertEquals(List.of("4001 1", "4002 4"), reported);
        // The win hook saw bidding_price 40.0, the ad's bidding price for cpm 40.
        assertEquals(List.of("win 40.0"), winner.handed);
        assertEquals(List.of("loss"), loser.handed);
        assertEquals(List.of(), notBidding.handed);
    }

    @Test
    public void extraInfoCopiesTheDetails() {
        NetworkAd ad = new NetworkAd() {
            @Override
            public Map getExtraInfo2() {
                // The SOURCE_1, SOURCE_4_ALT and SOURCE_6 values should come back under DETAIL_1,
                // DETAIL_4 and DETAIL_6, and a source that is absent, such as SOURCE_2, leaves its
                // detail null.
                return Map.of(StringKeys.SOURCE_1, "a", StringKeys.SOURCE_4_ALT, "model", StringKeys.SOURCE_6, "f");
            }
        };
        AdUnit unit = new AdUnit();
        unit.channelCode = "ch";
        ad.onUpdate(1, unit);

        Map info = ad.getExtraInfo();
        assertEquals("ch", info.get(StringKeys.CHANNEL_CODE));
        Map details = (Map) info.get(StringKeys.EXTRA_DETAILS);
        assertEquals("a", details.get(StringKeys.DETAIL_1));
        assertEquals("model", details.get(StringKeys.DETAIL_4));
        assertEquals("f", details.get(StringKeys.DETAIL_6));
        assertNull(details.get(StringKeys.DETAIL_2));
        // A wrapper that was never given a unit has no channel code entry.
        assertFalse(new NetworkAd().getExtraInfo().containsKey(StringKeys.CHANNEL_CODE));
    }

    @Test
    public void winStateFollowsTheReadyFlag() {
        GuideConfig config = new GuideConfig();
        WinStateChecker checker = new WinStateChecker(config);
        AdUnit unit = new AdUnit();
        // getParams(3000) hands back a map whose puts checkWinResult sees; READY_FLAG 2 leaves the
        // checker not ready and 1 makes it ready.
        unit.getParams(3000).put(StringKeys.READY_FLAG, 2);
        checker.checkWinResult(unit);
        assertFalse(checker.isReady());
        unit.getParams(3000).put(StringKeys.READY_FLAG, 1);
        checker.checkWinResult(unit);
        assertTrue(checker.isReady());
    }

    @Test
    public void configCopyTakesEveryField() {
        GuideConfig config = new GuideConfig();
        config.channel = "c";
        config.slot = "s";
        config.type = 3;
        config.price = 1.5;
        config.requestId = "r";
        config.source = "src";
        config.extra = "e";
        config.version = "v";
        AdConfigCopy copy = new AdConfigCopy(config);
        // All fields are compared in one list, so a field that was not copied fails the whole
        // check.
        assertEquals(List.of("c", "s", 3, 1.5, "r", "src", "e", "v"),
                List.of(copy.channel, copy.slot, copy.type, copy.price, copy.requestId, copy.source, copy.extra, copy.version));
    }

    @Test
    public void clickTracksAndNotifiesByFlags() throws Exception {
        // Expects two hits on the track URL, one per click, whatever the flags are.
        CountDownLatch tracked = new CountDownLatch(2);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/track", exchange -> {
            // Status 204 with length -1 sends no body, and the latch counts down only after the
            // exchange is closed.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            tracked.countDown();
        });
        server.start();
        try {
            List<String> clicks = new ArrayList<>();
            // ClickCallback reaches this listener through the ad's listenerKey in
            // PrefsHolder.listeners.
            PrefsHolder.listeners.put("key-1", () -> clicks.add("clicked"));
            ClickableAd ad = new ClickableAd();
            ad.adUnit = new AdUnit();
            ad.adUnit.trackUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/track";
            ad.listenerKey = "key-1";
            ClickCallback callback = new ClickCallback(ad);
            ConfigFlags flags = new ConfigFlags();
            flags.enabled = true;
            // enabled alone tracks the click but does not notify the listener.
            callback.onClick(null, flags);
            assertEquals(List.of(), clicks);
            flags.confirmed = true;
            // With confirmed also set, the listener is notified.
            callback.onClick(null, flags);
            assertEquals(List.of("clicked"), clicks);
            // Waits up to 10 s for both track requests, which arrive on the server's own thread.
            assertTrue(tracked.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }
}
