/*
 * Presents ten buttons and sends every one of them to the Home screen. When an interstitial ad has
 * finished loading, that ad is shown before the move. onCreate binds the buttons, starts the first
 * ad load and registers the activity itself as the single click handler; onClick then runs the
 * same flow for each button id. The one InterstitialAd instance is shared by all the buttons, so
 * an ad shown through one button is gone for the others until the reload issued after it closes
 * completes. No extra is put on any Intent, so Home gets the same Intent whichever button was
 * pressed.
 */
package com.ellelor.chandrayaan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class LanguageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Single interstitial reused across clicks; it is created and loaded in onCreate, so onClick
     * relies on onCreate having already run.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Each field holds the button bound from the layout id of the same name, and all ten route
     * their clicks to this activity's onClick.
     */
    Button Hindi,English,Tamil,Telugu,Panjabi,Marathi,Gujrati,Bengali,Kannada,Bhojpuri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        Hindi = findViewById(R.id.Hindi);
        English = findViewById(R.id.English);
        Tamil = findViewById(R.id.Tamil);
        Telugu = findViewById(R.id.Telugu);
        Panjabi = findViewById(R.id.Panjabi);
        Marathi = findViewById(R.id.Marathi);
        Gujrati = findViewById(R.id.Gujrati);
        Bengali = findViewById(R.id.Bengali);
        Kannada = findViewById(R.id.Kannada);
        Bhojpuri = findViewById(R.id.Bhojpuri);

        // The unit id is set before the first loadAd call, as the ad library requires, and loading
        // starts now so an ad may be ready by the first tap.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Passing this activity as the listener sends every button to onClick, where the clicked
        // view's id picks the case.
        Hindi.setOnClickListener(this);
        English.setOnClickListener(this);
        Tamil.setOnClickListener(this);
        Telugu.setOnClickListener(this);
        Panjabi.setOnClickListener(this);
        Marathi.setOnClickListener(this);
        Gujrati.setOnClickListener(this);
        Bengali.setOnClickListener(this);
        Kannada.setOnClickListener(this);
        Bhojpuri.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the ten ids bound in onCreate have cases; a click from any other view matches no
        // case and does nothing.
        switch (v.getId()) {
            // When an ad is ready it is shown, and Home is opened only from onAdClosed, so the
            // user reaches Home after dismissing the ad. When none is ready (still loading or
            // already shown) Home opens at once. For example, a second tap right after an ad
            // closes finds the reload unfinished, isLoaded() is false, and the else branch opens
            // Home without an ad.
            case R.id.Bhojpuri: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The listener is replaced on every click that shows an ad, so only the most
                    // recently attached listener receives later events.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            // Runs if a later load of this interstitial fails, such as the reload
                            // started in onAdClosed, and shows a StartApp ad in its place.
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            // Home is started here rather than right after show(), so it appears
                            // once the ad is dismissed.
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            // A fresh request after closing lets the next click show another ad; a
                            // shown interstitial reports isLoaded() false, so without it every
                            // later tap would skip the ad.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    // No ad available: go to Home immediately so the tap never waits on ad
                    // loading.
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
            // Same ad-then-Home flow as the Bhojpuri case; the button identity is not passed on.
            case R.id.Bengali: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
            // English case: behaves exactly like the Bhojpuri case, including the StartApp ad on a
            // failed reload.
            case R.id.English: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        }
                    });
                } else {
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
            // Gujrati case: identical body, so a click here also uses up the shared ad for every
            // other button.
            case R.id.Gujrati: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
            // Hindi case: shows the shared interstitial if loaded, otherwise opens Home directly.
            case R.id.Hindi: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
            // Kannada case: on close, Home is started before the next ad request is sent.
            case R.id.Kannada: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
            // Marathi case: a failed reload after this ad shows a StartApp ad through the listener
            // below.
            case R.id.Marathi: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
            // Panjabi case: same as above; Home receives nothing that identifies this button.
            case R.id.Panjabi: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
            // Tamil case: the same ad check guards the move to Home.
            case R.id.Tamil: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
            // Telugu case: last of the ten identical cases; any change to the flow must be made in
            // all of them alike.
            case R.id.Telugu: {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(LanguageActivity.this);
                        }
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(LanguageActivity.this, Home.class);
                            startActivity(i);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent i = new Intent(LanguageActivity.this, Home.class);
                    startActivity(i);
                }
            }break;
        }
    }
}
