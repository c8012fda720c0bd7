/*
 * Builds the home screen: eleven cards from activity_home each open a destination screen, and a
 * banner and one shared interstitial ad sit alongside them. Ten cards open Web with a string
 * "value" extra, and card three opens PrivacyPolicy. A tap shows the interstitial first when one
 * is loaded and waits for the ad's close callback to navigate and request a fresh ad; otherwise it
 * navigates at once. The banner reloads itself after each close using a single request object, and
 * the options menu offers a store listing, a share sheet and the privacy screen.
 */
package com.ellelor.chandrayaan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * The ad objects and card views are held as fields so the click listeners and ad callbacks created
 * in onCreate can reach them after onCreate returns.
 */
public class Home extends AppCompatActivity {

    /**
     * Banner found by adView1; its listener calls loadAd on it again when closed, so it must be
     * assigned before any of those callbacks can run.
     */
    public AdView mAdView;

    /**
     * Built once in onCreate and passed to every banner load, both the first one and each reload
     * after a close.
     */
    AdRequest adRequest;

    /**
     * One interstitial is shared by all eleven cards. Whichever card is tapped last while an ad is
     * ready replaces its listener, so that card's close handler decides which screen opens and
     * starts the next load.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Each field is looked up by id in onCreate, card1 through card11 in order, and each gets its
     * own click listener below.
     */
    CardView cardOne;
    CardView cardTwo;
    CardView cardThree;
    CardView cardFour;
    CardView cardFive;
    CardView cardSix;
    CardView cardSeven;
    CardView cardEight;
    CardView cardNine;
    CardView cardTen;
    CardView cardEleven;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls, which would otherwise return
        // null and make the setOnClickListener calls below fail.
        setContentView(R.layout.activity_home);

        cardOne = findViewById(R.id.card1);
        cardTwo = findViewById(R.id.card2);
        cardThree = findViewById(R.id.card3);
        cardFour = findViewById(R.id.card4);
        cardFive = findViewById(R.id.card5);
        cardSix = findViewById(R.id.card6);
        cardSeven = findViewById(R.id.card7);
        cardEight = findViewById(R.id.card8);
        cardNine = findViewById(R.id.card9);
        cardTen = findViewById(R.id.card10);
        cardEleven = findViewById(R.id.card11);


