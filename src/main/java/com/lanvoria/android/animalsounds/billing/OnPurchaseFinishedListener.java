/*
 * BillingHelper calls it on the main thread; purchase is null on failure.
 */
package com.lanvoria.android.animalsounds.billing;

public interface OnPurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
