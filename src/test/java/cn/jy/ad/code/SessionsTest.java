/*
 * Drives the session, dialog, callback-chain, error-relay, refresh-timer and JSON-finder classes
 * under Robolectric. Every listener writes a short string into the shared events list, and each
 * test compares the whole list, so both which callbacks fire and their order are checked. Posted
 * work runs only when a test idles the main looper's shadow, so an assertion made before that
 * proves nothing ran synchronously.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> events = new ArrayList<>();

    class AppListener extends AdListenerAdapter {
        @Override
        public void onAdLoaded(AdSession session) {
            events.add("loaded");
        }

        @Override
        public void onAdLoadFailed(AdSession session) {
            events.add("failed");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdReady(AdUnit adData) {
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }
    }

    /**
     * Wires a session by hand. A message with what 1 is left pending for a minute, so a test can
     * tell whether finishing the load removed it. withView decides whether an AdContentView is
     * attached, and the loader reports to AppListener.
     */
    AdSession session(boolean withView) {
        AdSession session = new AdSession();
        session.handler = new Handler(Looper.getMainLooper());
        session.handler.sendEmptyMessageDelayed(1, 60_000);
        session.adView = withView ? new AdContentView(activity) : null;
        session.loader = new AdLoader(activity);
        session.loader.listener = new AppListener();
        return session;
    }

    @Test
    public void loadedSessionIsWiredAndActive() {
        AdSession session = session(true);
        // A successful load with a view must make this the loader's active session, drop the
        // pending message and report loaded.
        new AdLoadCallbackAdapter(session).onLoadFinished(true);

        assertSame(session, session.loader.activeSession);
        assertFalse(session.handler.hasMessages(1));
        session.adView.performClick();
        activity.setContentView(session.adView);
        assertEquals(List.of("loaded", "clicked", "show"), events);
    }

    @Test
    public void failedOrViewlessSessionIsClearedAndReported() {
        // session(!loaded) pairs a successful load with no view, and a failed load with a view.
        // Both must clear the active session, drop the message and report failed, so a load
        // without a view counts as a failure.
        for (boolean loaded : new boolean[]{true, false}) {
            AdSession session = session(!loaded);
            // Set beforehand so the null check proves the session is taken off, not merely never
            // put on.
            session.loader.activeSession = session;
            new AdLoadCallbackAdapter(session).onLoadFinished(loaded);
            assertNull(session.loader.activeSession);
            assertFalse(session.handler.hasMessages(1));
        }
        assertEquals(List.of("failed", "failed"), events);
    }

    @Test
    public void dialogButtonsReachTheHandlerAndTheCloseListener() {
        View target = new View(activity);
        DialogActionHandler handler = new DialogActionHandler() {
            @Override
            public void onCancel(View view) {
                events.add("cancel " + (view == target));
            }

            @Override
            public void onConfirm(View view) {
                events.add("confirm " + (view == target));
            }
        };
        handler.viewRef = new WeakReference<>(target);
        DialogController controller = new DialogController();
        controller.closeListener = () -> events.add("closed");

        // The positive button gives confirm, then the close listener; idling lets anything the
        // click posted run before the second dialog is shown.
        controller.show(activity, handler).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = controller.show(activity, handler);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm true", "closed", "cancel true", "closed"), events);
    }

    LoadCallback recorder(String name) {
        return new LoadCallback() {
            @Override
            public void fail(int errCode, String errMsg) {
                events.add(name + " fail");
            }

            @Override
            public void success() {
                events.add(name + " ok");
            }
        };
    }

    @Test
    public void callbacksForOneKeyShareOneLoad() {
        CallbackChain chain = new CallbackChain();
        // The first callback for a key gets the wrapper that drives the load; while it is pending,
        // later callbacks for that key return null and are joined to it.
        CallbackWrapper first = chain.add("k", recorder("a"));
        assertNotNull(first);
        assertNull(chain.add("k", recorder("b")));
        // Trace: success on first reports a, then b, and frees the key. c then starts a new load
        // with d joined, and fail(3, "boom") reports both. The last success on the finished first
        // wrapper adds nothing.
        first.success();
        CallbackWrapper again = chain.add("k", recorder("c"));
        assertNotNull(again);
        chain.add("k", recorder("d"));
        again.fail(3, "boom");
        first.success();
        assertEquals(List.of("a ok", "b ok", "c fail", "d fail"), events);
    }

    @Test
    public void errorsArriveOnTheMainThread() throws Exception {
        ErrorRelay relay = new ErrorRelay((code, message) -> events.add(code + " " + message + " " + (Looper.myLooper() == Looper.getMainLooper())));
        TransferTask task = new TransferTask();
        task.listener = (AdEventListener2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AdEventListener2.class},
                (proxy, method, args) -> events.add(method.getName() + " " + (args[2] != null) + " " + (Looper.myLooper() == Looper.getMainLooper())));
        Thread worker = new Thread(() -> {
            relay.onError(5, "bad");
            new CallbackDispatcher().onError(task, new FailureType(), new Exception());
        });
        worker.start();
        worker.join(5000);
        // Still empty, so neither call reached a listener on the worker thread; both were posted
        // to the main looper.
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, both ran on the main thread in call order, and the dispatcher passed a
        // non-null third argument.
        assertEquals(List.of("5 bad true", "onError true true"), events);
    }

    @Test
    public void stateResetAndAnimatorEntry() {
        StateHolder holder = new StateHolder();
        holder.state = 3;
        holder.listener = h -> events.add("reset " + h.state);
        new StateResetTask(holder).run();
        assertEquals(List.of("reset -1"), events);
        assertEquals(4, ((BasicAnimatorEntry) new AnimatorFactoryProvider().create(4)).tag);
    }

    /**
     * Lets the test switch refreshing on and off through canRefresh. Its store is built on the
     * same activity, so every Timer reads and writes one shared count.
     */
    class Timer extends RefreshTimer {
        boolean allowed = true;

        Timer() {
            super(activity, new RefreshParams(), new AdSettingsStore(activity));
            listener = new RefreshListener() {
                @Override
                public void onRefresh(int count) {
                    events.add("refresh " + count);
                }

                @Override
                public void onRefreshLimitReached() {
                    events.add("limit");
                }
            };
        }

        @Override
        public boolean canRefresh() {
            return allowed;
        }
    }

    @Test
    public void refreshFiveMinutesAfterActivityUntilTheLimit() {
        new AdSettingsStore(activity).saveInt(0);
        Timer timer = new Timer();
        // Trace: activity comes at minute 0 with refreshing refused, so nothing happens at minute
        // 5. Once allowed again, nothing happens through minute 9, and refresh 1 arrives at minute
        // 10, five minutes after the refused attempt rather than at once.
        timer.allowed = false;
        timer.recordActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(List.of(), events);
        timer.allowed = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(List.of("refresh 1"), events);

        // One refresh plus this activity leave 2 in the store, and a new Timer starts from that
        // stored count.
        timer.recordActivity();
        assertEquals(2, new AdSettingsStore(activity).getInt());
        Timer next = new Timer();
        assertEquals(2, next.activeCount);
        // Three more activities and five minutes later, the limit is reported and the stored count
        // is back at 0.
        for (int i = 0; i < 3; i++) next.recordActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(events.contains("limit"));
        assertEquals(0, new AdSettingsStore(activity).getInt());
    }

    static class Ad {
        final Object holder;

        Ad(Object holder) {
            this.holder = holder;
        }
    }

    @Test
    public void jsonFinderFindsNestedJsonByMode() throws Exception {
        JSONObject proto = new JSONObject().put("sdk_proto_type", 1);
        Ad ad = new Ad(new Ad(proto));
        // Mode 1 finds the JSONObject carrying sdk_proto_type 1, two holders deep, and returns
        // that same instance; modes 2 and 0 pass it by.
        assertSame(proto, new JsonFinder(ad, 1).getJson());
        assertNull(new JsonFinder(ad, 2).getJson());
        assertNull(new JsonFinder(ad, 0).getJson());
        // Mode 2 finds the JSON text with adInfo, adStyle and contentType and returns it parsed,
        // so contentType reads 2.
        Ad styled = new Ad(new Ad("{\"adInfo\":{},\"adStyle\":1,\"contentType\":2}"));
        assertEquals(2, new JsonFinder(styled, 2).getJson().getInt("contentType"));
    }
}
