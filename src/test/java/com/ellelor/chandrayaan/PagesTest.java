/*
 * Checks the page screens and the options menu through Robolectric shadows. For each WebView it
 * reads the asset URL it was last told to load. It also reads which intents the menu starts from
 * both Home and Web. The asset tests open the named file too, so a missing asset fails even when
 * the URL matches. The rate item is tested once with Robolectric's default of recording any start,
 * and once with activity checking on.
 */
package com.ellelor.chandrayaan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page screen, the privacy policy and the options menu. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * The web store page the rate item falls back to; http, unlike the https link in the share
     * text.
     */
    private static final String LISTING = "http://play.google.com/store/apps/details?id=com.ellelor.chandrayaan";

    /**
     * Web picks its page from this extra, a decimal string from "1" to "10" here.
     */
    private static Web web(String value) {
        return Robolectric.buildActivity(Web.class, new Intent(RuntimeEnvironment.getApplication(), Web.class)
                .putExtra("value", value)).setup().get();
    }

    @Test
    public void pageScreenLoadsTheMappedAsset() throws Exception {
        String[] pages = {"2c", "1c", "5c", "10c", "12c", "14c", "16c", "18c", "20c", "23c"};
        for (int value = 1; value <= 10; value++) {
            Web web = web(String.valueOf(value));
            String url = shadowOf((WebView) web.findViewById(R.id.webView2)).getLastLoadedUrl();
            assertEquals("file:///android_asset/" + pages[value - 1] + ".html", url);
            // open throws if the asset is absent, failing the test even though the URL matched.
            web.getAssets().open(pages[value - 1] + ".html").close();
        }
    }

    @Test
    public void privacyPolicyLoadsItsAsset() throws Exception {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        policy.getAssets().open("privacy_policy.html").close();
    }

    @Test
    public void menuRatesSharesAndOpensPrivacyPolicy() {
        for (Activity activity : new Activity[] {Robolectric.buildActivity(Home.class).setup().get(), web("1")}) {
            // Without activity checking, Robolectric records these intents though no store app
            // exists.
            shadowOf(activity).clickMenuItem(R.id.item1);
            assertEquals("market://details?id=com.ellelor.chandrayaan",
                    shadowOf(activity).getNextStartedActivity().getDataString());
            shadowOf(activity).clickMenuItem(R.id.item2);
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Check out App at: https://play.google.com/store/apps/details?id=com.ellelor.chandrayaan",
                    share.getStringExtra(Intent.EXTRA_TEXT));
            shadowOf(activity).clickMenuItem(R.id.item3);
            assertEquals(PrivacyPolicy.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rateFallsBackToTheWebListingWithoutAStore() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING)), browser);
        // Now an intent that nothing resolves makes startActivity throw. Only the browser is
        // registered, and only for LISTING, so the market intent finds no activity, and the test
        // expects the web listing to be started instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Activity activity : new Activity[] {Robolectric.buildActivity(Home.class).setup().get(), web("1")}) {
            shadowOf(activity).clickMenuItem(R.id.item1);
            assertEquals(LISTING, shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }
}
