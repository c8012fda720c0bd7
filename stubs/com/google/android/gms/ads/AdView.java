// Stand-in for Google Mobile Ads' banner, which no registry here serves: a plain view (its layout
// gives it a colour) whose ad, once loaded, opens and closes at a click. See Ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private final Ad ad;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ad = new Ad(context, "AdView");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.show();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        ad.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored here; the real SDK sends its settings with the ad request.
        ad.load();
    }
}
