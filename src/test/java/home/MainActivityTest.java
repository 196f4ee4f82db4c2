/*
 * Checks the home screen under Robolectric: the start that fills the LogoCatalog lists behind a
 * progress dialog, the category tabs, the menu buttons and the intents they start, the disclaimer
 * dialog, a grid tap that opens the editor on a template, and back clearing the lists. The static
 * helpers home, clickTab and filledLists are also used by LoadDataTaskTest. Each test begins with
 * a new image host from Host.fresh and ends a storage request left open by an earlier start.
 * Button checks read the next started intent, so home drains every intent its own start produced.
 */
package home;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.brarovan.a3dlogomaker.activities.MainActivity;
import com.brarovan.a3dlogomaker.activities.SavedActivity;
import com.bumptech.glide.Glide;
import com.ffgamers.logomaker.a3dlogomaker.R;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import adapters.LogoGridAdapter;
import app.logo.AdDebugSetup;
import imagehost.LocalImageHost;
import sticker.DrawableSticker;
import testutil.Host;

import static android.os.Looper.getMainLooper;
import static k3.LogoCatalog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so a test can cut host.files down to one URL.
     */
    private LocalImageHost host;

    @Before
    public void setUp() throws Exception {
        host = Host.fresh();
        // Ends a storage request left open by an earlier start, so this start asks again.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * The loop's condition removes one started intent per pass, so afterwards
     * getNextStartedActivity sees only intents caused by the test.
     */
    static MainActivity home() throws Exception {
        MainActivity a = Host.home();
        while (shadowOf(a).getNextStartedActivity() != null) {
        }
        return a;
    }

    /**
     * Reaches tab i as child i of the tab view's first child and clicks it.
     */
    static void clickTab(Activity a, int tabs, int i) {
        ((ViewGroup) ((ViewGroup) a.findViewById(tabs)).getChildAt(0)).getChildAt(i).performClick();
    }

    /**
     * Returns the intent the click started, or null when none was started.
     */
    private static Intent click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The fifteen lists a home start must fill; the start test clears them all first, so a
     * non-empty list proves that start filled it.
     */
    static List<List<?>> filledLists() {
        return List.of(colorItems, tintItems, bitmapItems, primarySwatchItems, secondarySwatchItems, colorPresets,
                emptyItems, shadowColorItems, wallpaperUrls, logoUrls, backgroundItems, logoItems, logoShapes,
                textureItems, fontItems);
    }

    @Test
    public void startFillsCatalogShowsWallpapersAsksStorageAndShowsNoAd() throws Exception {
        filledLists().forEach(List::clear);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The start shows a progress dialog that must be gone after settling.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        Host.settle();
        assertFalse(progress.isShowing());
        filledLists().forEach(list -> assertFalse(list.isEmpty()));
        MainActivity a = c.get();
        assertEquals(AdDebugSetup.wallpaperUrls.length, a.homeRecyclerView.getAdapter().getItemCount());
        // The first started activity is the storage request.
        assertEquals(DexterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(a.findViewById(R.id.adView));
        assertFalse(MainActivity.adManager.interstitialAd.isLoaded());
    }

    @Test
    public void tabsSwapGridAndRecordCategory() throws Exception {
        MainActivity a = home();
        clickTab(a, R.id.mainTabs, 1);
        assertSame(logoUrls, ((LogoGridAdapter) a.homeRecyclerView.getAdapter()).items);
        assertEquals(2, selectedOnlineTab);
        clickTab(a, R.id.mainTabs, 0);
        assertSame(wallpaperUrls, ((LogoGridAdapter) a.homeRecyclerView.getAdapter()).items);
        assertEquals(1, selectedOnlineTab);
    }

    @Test
    public void newLogoOpensEditorWithNoAdOverIt() throws Exception {
        MainActivity a = home();
        assertEquals(CreateLogo.class.getName(), click(a, R.id.newlogo).getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void myWorkOpensSavedWork() throws Exception {
        assertEquals(SavedActivity.class.getName(), click(home(), R.id.mywork).getComponent().getClassName());
    }

    @Test
    public void rateOpensStorePage() throws Exception {
        MainActivity a = home();
        Intent i = click(a, R.id.rateapp);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), i.getDataString());
    }

    @Test
    public void rateWithoutStoreAppShowsToast() throws Exception {
        MainActivity a = home();
        // With checkActivities on, starting an intent that no app handles throws, so rate starts
        // nothing and shows a toast.
        shadowOf(a.getApplication()).checkActivities(true);
        assertNull(click(a, R.id.rateapp));
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsStoreLink() throws Exception {
        MainActivity a = home();
        Intent i = click(a, R.id.shareapp);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        // The shared text must end with the store details path and this package name.
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=" + a.getPackageName()));
    }

    @Test
    public void disclaimerShowsAndOkClosesIt() throws Exception {
        click(home(), R.id.desclaimer);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(getMainLooper()).idle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void policyOpensPolicyPage() throws Exception {
        Intent i = click(home(), R.id.policydata);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https", i.getData().getScheme());
        assertEquals("/view/exampleapps/home", i.getData().getPath());
    }

    /**
     * Selects a home tab, idles so the grid has holders, taps item pos, then checks the recorded
     * item and builds the editor from the intent it started.
     */
    private static void openTemplate(MainActivity a, int tab, int pos) throws Exception {
        clickTab(a, R.id.mainTabs, tab);
        shadowOf(getMainLooper()).idle();
        a.homeRecyclerView.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertEquals(pos, selectedOnlineItem);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateLogo.class.getName(), i.getComponent().getClassName());
        Robolectric.buildActivity(CreateLogo.class, i).setup();
        Host.settle();
    }

    /**
     * The background must be a bitmap other than the transparent placeholder, and no sticker may
     * be added.
     */
    private static void assertWallpaperBackground() {
        Drawable d = CreateLogo.stickerBack.getDrawable();
        assertTrue(d instanceof BitmapDrawable);
        assertNotEquals(R.drawable.ic_transparent, shadowOf(d).getCreatedFromResId());
        assertTrue(CreateLogo.stickerView.stickers.isEmpty());
    }

    @Test
    public void wallpaperTapOpensEditorOnThatBackground() throws Exception {
        // The host keeps only the file for item 4, so the editor's background can only come from
        // the tapped URL.
        host.files.keySet().retainAll(List.of(AdDebugSetup.wallpaperUrls[4]));
        openTemplate(home(), 0, 4);
        assertWallpaperBackground();
    }

    @Test
    public void logoTapOpensEditorWithThatSticker() throws Exception {
        host.files.keySet().retainAll(List.of(AdDebugSetup.logoUrls[4]));
        openTemplate(home(), 1, 4);
        assertEquals(1, CreateLogo.stickerView.stickers.size());
        assertTrue(CreateLogo.stickerView.stickers.get(0) instanceof DrawableSticker);
    }

    @Test
    public void backClearsEditorListsAndNextStartRefills() throws Exception {
        MainActivity a = home();
        // An extra gallery path shows that back empties galleryPaths as well.
        galleryPaths.add("/x.png");
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // These eight lists must be empty once back has finished the activity; a new home start
        // then refills every list in filledLists.
        for (List<?> list : List.of(textureItems, fontItems, colorItems, logoItems, backgroundItems, logoShapes,
                colorPresets, galleryPaths)) {
            assertTrue(list.isEmpty());
        }
        home();
        filledLists().forEach(list -> assertFalse(list.isEmpty()));
    }
}
