/*
 * Shows a splash layout, decides whether ads should be removed, then opens MainActivity after a
 * fixed delay and finishes. If PurchaseManager already reports a purchase, billing is skipped;
 * otherwise a BillingHelper is set up with the public key and the inventory is queried for the
 * remove_ads SKU, whose result may mark PurchaseManager as purchased and ad-free. Each path
 * through the callbacks, whether setup fails, the query fails, parsing throws or it succeeds, ends
 * in goToMain, and onDestroy disposes the helper.
 */
package com.lanvoria.android.animalsounds.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.lanvoria.android.animalsounds.R;
import com.lanvoria.android.animalsounds.billing.BillingHelper;
import com.lanvoria.android.animalsounds.billing.BillingResult;
import com.lanvoria.android.animalsounds.billing.Inventory;
import com.lanvoria.android.animalsounds.billing.OnInventoryQueriedListener;
import com.lanvoria.android.animalsounds.billing.OnSetupFinishedListener;
import com.lanvoria.android.animalsounds.manager.PurchaseManager;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * The delay starts only when goToMain is called, so after billing finishes the user still
     * waits 2000 ms; for example, a 500 ms query means about 2.5 s on screen.
     */
    private static int splashDelayMs = 2000;
    BillingHelper billingHelper;

    /**
     * Calling finish removes the splash from the back stack, so pressing back in MainActivity does
     * not return here.
     */
    final void goToMain() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(i);

                finish();
            }
        }, splashDelayMs);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (PurchaseManager.getInstance().isPurchased()) {
            goToMain();
            // Returning here leaves billingHelper null, which onDestroy checks for.
            return;
        }
        String base64EncodedPublicKey = getString(R.string.public_key);

        billingHelper = new BillingHelper(this, base64EncodedPublicKey);

        // Declared final so the setup callback below can capture it and hand it to the inventory
        // query.
        final OnInventoryQueriedListener inventoryListener = new OnInventoryQueriedListener() {

            @Override
            public void onInventoryQueried(BillingResult result, Inventory inventory) {
                if (result.isFailure()) {

                    goToMain();

                } else {
                    try {
                        // Any exception from reading or parsing the price is only logged, so
                        // goToMain still runs afterwards.
                        if (Double.valueOf(inventory.getSkuDetails("remove_ads").getPrice()) > 0) {
                            PurchaseManager.getInstance().setPurchased(true);
                            PurchaseManager.getInstance().setAdFree(true);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "Problem in SKU: ");
                    }
                    goToMain();
                }
            }
        };
        billingHelper.startSetup(new OnSetupFinishedListener() {
            @Override
            public void onSetupFinished(BillingResult result) {
                if (!result.isSuccess()) {
                    Log.d(TAG, "Problem setting up In-app Billing: " + result);
                    goToMain();
                } else {
                    List<String> additionalSkuList = new ArrayList<>();
                    additionalSkuList.add("remove_ads");
                    // The query runs only after setup has reported success.
                    billingHelper.queryInventoryAsync(true, additionalSkuList, inventoryListener);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        if (billingHelper != null) {
            billingHelper.dispose();
        }
        // Cleared after disposing so any later access finds no helper rather than a disposed one.
        billingHelper = null;
        super.onDestroy();
    }

}
