/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView.
 */
package com.ellelor.chandrayaan;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webView = findViewById(R.id.webView);
        // JavaScript is enabled before loadUrl so scripts in the page run on its first load.
        webView.getSettings().setJavaScriptEnabled(true);

        //load the privacy_policy.html file
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }

}
