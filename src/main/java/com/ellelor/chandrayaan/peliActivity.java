/*
 * Shows a banner ad and two buttons that both open LanguageActivity. liveview goes there directly,
 * while directview first shows an interstitial if one has loaded and opens LanguageActivity only
 * after it is closed. The banner and the interstitial each start loading in onCreate, and both
 * request a new ad after being closed, so later taps can show ads again.
 */
package com.ellelor.chandrayaan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class peliActivity extends AppCompatActivity {
   public InterstitialAd mInterstitialAd;
    public AdView mAdView;
    AdRequest adRequest;
    Button liveview,directview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peli);
        mAdView =  findViewById(R.id.adView4);
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) { }

            @Override
            public void onAdLeftApplication() { }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() { }

            @Override
            public void onAdClosed() {
                mAdView.loadAd(adRequest);

            }
        });
        mAdView.loadAd(adRequest);
        // The unit id is set before the first load so the ad can be ready by the time directview
        // is tapped.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        liveview = findViewById(R.id.liveview);
        directview = findViewById(R.id.directview);
        liveview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(peliActivity.this, LanguageActivity.class);
                startActivity(i);
            }
        });
        directview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no ad ready (still loading or already shown), the else branch opens
                // LanguageActivity straight away, so the tap never waits on ads.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Attached after show(); onAdFailedToLoad then fires for a failed later load,
                    // such as the reload in onAdClosed, and shows a StartApp ad instead.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(peliActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(peliActivity.this, LanguageActivity.class);
                            startActivity(i);
                            super.onAdClosed();
                            // Reloading after close lets the next directview tap show another
                            // interstitial.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent i = new Intent(peliActivity.this, LanguageActivity.class);
                    startActivity(i);
                }
            }


        });
     }
}
