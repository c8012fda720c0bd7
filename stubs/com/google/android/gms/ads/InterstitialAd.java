// Stand-in for Google Mobile Ads' interstitial, which no registry here serves. See Ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Ad ad;

    public InterstitialAd(Context context) {
        ad = new Ad(context, "InterstitialAd");
    }

    /** No ad server is asked, so the unit id goes unused. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // The request is ignored, unlike the real SDK, which builds its ad request from it.
        ad.load();
    }

    public boolean isLoaded() {
        return ad.loaded;
    }

    public void show() {
        ad.show();
    }

    public void setAdListener(AdListener listener) {
        ad.listener = listener;
    }
}
