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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView. Requesting
        // them after content is added throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide notification bar
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //this is work for force portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActionBar yourAppBar = getSupportActionBar();
        if (yourAppBar != null) {
            yourAppBar.hide();
        }
        Handler handler = new Handler();
        // Splash delay of 4000 ms (4 s) before the network check runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When online, checkInternet has already started Home and finished this activity.
                // peliActivity is then started on top, so Back from it returns to Home.
                boolean kill = checkInternet();
                if (kill)
                {
                    // StartApp is initialized only on the online path, before peliActivity starts.
                    StartAppSDK.init(MainActivity.this, "YOUR_STARTAPP_APP_ID", true);
                    Intent intent = new Intent(MainActivity.this, peliActivity.class);
                    startActivity(intent);

                }
            }
        }, 4000);
    }

    public final boolean checkInternet()
    {
        ConnectivityManager cm;
        cm =(ConnectivityManager) getBaseContext().getSystemService(CONNECTIVITY_SERVICE);
        // Network type 0 is mobile and 1 is Wi-Fi. Either one connected or connecting counts as
        // online.
        if( cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED ||
                cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTING ||
                cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTING ||
                cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED )
        {
            Intent intent = new Intent(this,Home.class);
            startActivity(intent);
            this.finish();
            return true;


        } else if( cm.getNetworkInfo(0).getState() == NetworkInfo.State.DISCONNECTED ||
                cm.getNetworkInfo(1).getState() == NetworkInfo.State.DISCONNECTED )
        {

            // Offline: only a toast is shown. Nothing moves on and no retry is scheduled.
            Toast.makeText(this, "Please Connect to Internet", Toast.LENGTH_LONG).show();
            return false;

        }
        // Reached when neither network is connected, connecting or disconnected, for example
        // suspended. No toast is shown and the splash stays.
        return false;
    }

}
