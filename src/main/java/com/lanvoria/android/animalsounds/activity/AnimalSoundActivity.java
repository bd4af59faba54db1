/*
 * Shows the sounds of one animal group chosen by the "animal_name" intent extra. onCreate builds
 * the entries through loadAnimals from string arrays named after that extra, puts them in a
 * RecyclerView, and plays the tapped entry's raw sound. The tap handler and the lifecycle methods
 * share the single mediaPlayer field. Removing ads runs initBilling, whose setup callback calls
 * purchaseRemoveAds, and showAds carries the setup result into that step. A successful purchase
 * records the ad-free flag in PurchaseManager.
 */
package com.lanvoria.android.animalsounds.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvoria.android.animalsounds.R;
import com.lanvoria.android.animalsounds.adapter.AnimalSoundAdapter;
import com.lanvoria.android.animalsounds.adapter.OnItemClickListener;
import com.lanvoria.android.animalsounds.billing.BillingHelper;
import com.lanvoria.android.animalsounds.billing.BillingResult;
import com.lanvoria.android.animalsounds.billing.OnPurchaseFinishedListener;
import com.lanvoria.android.animalsounds.billing.OnSetupFinishedListener;
import com.lanvoria.android.animalsounds.billing.Purchase;
import com.lanvoria.android.animalsounds.manager.PurchaseManager;
import com.lanvoria.android.animalsounds.model.Animal;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Implementing OnCompletionListener lets each new player register this activity as its completion
 * callback.
 */
