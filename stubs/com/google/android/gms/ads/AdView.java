/*
 * loadAd ignores its request and shows a banner at once, unlike the real AdView, which fetches ads
 * asynchronously.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads banner: loadAd shows a plain "Test Ad" banner in place.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        TextView banner = new TextView(getContext());
        banner.setText("Test Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        banner.setBackgroundColor(Color.BLACK);
        banner.setTextColor(Color.WHITE);
        removeAllViews();
        addView(banner);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
