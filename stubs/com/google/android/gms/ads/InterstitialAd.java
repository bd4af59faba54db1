package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Google Mobile Ads interstitial: once loaded, show displays a plain "Test Ad".
 */
public final class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Toast.makeText(context, "Test Ad", Toast.LENGTH_LONG).show();
    }
}
