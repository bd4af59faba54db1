/*
 * Robolectric tests of the billing layer. They check that a flag written through the shared
 * PurchaseManager is seen by a fresh instance, that dispose suppresses an answer already posted,
 * and that an SKU the service prices is in the inventory while an unpriced one is not.
 */
package com.lanvoria.android.animalsounds;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvoria.android.animalsounds.billing.BillingHelper;
import com.lanvoria.android.animalsounds.billing.Inventory;
import com.lanvoria.android.animalsounds.manager.PurchaseManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final BillingHelper helper = new BillingHelper(RuntimeEnvironment.getApplication(), "key");

    @Test
    public void purchaseStateIsKeptForALaterManager() {
        PurchaseManager.getInstance().setPurchased(true);
        PurchaseManager later = new PurchaseManager();
        later.init(RuntimeEnvironment.getApplication());
        assertTrue(later.isPurchased());
        assertFalse(later.isAdFree());
    }

    @Test
    public void reportsNothingAfterDispose() {
        List<Object> reports = new ArrayList<>();
        helper.startSetup(reports::add);
        helper.dispose();
        // Running the main looper after dispose executes the posted answer, which then sees
        // disposed and skips the listener, so the list stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reports.isEmpty());
    }

    @Test
    public void anUnknownSkuHasNoDetails() {
        Inventory[] answer = new Inventory[1];
        // The test expects the service to give a price for "remove_ads" and null for "unknown".
        helper.queryInventoryAsync(true, Arrays.asList("remove_ads", "unknown"), (result, inventory) -> answer[0] = inventory);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(answer[0].getSkuDetails("remove_ads"));
        assertNull(answer[0].getSkuDetails("unknown"));
    }
}