public class AnimalSoundActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener
{
    static final String TAG = AnimalSoundActivity.class.getSimpleName();
    AnimalSoundAdapter adapter;
    String animalName;
    ArrayList<Animal> animals;
    @Bind(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    BillingHelper billingHelper;
    @Bind(R.id.banner_ad_view)
    AdView mAdView;
    /**
     * Stays null when the list is empty, becomes null again in onDestroy, and is replaced by each
     * tap, so readers must re-check it rather than keep a reference.
     */
    MediaPlayer mediaPlayer;
    RecyclerView recyclerView;
    /**
     * Starts true and is cleared only by a failed billing setup; while it is false,
     * purchaseRemoveAds launches nothing.
     */
    boolean showAds;
    private ShareActionProvider shareActionProvider;
    
    public AnimalSoundActivity() {
        this.showAds = true;
    }
    
    /**
     * Builds one Animal per entry of the "<animalName>_list" array, taking the sound and image
     * names at the same index from "_sound" and "_drawable"; for example, "cat" reads cat_list,
     * cat_sound and cat_drawable.
     */
    public ArrayList<Animal> loadAnimals() {
        final ArrayList<Animal> list = new ArrayList<Animal>();
        final int listId = this.getResources().getIdentifier(this.animalName + "_list", "array", this.getPackageName());
        final int soundId = this.getResources().getIdentifier(this.animalName + "_sound", "array", this.getPackageName());
        final int drawableId = this.getResources().getIdentifier(this.animalName + "_drawable", "array", this.getPackageName());
        // getIdentifier returns 0 for a missing array and getStringArray then throws, so all three
        // arrays must exist; names sets the count, so the other two must be at least as long.
        final String[] names = this.getResources().getStringArray(listId);
        final String[] sounds = this.getResources().getStringArray(soundId);
        final String[] images = this.getResources().getStringArray(drawableId);
        for (int i = 0; i < names.length; ++i) {
            final Animal animal = new Animal();
            animal.setName(names[i]);
            animal.setImageName(images[i]);
            animal.setSoundName(sounds[i]);
            list.add(animal);
        }
        return list;
    }
    
    /**
     * Builds a new BillingHelper with the public key from resources; the purchase runs only from
     * the setup callback, after setup has reported its result.
     */
    public void initBilling() {
        final String publicKey = this.getString(R.string.public_key);
        this.billingHelper = new BillingHelper(this, publicKey);
        this.billingHelper.startSetup(new OnSetupFinishedListener() {
            @Override
            public void onSetupFinished(final BillingResult billingResult) {
                // A failed setup blocks the purchase flow below
                if (!billingResult.isSuccess()) {
                    AnimalSoundActivity.this.showAds = false;
                }
                AnimalSoundActivity.this.purchaseRemoveAds();
            }
        });
    }
    
    @Override
    public void onCompletion(final MediaPlayer player) {
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_animals);
        // Binding must follow setContentView because it finds views in the inflated layout;
        // mAdView is used just below.
        ButterKnife.bind(this);
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
        // Starts a timed event that endTimedEvent closes at the end of this method, so it spans
        // the setup work in between.
        FlurryAgent.logEvent("Animal_Sounds", true);
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("YOUR_TEST_DEVICE_ID").build();
        this.mAdView.loadAd(adRequest);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.animalName = this.getIntent().getStringExtra("animal_name");
        // The title comes from a string resource whose name equals the extra itself.
        this.getSupportActionBar().setTitle(this.getString(this.getResources().getIdentifier(this.animalName, "string", this.getPackageName())));
        this.animals = this.loadAnimals();
        // loadAnimals never returns null, so the size decides: with an empty list the
        // RecyclerView, adapter and player stay unset.
        if (this.animals != null && this.animals.size() > 0) {
            // The landscape layout has a grid list, the portrait layout a vertical one
            if (this.findViewById(R.id.animal_sound_list) == null) {
                (this.recyclerView = (RecyclerView)this.findViewById(R.id.animal_sound_list_landscape)).setLayoutManager(new GridLayoutManager(this, 2));
            }
            else {
                (this.recyclerView = (RecyclerView)this.findViewById(R.id.animal_sound_list)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            }
            this.adapter = new AnimalSoundAdapter(this, this.animals);
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.recyclerView.setAdapter(this.adapter);
            // This first player has no data source; the first tap finds it not playing, releases
            // it and creates one for the sound.
            this.mediaPlayer = new MediaPlayer();
            this.adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(final View view, final int position) {
                    final Animal animal = AnimalSoundActivity.this.animals.get(position);
                    final int identifier = AnimalSoundActivity.this.getResources().getIdentifier(animal.getSoundName(), "raw", AnimalSoundActivity.this.getPackageName());
                    // Both branches end with a fresh player for the tapped raw sound; only a
                    // player still playing is stopped before release. A player stopped in onPause
                    // reports not playing and takes the first branch.
                    if (AnimalSoundActivity.this.mediaPlayer == null || !AnimalSoundActivity.this.mediaPlayer.isPlaying()) {
                        if (AnimalSoundActivity.this.mediaPlayer != null) {
                            AnimalSoundActivity.this.mediaPlayer.release();
                        }
                        AnimalSoundActivity.this.mediaPlayer = MediaPlayer.create(AnimalSoundActivity.this, identifier);
                        AnimalSoundActivity.this.mediaPlayer.start();
                        AnimalSoundActivity.this.mediaPlayer.setScreenOnWhilePlaying(true);
                        AnimalSoundActivity.this.mediaPlayer.setOnCompletionListener(AnimalSoundActivity.this);
                        return;
                    }
                    AnimalSoundActivity.this.mediaPlayer.stop();
                    AnimalSoundActivity.this.mediaPlayer.release();
                    AnimalSoundActivity.this.mediaPlayer = MediaPlayer.create(AnimalSoundActivity.this, identifier);
                    AnimalSoundActivity.this.mediaPlayer.start();
                    AnimalSoundActivity.this.mediaPlayer.setScreenOnWhilePlaying(true);
                    AnimalSoundActivity.this.mediaPlayer.setOnCompletionListener(AnimalSoundActivity.this);
                }
            });
        }
        FlurryAgent.endTimedEvent("Animal_Sounds");
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        // The provider exists only after inflation, so shareApp runs here to hand it the share
        // intent.
        this.shareActionProvider = (ShareActionProvider)MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_item_share));
        this.shareApp();
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy() {
        // Releases the player, destroys the ad view and disposes the billing helper before
        // super.onDestroy, then nulls those fields so the released objects are not used again.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.mediaPlayer = null;
        if (this.mAdView != null) {
            this.mAdView.destroy();
        }
        if (this.billingHelper != null) {
            this.billingHelper.dispose();
        }
        this.billingHelper = null;
        super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        boolean handled = true;
        // Each tap while not ad-free starts a fresh billing setup; once ad-free, it only shows a
        // status Snackbar.
        if (itemId == R.id.action_remove_ads) {
            if (!PurchaseManager.getInstance().isAdFree()) {
                this.initBilling();
            }
            else {
                Snackbar.make(this.coordinatorLayout, this.getString(R.string.remove_ads_status), Snackbar.LENGTH_SHORT).show();
            }
        }
        else if (itemId == R.id.action_rate_us) {
            this.rateApp();
        }
        else {
            // Any other item, such as the Up arrow, goes to the superclass, and its result is
            // returned.
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }
    
    @Override
    protected void onPause() {
        // The player is only stopped here; the next tap or onDestroy releases it.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
        }
        if (this.mAdView != null) {
            this.mAdView.pause();
        }
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (this.mAdView != null) {
            this.mAdView.resume();
        }
    }
    
    public void purchaseRemoveAds() {
        // Buys "remove_ads" with request code 10001 and payload "test"; a failure is only logged,
        // and a matching SKU sets the flag that onOptionsItemSelected checks.
        if (this.billingHelper != null && this.showAds) {
            this.billingHelper.launchPurchaseFlow(this, "remove_ads", 10001, new OnPurchaseFinishedListener() {
                @Override
                public void onPurchaseFinished(final BillingResult billingResult, final Purchase purchase) {
                    if (billingResult.isFailure()) {
                        Log.d(AnimalSoundActivity.TAG, "Error purchasing: " + billingResult);
                    }
                    else if (purchase.getSku().equals("remove_ads")) {
                        PurchaseManager.getInstance().setAdFree(true);
                    }
                }
            }, "test");
        }
    }
    
    public void rateApp() {
        try {
            // If no app handles the market: URI, startActivity throws ActivityNotFoundException
            // and the web store page opens instead.
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
        }
        catch (ActivityNotFoundException ex) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }
    
    public void shareApp() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is share_text followed directly by a store-link label and this package's web
        // URL.
        intent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.share_text) + "Platy store link : \nhttp://play.google.com/store/apps/details?id=" + this.getPackageName());
        // The provider is null until onCreateOptionsMenu sets it; without it the intent is
        // dropped.
        if (this.shareActionProvider != null) {
            this.shareActionProvider.setShareIntent(intent);
        }
    }
}
