/*
 * BillingHelper calls it on the main thread once startSetup has asked the service.
 */
package com.lanvoria.android.animalsounds.billing;

public interface OnSetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
