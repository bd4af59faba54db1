/*
 * Wraps the InAppBillingService calls for setup, price lookup and purchase. Each public method
 * asks the service at once, on the calling thread, and builds its result there. It then passes the
 * listener call to report, which posts it to the main looper. The disposed flag is read only when
 * a posted answer runs, so calling dispose before then also drops answers that were already asked
 * for. A response of 0 counts as success throughout.
 */
package com.lanvoria.android.animalsounds.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import java.util.List;

/**
 * Asks the store's billing service. Each answer is reported later on the main thread, and none
 * once the helper is disposed.
 */
public class BillingHelper
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean disposed;
    
    /**
     * The store signs nothing here, so the public key has nothing to verify.
     */
    public BillingHelper(final Context context, final String publicKey) {
    }
    
    public void startSetup(final OnSetupFinishedListener listener) {
        final int response = InAppBillingService.isBillingSupported();
        final BillingResult result = new BillingResult(response, (response == 0) ? "Setup successful" : "Billing unavailable");
        this.report(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished(result);
            }
        });
    }
    
    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreSkus, final OnInventoryQueriedListener listener) {
        final Inventory inventory = new Inventory();
        if (querySkuDetails) {
            // moreSkus is read only when querySkuDetails is true, so it may be null otherwise. An
            // SKU whose price comes back null gets no entry, and Inventory.getSkuDetails then
            // returns null for it.
            for (final String sku : moreSkus) {
                final String price = InAppBillingService.getPrice(sku);
                if (price != null) {
                    inventory.skuDetails.put(sku, new SkuDetails(price));
                }
            }
        }
        this.report(new Runnable() {
            @Override
            public void run() {
                // The inventory answer always carries response 0, even when no SKU got a price.
                listener.onInventoryQueried(new BillingResult(0, "Inventory refreshed"), inventory);
            }
        });
    }
    
    public void launchPurchaseFlow(final Activity activity, final String sku, final int requestCode, final OnPurchaseFinishedListener listener, final String payload) {
        final int response = InAppBillingService.buy(sku);
        // A nonzero response leaves purchase null, so the listener must check it: with sku
        // "remove_ads" and response 1, the message is "Purchase of remove_ads declined" and
        // purchase is null.
        final Purchase purchase = (response == 0) ? new Purchase(sku) : null;
        final BillingResult result = new BillingResult(response, "Purchase of " + sku + ((purchase == null) ? " declined" : " done"));
        this.report(new Runnable() {
            @Override
            public void run() {
                listener.onPurchaseFinished(result, purchase);
            }
        });
    }
    
    public void dispose() {
        this.disposed = true;
    }
    
    private void report(final Runnable answer) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (!BillingHelper.this.disposed) {
                    answer.run();
                }
            }
        });
    }
}
