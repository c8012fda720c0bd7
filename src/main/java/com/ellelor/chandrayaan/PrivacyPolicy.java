package com.ellelor.chandrayaan;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    WebView mainWebView1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        mainWebView1 = (WebView) findViewById(R.id.webView);
        // JavaScript is on for the bundled privacy page. Only the local asset below is loaded
        // here.
        mainWebView1.getSettings().setJavaScriptEnabled(true);

        //load the privacy_policy.html file
        mainWebView1.loadUrl("file:///android_asset/privacy_policy.html");
    }

}
