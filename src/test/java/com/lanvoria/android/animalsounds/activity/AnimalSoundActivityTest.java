/*
 * Robolectric tests of AnimalSoundActivity opened with an "animal_name" key. open builds the
 * activity with that extra and idles the main looper; pick runs a menu item and idles again;
 * nextStarted takes the next intent the activity started. The tests cover the list in portrait and
 * landscape, sound playback, sharing, rating, removing ads and loading a key with no arrays. They
 * also read mediaPlayer and animalName and call loadAnimals directly.
 */
package com.lanvoria.android.animalsounds.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.lanvoria.android.animalsounds.R;
import com.lanvoria.android.animalsounds.manager.PurchaseManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AnimalSoundActivityTest {

    @After
    public void resetStore() {
        // setPays is set on the class, so it is cleared after each test to keep a paying store
        // from reaching the next one.
        InAppBillingService.setPays(false);
    }

    private static ActivityController<AnimalSoundActivity> open(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalSoundActivity.class).putExtra("animal_name", key);
        ActivityController<AnimalSoundActivity> controller = Robolectric.buildActivity(AnimalSoundActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void pick(AnimalSoundActivity activity, int itemId) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        menu.performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(AnimalSoundActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheCategoryInOneColumnAndUpGoesToMain() {
        AnimalSoundActivity activity = open("farm").get();
        assertEquals("Farm", activity.getActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.animal_sound_list);
        // getNumColumns comes from the GridView under the RecyclerView stub, which sets it from
        // the layout manager's span count.
        assertEquals(1, list.getNumColumns());
        assertEquals(2, list.getChildCount());
        assertEquals("Cow", ((TextView) list.getChildAt(0).findViewById(R.id.textview_animal_type)).getText());
        assertEquals("Pig", ((TextView) list.getChildAt(1).findViewById(R.id.textview_animal_type)).getText());

        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "land")
    public void listsTheCategoryInTwoColumnsInLandscape() {
        RecyclerView grid = open("wild").get().findViewById(R.id.animal_sound_list_landscape);
        assertEquals(2, grid.getNumColumns());
        assertEquals("Elephant", ((TextView) grid.getChildAt(1).findViewById(R.id.textview_animal_type)).getText());
    }

    @Test
    public void playsOneSoundAtATimeAndStopsOnLeaving() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        for (int sound : new int[] {R.raw.cow, R.raw.pig}) {
            // ShadowMediaPlayer needs media info registered for a data source before it can
            // prepare it. Info is registered under the android.resource URI of each raw id, so a
            // player made from those ids finds it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + packageName + "/" + sound), new ShadowMediaPlayer.MediaInfo());
        }
        ActivityController<AnimalSoundActivity> controller = open("farm");
        RecyclerView list = controller.get().findViewById(R.id.animal_sound_list);

        list.getChildAt(0).performClick();
        MediaPlayer cow = controller.get().mediaPlayer;
        assertEquals(R.raw.cow, shadowOf(cow).getSourceResId());
        assertTrue(cow.isPlaying());

        list.getChildAt(1).performClick();
        MediaPlayer pig = controller.get().mediaPlayer;
        assertEquals(R.raw.pig, shadowOf(pig).getSourceResId());
        // The cow player must be in END, that is released, once the pig sound starts, so only one
        // sound plays at a time.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(cow).getState());
        assertTrue(pig.isPlaying());

        // pause stops playback; a later click then releases the paused player as well.
        controller.pause();
        assertFalse(pig.isPlaying());
        list.getChildAt(0).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(pig).getState());
    }

    @Test
    public void sharesTheTextAndTheStoreLink() {
        AnimalSoundActivity activity = open("farm").get();
        pick(activity, R.id.menu_item_share);
        // The share item starts a chooser, so the shared intent is read from the chooser's
        // EXTRA_INTENT.
        Intent shared = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The expected text is share_text followed directly, with no separator, by a fixed store
        // label and the web link for this package.
        assertEquals(activity.getString(R.string.share_text) + "Platy store link : \nhttp://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratesInTheMarketAppOrElseOnTheWeb() {
        AnimalSoundActivity activity = open("farm").get();
        String market = "market://details?id=" + activity.getPackageName();
        String web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // checkActivities(true) makes startActivity throw for intents that no activity resolves,
        // so installViewer decides which link can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installViewer(web);
        pick(activity, R.id.action_rate_us);
        // With only the web viewer installed, the market link cannot resolve, and the web link is
        // the one opened.
        assertEquals(web, nextStarted(activity).getDataString());

        installViewer(market);
        pick(activity, R.id.action_rate_us);
        assertEquals(market, nextStarted(activity).getDataString());
    }

    private static void installViewer(String uri) {
        // A ResolveInfo with a made-up package and class name is enough for the shadow package
        // manager to resolve a VIEW intent for exactly this URI.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), viewer);
    }

    @Test
    public void removesAdsOnlyWhenTheStoreIsPaid() {
        AnimalSoundActivity activity = open("farm").get();
        pick(activity, R.id.action_remove_ads);
        // The store does not pay by default, so the purchase fails and ad_free stays false.
        assertFalse(PurchaseManager.getInstance().isAdFree());

        InAppBillingService.setPays(true);
        pick(activity, R.id.action_remove_ads);
        assertTrue(PurchaseManager.getInstance().isAdFree());

        pick(activity, R.id.action_remove_ads);
        // Once the user is ad-free, choosing the item again only shows the remove_ads_status
        // toast.
        assertEquals(activity.getString(R.string.remove_ads_status), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadAnimalsFailsForAKeyWithNoArrays() {
        AnimalSoundActivity activity = open("farm").get();
        // "cow" is an item rather than a category key, so loadAnimals finds no arrays for it and
        // the resource lookup throws.
        activity.animalName = "cow";
        assertThrows(Resources.NotFoundException.class, activity::loadAnimals);
    }
}
