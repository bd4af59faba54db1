/*
 * Robolectric tests of MainActivity. They cover the title, the banner ad, the two-cell category
 * grid and its tap, keeping a single grid through recreation, hiding the banner once ad-free, and
 * the back-press exit.
 */
package com.lanvoria.android.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lanvoria.android.animalsounds.activity.AnimalSoundActivity;
import com.lanvoria.android.animalsounds.activity.MainActivity;
import com.lanvoria.android.animalsounds.manager.PurchaseManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle runs whatever setup posted to the main looper, so work done asynchronously is
        // finished before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void showsTheCategoryGridAndOpensACategory() {
        MainActivity main = start();
        assertEquals("Animal Sounds", main.getActionBar().getTitle());
        ViewGroup banner = main.findViewById(R.id.banner_ad_view);
        assertEquals(1, banner.getChildCount());
        GridView grid = (GridView) ((ViewGroup) main.findViewById(R.id.main_fragment)).getChildAt(0);
        assertEquals(2, grid.getChildCount());
        assertEquals("Farm", ((TextView) grid.getChildAt(0).findViewById(R.id.textview_category)).getText());
        assertEquals("Wild", ((TextView) grid.getChildAt(1).findViewById(R.id.textview_category)).getText());

        // A click at position 1 reaches the fragment's listener, which reads the key at index 1 of
        // the categories array, here "wild".
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AnimalSoundActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("wild", opened.getStringExtra("animal_name"));
    }

    @Test
    public void keepsOneCategoryGridAfterRotation() {
        // recreate destroys and rebuilds the activity. A main_fragment with more than one child
        // would mean the category fragment was added a second time.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.main_fragment)).getChildCount());
    }

    @Test
    public void showsNoBannerAdOnceAdFree() {
        // The flag is written through the shared PurchaseManager before the activity starts, so
        // the banner is built with it already set.
        PurchaseManager.getInstance().setAdFree(true);
        ViewGroup banner = start().findViewById(R.id.banner_ad_view);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void leavesOnASecondBackPressWithinFourSeconds() {
        MainActivity main = start();
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_feedback), ShadowToast.getTextOfLatestToast());
        // Four seconds pass after the first press, so the next press counts as a first one again
        // and only shows the toast; the press right after it falls inside the window and finishes
        // the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals("Test Ad", ShadowToast.getTextOfLatestToast());
    }
}
