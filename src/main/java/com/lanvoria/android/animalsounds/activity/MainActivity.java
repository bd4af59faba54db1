/*
 * Hosts the Animals fragment under a toolbar, loads a banner and an exit interstitial ad unless
 * PurchaseManager reports the user as ad-free, and sets up an app-rating prompt. Back presses use
 * a two-step confirm: the first press arms a flag for four seconds and shows a snackbar, and a
 * second press in that window finishes the activity and shows the interstitial if it has loaded.
 * The banner view follows the activity's pause, resume and destroy calls.
 */
package com.lanvoria.android.animalsounds.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvoria.android.animalsounds.R;
import com.lanvoria.android.animalsounds.fragment.Animals;
import com.lanvoria.android.animalsounds.manager.PurchaseManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tjeannin.apprate.AppRate;

public class MainActivity extends AppCompatActivity {

    static final private String TAG = MainActivity.class.getSimpleName();


    /**
     * Set by the first back press and cleared by the delayed runnable; read by the next press to
     * decide whether to exit.
     */
    boolean backPressedOnce = false;
    /**
     * Stays null for ad-free users because onCreate only creates it in the ad branch, so every use
     * must null-check it.
     */
    private InterstitialAd interstitialAd;

    /**
     * Filled by ButterKnife.bind in onCreate; it is null until then.
     */
    @Bind(R.id.banner_ad_view)
    AdView mAdView;
    @Bind(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;


    // Exits only on a second back press within the delay below
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            // The interstitial is shown after super.onBackPressed has started finishing the
            // activity, and only if its load has already completed, so a slow load simply shows
            // nothing.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else {
            backPressedOnce = true;
            Snackbar.make(coordinatorLayout, getString(R.string.exit_feedback), Snackbar.LENGTH_LONG).show();
            // The Handler is built on the main thread, so the reset runs there; 4000 ms is the
            // window in which a second press exits.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }


            }, 4000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.main_fragment, new Animals());
            fragmentTransaction.commit();
        }

        // No ad requests are made for ad-free users, which leaves the interstitial null and the
        // banner unloaded.
        if (!PurchaseManager.getInstance().isAdFree()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            mAdView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_exit));
            AdRequest adRequest2 = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            interstitialAd.loadAd(adRequest2);
        }
        // Asks for a rating only after at least 7 days and 20 launches, and not after a crash.
        new AppRate(this).setMinDaysUntilPrompt(7L).setMinLaunchesUntilPrompt(20L).setShowIfAppHasCrashed(false).init();


    }

    @Override
    public void onDestroy() {
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // The banner is paused before super.onPause and resumed after super.onResume.
        if (mAdView != null) mAdView.pause();
        super.onPause();
    }


    @Override
    public void onResume() {

        super.onResume();
        if (mAdView != null) mAdView.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
