package com.lanvoria.android.animalsounds.billing;

import java.util.HashMap;
import java.util.Map;

public class Inventory
{
    final Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();
    
    /**
     * Returns null for an SKU the store did not describe.
     */
    public SkuDetails getSkuDetails(final String sku) {
        return this.skuDetails.get(sku);
    }
}
