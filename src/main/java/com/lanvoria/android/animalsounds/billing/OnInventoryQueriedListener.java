/*
 * BillingHelper calls it on the main thread after queryInventoryAsync.
 */
package com.lanvoria.android.animalsounds.billing;

public interface OnInventoryQueriedListener {
    void onInventoryQueried(BillingResult result, Inventory inventory);
}
