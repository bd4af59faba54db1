package com.android.vending.billing;

/**
 * Stand-in for Google Play's in-app billing service. It knows the one product "remove_ads" and no
 * other. It answers unpaid: every purchase is declined as if the buyer cancelled, unless a test's
 * own call has set it to pay.
 */
public final class InAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_ITEM_UNAVAILABLE = 4;

    private static boolean available = true;
    private static boolean pays;

    /** For tests only: whether billing is available on this device. */
    public static void setAvailable(boolean available) {
        InAppBillingService.available = available;
    }

    /** For tests only: whether purchases are paid. */
    public static void setPays(boolean pays) {
        InAppBillingService.pays = pays;
    }

    public static int isBillingSupported() {
        return available ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    /** The price as the store shows it, or null for an SKU it does not know. */
    public static String getPrice(String sku) {
        return "remove_ads".equals(sku) ? "$0.99" : null;
    }

    public static int buy(String sku) {
        if (getPrice(sku) == null) {
            return RESULT_ITEM_UNAVAILABLE;
        }
        return pays ? RESULT_OK : RESULT_USER_CANCELED;
    }
}
