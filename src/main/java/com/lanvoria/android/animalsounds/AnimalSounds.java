/*
 * Application subclass whose onCreate sets up the PurchaseManager singleton, then starts the
 * Flurry analytics agent with logging off, before any activity runs.
 */
package com.lanvoria.android.animalsounds;

import android.app.Application;

import com.lanvoria.android.animalsounds.manager.PurchaseManager;
import com.flurry.android.FlurryAgent;

public class AnimalSounds extends Application
{
    @Override
    public void onCreate() {
        super.onCreate();
        PurchaseManager.getInstance().init(this);
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
    }
}
