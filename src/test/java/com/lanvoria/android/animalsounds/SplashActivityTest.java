/*
 * Robolectric tests that SplashActivity starts MainActivity and finishes between 1.9 and 2.1
 * seconds after setup, whether billing is available, billing is unavailable or the user has
 * already purchased.
 */
package com.lanvoria.android.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.lanvoria.android.animalsounds.activity.MainActivity;
import com.lanvoria.android.animalsounds.activity.SplashActivity;
import com.lanvoria.android.animalsounds.manager.PurchaseManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void resetStore() {
        // setAvailable is set on the class, so it is reset after each test to keep an unavailable
        // store from reaching the next one.
        InAppBillingService.setAvailable(true);
    }

    private static void assertOpensMainAfterDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The 1900 ms then 200 ms steps bracket the delay: the splash is not finishing at 1900 ms,
        // and by 2100 ms it has started MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void opensMainAfterTwoSecondsAndAStorePriceMakesNobodyAdFree() {
        assertOpensMainAfterDelay();
        assertFalse(PurchaseManager.getInstance().isAdFree());
    }

    @Test
    public void billingSetupFailureAlsoOpensMain() {
        InAppBillingService.setAvailable(false);
        assertOpensMainAfterDelay();
    }

    @Test
    public void purchasedUserAlsoOpensMain() {
        PurchaseManager.getInstance().setPurchased(true);
        assertOpensMainAfterDelay();
    }
}
