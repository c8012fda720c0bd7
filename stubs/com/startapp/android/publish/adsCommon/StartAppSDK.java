// Stand-in for StartApp's SDK, which no registry here serves: init only logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        // returnAds is ignored here, while StartApp's SDK uses it to turn return ads on or off.
        Log.i("StartAppSDK", "init " + appId);
    }
}
