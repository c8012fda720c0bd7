/*
 * Shows a banner ad above a WebView that loads one of ten bundled HTML pages. The page is chosen
 * by the number passed in the starting Intent's "value" extra. The banner reuses one AdRequest,
 * reloading it whenever the ad is closed. An options menu offers rating the app in the store,
 * sharing its store link as text and opening PrivacyPolicy.
 */
package com.ellelor.chandrayaan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Web extends AppCompatActivity {

   public AdView mAdView;
   /**
    * Built once in onCreate and reused for the first load and for each reload after the banner
    * closes.
    */
   AdRequest adRequest;
    WebView webView;
    String val;
    int pageNumber;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        mAdView = findViewById(R.id.adView1);
        adRequest = new AdRequest.Builder()
                .build();
        // Only onAdClosed does work: it requests a new banner with the same request so the slot
        // refills after the user returns from the ad.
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
        webView = findViewById(R.id.webView2);
        // The Intent must carry a "value" extra holding a decimal integer; with no extras, or with
        // a non-numeric string, the lookup or parseInt below throws.
        Bundle bundle = getIntent().getExtras();
        val = bundle.getString("value");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        pageNumber =  Integer.parseInt(val);
        // Maps 1..10 to asset pages in a fixed, non-sequential order; for example "3" loads
        // 5c.html and "10" loads 23c.html. Any other number loads nothing and the WebView stays
        // empty.
        if (pageNumber == 1)
         {
             webView.loadUrl("file:///android_asset/2c.html");


        } else if (pageNumber == 2 ){
              webView.loadUrl("file:///android_asset/1c.html");

         } else if (pageNumber == 3 ){
               webView.loadUrl("file:///android_asset/5c.html");

             } else if (pageNumber == 4 ){
                 webView.loadUrl("file:///android_asset/10c.html");

            } else if (pageNumber == 5 ){
                    webView.loadUrl("file:///android_asset/12c.html");

              } else if (pageNumber == 6 ){
                   webView.loadUrl("file:///android_asset/14c.html");

            } else if (pageNumber == 7 ){
                  webView.loadUrl("file:///android_asset/16c.html");

               } else if (pageNumber == 8 ){
                     webView.loadUrl("file:///android_asset/18c.html");

                } else if (pageNumber == 9 ){
                    webView.loadUrl("file:///android_asset/20c.html");

                } else if (pageNumber == 10 ){
                    webView.loadUrl("file:///android_asset/23c.html");

            }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater= getMenuInflater();
        menuInflater.inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        if (id== (R.id.item1))
        {
            try {
                String appName = getPackageName();//your package name....
                // Tries the store app's market scheme first; if no installed app handles it, the
                // ActivityNotFoundException path opens the Google Play web page instead.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                String appName = getPackageName();//your package name....
                Intent visitIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName));
                startActivity(visitIntent);
            }
            return true;
        }
        else if (id== R.id.item2)
        {
            String appName = getPackageName();
            // Sends the store link as plain text through ACTION_SEND, letting the user pick the
            // receiving app.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "Check out App at: https://play.google.com/store/apps/details?id=" + appName);
            share.setType("text/plain");
            startActivity(share);
            return true;
        }
        else if (id== R.id.item3)
        {
           startActivity(new Intent(Web.this,PrivacyPolicy.class));
            return true;
        }
        else
        {
            // Any other item goes to the superclass handler.
            return super.onOptionsItemSelected(item);
        }

    }

}
