/*
 * Tests the config the main screen fetches from a local server once the first-run wizard is done.
 * The tests check what the app keeps from it: interstitial events, ad platforms and the accept
 * flag. They also check what it shows, which is a message page in a WebView dialog and a warning
 * alert. Other tests cover how bad entries are handled and how a stored event acts when a waist is
 * saved. firstRun walks the wizard and waits for the response, and saveWaist raises the
 * INT_SAVE_PARAMETER event. Tests move the Joda clock past the hourly limit, and stopServers puts
 * it back.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prisalor.common.AdPlatform;
import com.prisalor.common.PopupType;
import com.prisalor.d.EventStore;
import com.prisalor.g.MessageTracker;
import com.prisalor.platform.AdPlatformManager;
import com.prisalor.servers.LocalServers;
import com.prisalor.womanlogpregnancy.pro.Start;

import java.util.Arrays;
import java.util.Map;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The server config fetched when a screen starts, and the interstitials it sets up. */
@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {

    /**
     * One event that asks for an interstitial on INT_SAVE_PARAMETER with no delay, reused by
     * several configs.
     */
    private static final String SAVE_AD =
            "{\"event_type_code\": \"INT_SAVE_PARAMETER\", \"full_screen_ad_type\": \"INTERSTITIAL\", \"delay\": 0}";

    private LocalServers servers;
    private Common app;

    @Before
    public void startServers() throws Exception {
        servers = LocalServers.start();
        app = (Common) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServers() {
        servers.stop();
        // Undoes any clock offset a test set, so the next test runs on real time.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Goes through the first-run wizard to the main screen, whose start fetches the config. */
    private Activity firstRun() throws Exception {
        Start.refuseLicensing(app);
        Activity screen = Start.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // A button is clicked only if the current screen has it, and each click starts the next
        // screen, which Start.follow launches.
        for (int button : new int[] {R.id.firstRunNextButton, R.id.firstRun2OkButton, R.id.firstRun3DoneButton}) {
            View view = screen.findViewById(button);
            if (view != null) {
                view.performClick();
                screen = Start.follow(shadowOf(screen).getNextStartedActivity());
            }
        }
        // Waits up to about five seconds for netLogResponseReceived, idling the main looper so the
        // fetched result is handled.
        for (int i = 0; i < 500 && !app.netLogResponseReceived; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    /** Opens today's day note and saves the waist from the ruler dialog. */
    private void saveWaist() {
        // The three values of today are passed as the note's year, month and day extras.
        a.a.a.r today = a.a.a.r.a();
        Intent intent = new Intent(app, DayNote.class).putExtra("dayOfTheNoteYear", today.h())
                .putExtra("dayOfTheNoteMonth", today.i()).putExtra("dayOfTheNoteDay", today.j());
        DayNote day = Robolectric.buildActivity(DayNote.class, intent).setup().get();
        day.waistView.performClick();
        // The positive button saves the ruler's value, and idling runs what the save posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first WebView in pre-order, or null; for a view that is
     * not a ViewGroup the loop does not run.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = findWebView(((ViewGroup) view).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return null;
    }

    // J52
    @Test
    public void configIsStoredAndShown() throws Exception {
        // One config that uses every part: an event, a message, both platform lists, the accept
        // flag and a warning.
        servers.config.setConfig("{\"accept\": true, \"events\": [" + SAVE_AD + "],"
                + " \"messages\": [{\"id\": \"m1\", \"url\": \"http://127.0.0.1/news\"}],"
                + " \"banner_ad_platforms\": \"FB\", \"interstitial_ad_platforms\": \"FB,ADMOB\","
                + " \"warning\": {\"text\": \"Please update\", \"finish\": false}}");
        firstRun();

        // The fetch is sent with the store code "G" and the app's package name.
        Map<String, String> query = servers.config.requests.get(0);
        assertEquals("G", query.get("store"));
        assertEquals(app.getPackageName(), query.get("package"));
        assertNotNull(EventStore.newInstance(app).findEvent(PopupType.INTERSTITIAL, "INT_SAVE_PARAMETER"));
        // "FB,ADMOB" becomes FACEBOOK then ADMOB, in that order.
        assertEquals(Arrays.asList(AdPlatform.FACEBOOK, AdPlatform.ADMOB),
                Arrays.asList(AdPlatformManager.create(app).getInterstitialPlatforms()));
        assertTrue(app.getSharedPreferences("accept", 0).getBoolean("status", false));

        // The warning alert is shown too, so the message popup is picked as the first shown dialog
        // that holds a WebView.
        Dialog popup = ShadowDialog.getShownDialogs().stream()
                .filter(d -> findWebView(d.getWindow().getDecorView()) != null).findFirst().get();
        // The message URL gets a firstlaunch parameter holding the first-launch time in
        // milliseconds.
        assertEquals("http://127.0.0.1/news?firstlaunch=" + app.getFirstLaunchDate().getTime(),
                shadowOf(findWebView(popup.getWindow().getDecorView())).getLastLoadedUrl());
        assertTrue(MessageTracker.getInstance(app).isShown("m1"));
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        assertEquals("Please update", shadowOf(warning).getMessage().toString());
    }

    // J52: one malformed entry discards the whole config, and the app goes on without it.
    @Test
    public void malformedConfigIsDiscarded() throws Exception {
        // The second event has neither a code nor an ad type, and that one bad entry must throw
        // out the first, valid event as well.
        servers.config.setConfig("{\"accept\": true, \"events\": [" + SAVE_AD + ", {\"delay\": 0}]}");
        firstRun();

        assertFalse(servers.config.requests.isEmpty());
        assertNull(EventStore.newInstance(app).findEvent(PopupType.INTERSTITIAL, "INT_SAVE_PARAMETER"));
        // contains is used rather than getBoolean, so "never written" is told apart from false.
        assertFalse(app.getSharedPreferences("accept", 0).contains("status"));
        // The response flag is still set, so the app carries on without the config.
        assertTrue(app.netLogResponseReceived);
    }

    // J52: an event of an ad kind this version does not know leaves the rest of the config in force.
    @Test
    public void unknownAdKindKeepsTheConfig() throws Exception {
        // BANNER is the ad kind used here as one this version does not handle; the first event
        // must survive it.
        servers.config.setConfig("{\"accept\": true, \"events\": [" + SAVE_AD + ", {\"event_type_code\":"
                + " \"INT_SAVE_PARAMETER\", \"full_screen_ad_type\": \"BANNER\"}]}");
        firstRun();

        assertNotNull(EventStore.newInstance(app).findEvent(PopupType.INTERSTITIAL, "INT_SAVE_PARAMETER"));
        assertTrue(app.getSharedPreferences("accept", 0).getBoolean("status", false));
    }

    // J52: a message-to-user event shows the next message not yet shown, full screen.
    @Test
    public void eventShowsTheNextMessage() throws Exception {
        servers.config.setConfig("{\"events\": [{\"event_type_code\": \"INT_SAVE_PARAMETER\","
                + " \"full_screen_ad_type\": \"MESSAGE_TO_USER\"}], \"messages\": [{\"id\": \"m1\","
                + " \"url\": \"http://127.0.0.1/a\"}, {\"id\": \"m2\", \"url\": \"http://127.0.0.1/b\"}]}");
        firstRun();
        // Later requests get an empty reply.
        servers.config.setConfig("");
        // An offset of 61 minutes, 3,660,000 ms, moves the clock past the one-hour wait that
        // starts at the first run.
        DateTimeUtils.setCurrentMillisOffset(61 * 60 * 1000L);
        saveWaist();

        WebView page = findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Of the two messages, the expected page is the second one, /b, and it is then marked as
        // shown.
        assertEquals("http://127.0.0.1/b", shadowOf(page).getLastLoadedUrl());
        assertTrue(MessageTracker.getInstance(app).isShown("m2"));
    }

    // J51
    @Test
    public void interstitialIsRequestedOnSave() throws Exception {
        app.adsEnabled = false;
        servers.config.setConfig("{\"events\": [" + SAVE_AD + "], \"interstitial_ad_platforms\": \"ADMOB\"}");
        firstRun();
        DateTimeUtils.setCurrentMillisOffset(61 * 60 * 1000L);

        saveWaist();

        // The stats text is searched for the whole line "Requests: 1\n", so "Requests: 10" would
        // not match.
        assertTrue(app.adManager.getStats().contains("Requests: 1\n"));
    }

    // J51: at most one interstitial an hour, counted from the first run and from a network failure.
    @Test
    public void interstitialsWaitAnHour() throws Exception {
        app.adsEnabled = false;
        servers.config.setConfig("{\"events\": [" + SAVE_AD + "]}");
        firstRun();
        // Still inside the first hour, so this save asks for nothing.
        saveWaist();
        assertTrue(app.adManager.getStats().contains("Requests: 0\n"));

        DateTimeUtils.setCurrentMillisOffset(61 * 60 * 1000L);
        // After the offset this save makes one request, and the reported failure with code 2
        // restarts the hour, so the next save adds none and the total stays at 1.
        saveWaist();
        app.onFailed("INT_SAVE_PARAMETER", 2);
        saveWaist();
        assertTrue(app.adManager.getStats().contains("Requests: 1\n"));
    }
}