        // Created and loaded up front with no listener attached, so isLoaded() can already be true
        // on the first tap; a listener is added only once a card shows the ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mAdView = findViewById(R.id.adView1);
        adRequest = new AdRequest.Builder().build();
        // Only onAdClosed does work here; the other callbacks are empty, so a failed banner load
        // is not retried by this listener.
        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            public void onAdFailedToLoad(int errorCode) {

            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
                // Reuses the same adRequest to fetch a new banner after the user comes back from
                // an opened ad.
                mAdView.loadAd(adRequest);
            }
        });

        // Called after setAdListener, so the callbacks of this first load already reach the
        // listener above.
        mAdView.loadAd(adRequest);

        // Card one sends value "1". When an ad is ready, navigation waits for onAdClosed; when
        // none is ready, the else branch navigates at once.
        cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    // The listener is attached right after show(). Because the Web screen is
                    // started only from its onAdClosed, the user sees the ad before the
                    // destination.
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            // This listener stays on the shared interstitial after the close. If
                            // the reload requested in onAdClosed fails, this callback fires and a
                            // StartApp ad is shown in its place.
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            // The destination is started before loadAd, so navigation does not
                            // wait on the next ad request.
                            Intent intent = new Intent(Home.this, Web.class);
                            intent.putExtra("value", "1");
                            startActivity(intent);
                            super.onAdClosed();
                            // An interstitial can be shown only once, so a new request is made
                            // here. Until it finishes, isLoaded() is false and taps take the else
                            // branch.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    // Uses the same destination and extra as the close handler, so the screen a
                    // card opens does not depend on whether an ad was ready.
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","1");
                    startActivity(intent);
                }
            }
        });

        // Card two follows card one's pattern with value "2" in both branches.
        cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Home.this, Web.class);
                            intent.putExtra("value", "2");
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","2");
                    startActivity(intent);
                }
            }
        });

        // Card three differs: both branches open PrivacyPolicy with no extra, and the "value"
        // numbering skips it, so card four carries "3".
        cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            // PrivacyPolicy is started with a plain intent that carries no extras.
                            Intent intent = new Intent(Home.this, PrivacyPolicy.class);
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, PrivacyPolicy.class);
                    startActivity(intent);
                }
            }
        });

        // From here on each card's value is one less than its position: card four sends "3" and
        // card eleven sends "10".
        cardFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            // Example: tap card four while an ad is loaded. The ad shows, the user
                            // closes it, this handler starts Web with value "3", and then a new
                            // interstitial is requested.
                            Intent intent = new Intent(Home.this, Web.class);
                            intent.putExtra("value","3");
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","3");
                    startActivity(intent);
                }
            }
        });

        cardFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Home.this, Web.class);
                            intent.putExtra("value","4");
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","4");
                    startActivity(intent);
                }
            }
        });

        // Card six sends "5" in both branches, keeping the close handler and the else branch in
        // step.
        cardSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Home.this, Web.class);
                            intent.putExtra("value","5");
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","5");
                    startActivity(intent);
                }
            }
        });

        cardSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Home.this, Web.class);
                            intent.putExtra("value","6");
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","6");
                    startActivity(intent);
                }
            }
        });

        cardEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Home.this, Web.class);
                            intent.putExtra("value","7");
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","7");
                    startActivity(intent);
                }
            }
        });

        // Card nine sends "8"; after the close it also requests the next interstitial, like every
        // other card.
        cardNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Home.this, Web.class);
                            intent.putExtra("value","8");
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","8");
                    startActivity(intent);
                }
            }
        });

        cardTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Home.this, Web.class);
                            intent.putExtra("value","9");
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","9");
                    startActivity(intent);
                }
            }
        });

        // Card eleven is the last card and sends "10", the highest value any card passes to Web.
        cardEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            StartAppAd.showAd(Home.this);
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Home.this, Web.class);
                            // The extra is stored as a String, so "10" is text under the key
                            // "value", not a number.
                            intent.putExtra("value","10");
                            startActivity(intent);
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                } else {
                    Intent intent = new Intent(Home.this, Web.class);
                    intent.putExtra("value","10");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Inflates R.menu.menu into the options menu; the items it supplies are handled in
     * onOptionsItemSelected below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the menu be displayed; returning false would keep it hidden.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles three item ids and returns true for each, so the selection is consumed here; any
        // other id falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.item1:
                Uri uri;
                try {
                    String appName = getPackageName();
                    // The market scheme is opened by an installed store app. getPackageName() puts
                    // this app's own id in the query, so the listing shown is this app's.
                    uri = Uri.parse("market://details?id=" + appName);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    // No store app installed: fall back to the web listing
                    String appName = getPackageName();
                    // Same listing over http, which a browser can open when nothing handles the
                    // market scheme.
                    uri = Uri.parse("http://play.google.com/store/apps/details?id=" + appName);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri)); }
                // Reached after either the market or the http branch, so the item is reported as
                // handled.
                return true;
            case R.id.item2:
                String appName = getPackageName();
                // An ACTION_SEND intent typed text/plain lets the system offer the apps that
                // accept shared text; the message carries the web store link built from the
                // package name.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out App at: https://play.google.com/store/apps/details?id=" + appName);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
                return true;
            case R.id.item3:
                // Same destination as card three, but opened directly with no interstitial in
                // front.
                startActivity(new Intent(Home.this,PrivacyPolicy.class));
                return true;
        }

        // Ids not matched above go to the superclass, which decides the return value.
        return super.onOptionsItemSelected(item);
    }
}
