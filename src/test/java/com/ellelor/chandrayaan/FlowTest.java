/*
 * Drives the app's screens in Robolectric and checks which activity each step starts, and when.
 * Each test builds an activity and acts on it. It then runs the main looper before reading started
 * intents with next(): idle() for callbacks posted without delay, idleFor for the splash's timed
 * wait. The ad stubs post their load and show results to that looper, so a click behind an ad
 * starts nothing until the looper runs. offline() must come before the load it should affect,
 * because the stub reads the network when the load is requested.
 */
package com.ellelor.chandrayaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The splash, the choice screen, the language picker and the Home grid, with their ads. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    /**
     * Makes every network check fail. There is no active network, and mobile and Wi-Fi info exist
     * but are disconnected, so a check by type sees a state rather than null; otherwise
     * Robolectric reports a connected network and ads load.
     */
    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /**
     * Runs only what is due now, including tasks posted meanwhile, such as an ad's close and the
     * reload it requests; the delayed splash timer stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call removes the intent it returns, so repeated calls walk back through the starts;
     * null means none are left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOnlineOpensHomeThenChoiceScreen() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At 3.9 s nothing has started; the extra 100 ms reaches 4 s and both screens start, which
        // pins the splash delay to that boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Robolectric hands the started intents back newest first.
        assertEquals(peliActivity.class.getName(), next(splash).getComponent().getClassName());
        // Popped second, so Home was started before the choice screen.
        assertEquals(Home.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfflineToastsAndStays() {
        offline();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Past the 4 s delay, an offline start only toasts: nothing starts and the splash stays
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void splashOnWifiOnlyDeviceChecksWifi() {
        offline();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No mobile info at all; the check must still reach the disconnected Wi-Fi state and toast
        // rather than fail on the null.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        assertNull(next(splash));
    }

    @Test
    public void splashLeftBeforeTheDelayOpensNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Destroyed before the delay ends, and the test expects the queued start to open nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(next(controller.get()));
    }

    @Test
    public void choiceScreenOpensLanguagePicker() {
        peliActivity choice = Robolectric.buildActivity(peliActivity.class).setup().get();
        choice.findViewById(R.id.liveview).performClick();
        assertEquals(LanguageActivity.class.getName(), next(choice).getComponent().getClassName());
        // directview waits for the loaded interstitial to close.
        choice.findViewById(R.id.directview).performClick();
        // Nothing yet: the stub posts the ad's open and close, so they wait for the looper.
        assertNull(next(choice));
        idle();
        assertEquals(LanguageActivity.class.getName(), next(choice).getComponent().getClassName());
    }

    @Test
    public void languageOpensHomeAfterTheAd() {
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        picker.findViewById(R.id.Tamil).performClick();
        assertNull(next(picker));
        idle();
        assertEquals(Home.class.getName(), next(picker).getComponent().getClassName());
    }

    @Test
    public void homeCardsOpenTheirScreenAfterTheAdAndRequestAnother() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // setup has already delivered the posted load, so the ad is ready before any click.
        assertTrue(home.mInterstitialAd.isLoaded());
        home.findViewById(R.id.card4).performClick();
        assertNull(next(home));
        idle();
        Intent web = next(home);
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        // card4 passes "3"; card1 gives "1" and card11 gives "10", so values do not follow card
        // ids.
        assertEquals("3", web.getStringExtra("value"));
        // Loaded again after the same idle: the close led to a new load whose result idle also
        // ran.
        assertTrue(home.mInterstitialAd.isLoaded());

        home.findViewById(R.id.card3).performClick();
        idle();
        assertEquals(PrivacyPolicy.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void homeWithoutAdOpensAtOnce() {
        offline();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.card1).performClick();
        // The ad never loaded, so card1 starts Web without idle.
        assertEquals("1", next(home).getStringExtra("value"));
    }

    @Test
    public void failedReloadShowsStartAppAd() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Offline only after setup: the first ad loads and is shown, but the load after its close
        // fails.
        offline();
        home.findViewById(R.id.card11).performClick();
        idle();
        assertEquals("10", next(home).getStringExtra("value"));
        // That failure brings exactly one StartApp ad, counted by the stub's log line.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void closedBannerReloads() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.mAdView.performClick();
        idle();
        // Two loads: the one from setup and the reload after the banner closed.
        assertEquals(2, ShadowLog.getLogsForTag("AdView").stream().filter(l -> l.msg.equals("ad loaded")).count());
    }
}
