// Stand-in for Google Mobile Ads, which no registry here serves: what a banner and an interstitial
// share. A load succeeds when the device has a connected network; there is no ad screen, so a shown
// ad is opened and closed at once. Each callback is posted to the main looper and goes to the
// listener set at that time.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

final class Ad {
    private final Context context;
    private final String tag;
    private final Handler main = new Handler(Looper.getMainLooper());
    AdListener listener;
    boolean loaded;

    Ad(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    void load() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = online;
                Log.i(tag, online ? "ad loaded" : "no network: ad failed to load");
                if (listener == null) {
                    return;
                }
                if (online) {
                    listener.onAdLoaded();
                } else {
                    // Every failure reports the network error code, whereas the real SDK also
                    // reports no fill, invalid request and internal error.
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(tag, "ad opened and closed");
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdOpened();
                    listener.onAdClosed();
                }
            }
        });
    }
}
