/*
 * Names the bought SKU; BillingHelper makes one only for a purchase response of 0.
 */
package com.lanvoria.android.animalsounds.billing;

public class Purchase
{
    private final String sku;
    
    public Purchase(final String sku) {
        this.sku = sku;
    }
    
    public String getSku() {
        return this.sku;
    }
}
