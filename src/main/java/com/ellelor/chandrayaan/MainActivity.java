/*
 * Runs a full-screen, portrait splash with no action bar, then after a 4-second delay checks
 * whether the mobile or Wi-Fi network is up. When online, checkInternet itself opens Home and
 * finishes the splash, after which run() initialises the StartApp SDK and opens peliActivity as
 * well. When offline, a toast asks the user to connect, and the splash stays open with no further
 * check. The handler is kept in a field so onDestroy can cancel the pending check.
 */
package com.ellelor.chandrayaan;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide notification bar
        // The window feature and flags are set ahead of super.onCreate and setContentView because
        // window features must be requested before content is added.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //this is work for force portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActionBar yourAppBar = getSupportActionBar();
        if (yourAppBar != null) {
            yourAppBar.hide();
        }
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // checkInternet has side effects: a true result means Home was already started and
                // this activity finished.
                boolean online = checkInternet();
                if (online)
                {
                    // StartApp is initialised only after connectivity is confirmed, so offline
                    // launches never start that SDK.
                    StartAppSDK.init(MainActivity.this, "YOUR_STARTAPP_APP_ID", true);
                    Intent intent = new Intent(MainActivity.this, peliActivity.class);
                    startActivity(intent);

                }
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash within the delay cancels the check, so nothing opens afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final boolean checkInternet()
    {
        ConnectivityManager cm;
        cm =(ConnectivityManager) getBaseContext().getSystemService(CONNECTIVITY_SERVICE);
        // Either the mobile or the Wi-Fi network connected or connecting counts as
        // online. A device without one of them has no info for it, so its state stays null.
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
        NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
        if( mobile == NetworkInfo.State.CONNECTED ||
                mobile == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTED )
        {
            Intent intent = new Intent(this,Home.class);
            startActivity(intent);
            this.finish();
            return true;


        } else if( mobile == NetworkInfo.State.DISCONNECTED ||
                wifi == NetworkInfo.State.DISCONNECTED )
        {

            Toast.makeText(this, "Please Connect to Internet", Toast.LENGTH_LONG).show();
            return false;

        }
        // Reached when no network is connected or connecting and neither reports DISCONNECTED, for
        // example when both infos are null; false is returned with no toast.
        return false;
    }

}
