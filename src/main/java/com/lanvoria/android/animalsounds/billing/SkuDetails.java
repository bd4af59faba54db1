package com.lanvoria.android.animalsounds.billing;

public class SkuDetails
{
    private final String price;
    
    public SkuDetails(final String price) {
        this.price = price;
    }
    
    /**
     * The price as the store shows it, with its currency sign.
     */
    public String getPrice() {
        return this.price;
    }
}
