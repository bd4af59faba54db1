/*
 * Reads and writes two booleans, "purchased" and "ad_free", in the private "purchase"
 * SharedPreferences file. Any instance that has been given a context of the same app therefore
 * sees the same values. init must run before any getter or setter, since preferences stays null
 * until then. The setters write with apply, so a new value can be read at once while it is saved
 * to disk in the background.
 */
package com.lanvoria.android.animalsounds.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one purchase state, kept in SharedPreferences so that it lasts across launches.
 */
public class PurchaseManager
{
    private static final PurchaseManager INSTANCE = new PurchaseManager();
    private SharedPreferences preferences;
    
    public static PurchaseManager getInstance() {
        return INSTANCE;
    }
    
    public void init(final Context context) {
        this.preferences = context.getSharedPreferences("purchase", Context.MODE_PRIVATE);
    }
    
    public boolean isPurchased() {
        return this.preferences.getBoolean("purchased", false);
    }
    
    public void setPurchased(final boolean purchased) {
        this.preferences.edit().putBoolean("purchased", purchased).apply();
    }
    
    /**
     * Ad-free and ads removed are one flag.
     */
    public boolean isAdFree() {
        return this.preferences.getBoolean("ad_free", false);
    }
    
    public void setAdFree(final boolean adFree) {
        this.preferences.edit().putBoolean("ad_free", adFree).apply();
    }
}
