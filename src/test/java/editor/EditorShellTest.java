/*
 * Checks the editor's frame around the canvas under Robolectric: which panel each bottom-bar tab
 * shows, how each row of tool buttons colours itself and picks a part to show, the online
 * wallpaper and logo grid, the back confirmation, and that a template chosen beforehand opens in
 * the editor. Shared state sits in static fields of CreateLogo and LogoCatalog, which the tests
 * set before building an activity or read after it. Grids are measured and laid out by hand before
 * an item is clicked, and Host.settle is called around those clicks. Row checks click every tool
 * in turn and then check every tool's colour and every part's visibility.
 */
package editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.brarovan.a3dlogomaker.activities.MainActivity;
import com.bumptech.glide.Glide;
import com.ffgamers.logomaker.a3dlogomaker.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.logo.AdDebugSetup;
import k3.LogoCatalog;
import nl.joery.animatedbottombar.AnimatedBottomBar;
import sticker.DrawableSticker;
import testutil.Host;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorShellTest {
    /**
     * Panel ids in tab order: index i is the panel that bottom-bar tab i must show, from
     * background and logo through text to save.
     */
    private static final int[] PANELS = {R.id.bgmenuloadinglayout, R.id.logomenuloadinglayout, R.id.textmenuloadinglayout, R.id.savemenuLayout};
    /**
     * Kept so a test can return to the home screen after leaving the editor and tap its grid.
     */
    private MainActivity home;
    private CreateLogo activity;

    @Before
    public void setUp() throws Exception {
        Host.fresh();
        home = Host.home();
        activity = Robolectric.buildActivity(CreateLogo.class).setup().get();
        Host.settle();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void opensOnBackgroundPanelWithTemplates() {
        // A new editor shows only panel 0, with one template per LogoCatalog.primaryImages entry.
        assertOnlyPanel(0);
        RecyclerView templates = activity.findViewById(R.id.bgItemsRecylerview);
        assertEquals(LogoCatalog.primaryImages.length, templates.getAdapter().getItemCount());
    }

    @Test
    public void opensWithTheChosenTemplate() throws Exception {
        // Setup already put a template on the background, not the transparent placeholder.
        assertNotEquals(R.drawable.ic_transparent, shadowOf(CreateLogo.stickerBack.getDrawable()).getCreatedFromResId());
        // Online tab 2 with item 1 makes the next editor open with one bitmap logo sticker as its
        // current sticker.
        LogoCatalog.selectedOnlineTab = 2;
        LogoCatalog.selectedOnlineItem = 1;
        Robolectric.buildActivity(CreateLogo.class).setup();
        Host.settle();
        assertEquals(1, CreateLogo.stickerView.stickers.size());
        DrawableSticker logo = (DrawableSticker) CreateLogo.stickerView.getCurrentSticker();
        assertTrue(logo.drawable instanceof BitmapDrawable);
    }

    @Test
    public void eachBottomBarTabShowsItsPanel() {
        AnimatedBottomBar bar = activity.findViewById(R.id.bottom_bar);
        // The order ends on tab 0 after other tabs, so the return to the first panel is checked
        // too, not just its start state.
        for (int i : new int[]{1, 2, 3, 0}) {
            bar.selectTabAt(i, false);
            assertOnlyPanel(i);
        }
    }

    @Test
    public void backgroundToolsLightUpAndShowTheirPart() {
        // partOfTool maps each tool to the part it shows: with {0, 0, 2, 1, 0} the fourth tool
        // shows the settings (part 1), the third the gradient bars (part 2), and the rest the
        // template list.
        assertRow(new int[]{R.id.ic_templates, R.id.bg_color_picker, R.id.bg_gradient_picker, R.id.ic_bg_opacity, R.id.upload_new},
                new int[]{R.id.bgItemsRecylerview, R.id.setting_layout_bg, R.id.gradient_Layout}, new int[]{0, 0, 2, 1, 0});
    }

    @Test
    public void logoToolsLightUpAndShowTheirPart() {
        assertRow(new int[]{R.id.ic_loadLogos, R.id.ic_logo_shape, R.id.ic_logo_colors, R.id.ic_logo_opacity, R.id.upload_new_logo},
                new int[]{R.id.logorecylerView, R.id.setting_logo_layout}, new int[]{0, 0, 0, 1, 0});
    }

    @Test
    public void textToolsLightUpAndShowTheirPart() {
        // With {2, 0, 0, 0, 1} the first tool shows the add-text part, the last the settings
        // scroll, and the three between show the list.
        assertRow(new int[]{R.id.ic_add_new_text, R.id.ic_add_fontsimple, R.id.ic_text_color, R.id.ic_text_texture, R.id.ic_text_setting},
                new int[]{R.id.textrecylerview, R.id.textsettingscrol, R.id.add_text_layouts}, new int[]{2, 0, 0, 0, 1});
    }

    @Test
    public void onlineWallpaperReplacesTheBackground() throws Exception {
        // A sticker is added first so choosing a wallpaper can be seen to remove every sticker.
        CreateLogo.stickerView.addSticker(new DrawableSticker(new ColorDrawable()));
        RecyclerView grid = openOnline();
        // The grid lists one item per AdDebugSetup.wallpaperUrls entry.
        assertEquals(AdDebugSetup.wallpaperUrls.length, grid.getAdapter().getItemCount());

        // Tapping item 1 must close the online layout, clear onlineOpen, record item 1 and put a
        // bitmap on the background.
        tapItem(grid, 1);
        assertEquals(View.GONE, CreateLogo.onlineLayout.getVisibility());
        assertFalse(LogoCatalog.onlineOpen);
        assertEquals(1, LogoCatalog.selectedOnlineItem);
        assertTrue(CreateLogo.stickerView.stickers.isEmpty());
        BitmapDrawable background = (BitmapDrawable) CreateLogo.stickerBack.getDrawable();
        assertNotEquals(R.drawable.ic_transparent, shadowOf(background).getCreatedFromResId());
    }

    @Test
    public void onlineLogoTabAddsTheLogoAsSticker() throws Exception {
        RecyclerView grid = openOnline();
        TabLayout tabs = activity.findViewById(R.id.onlineTabs);
        // Selecting the second tab (index 1) records category 2, and the grid then lists one item
        // per logo URL.
        tabs.getTabAt(1).select();
        assertEquals(2, LogoCatalog.selectedOnlineTab);
        assertEquals(AdDebugSetup.logoUrls.length, grid.getAdapter().getItemCount());

        // Tapping a logo closes the panel and adds it as one DrawableSticker holding a bitmap.
        tapItem(grid, 0);
        assertEquals(View.GONE, CreateLogo.onlineLayout.getVisibility());
        assertFalse(LogoCatalog.onlineOpen);
        assertEquals(1, CreateLogo.stickerView.stickers.size());
        DrawableSticker logo = (DrawableSticker) CreateLogo.stickerView.stickers.get(0);
        assertTrue(logo.drawable instanceof BitmapDrawable);
    }

    @Test
    public void backAsksAndOnlyYesLeaves() {
        // Back asks "Saved ?"; the negative button only closes the dialog, while the positive one
        // finishes the editor.
        activity.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Saved ?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWithTheOnlinePanelOpenLetsHomeOpenTheEditor() throws Exception {
        // Leaves while the online panel is open, then checks that home can still start the editor.
        openOnline();
        activity.onBackPressed();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Intents started earlier are cleared so next holds only what the home grid tap started.
        shadowOf(home).clearNextStartedActivities();

        tapItem(home.findViewById(R.id.homeRecyclerView), 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("home opened nothing", next);
        assertEquals(CreateLogo.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Exactly PANELS[shown] must be VISIBLE and every other panel GONE, not merely INVISIBLE.
     */
    private void assertOnlyPanel(int shown) {
        for (int i = 0; i < PANELS.length; i++) {
            assertEquals("panel " + i, i == shown ? View.VISIBLE : View.GONE, activity.findViewById(PANELS[i]).getVisibility());
        }
    }

    /**
     * After clicking tool i, tool i must have the selected colour and every other tool teal, and
     * only parts[partOfTool[i]] may be visible; backgrounds are cast to ColorDrawable, so each
     * tool needs a plain colour background.
     */
    private void assertRow(int[] tools, int[] parts, int[] partOfTool) {
        int selected = activity.getColor(R.color.color_selected);
        int teal = activity.getColor(R.color.teal_200);
        for (int i = 0; i < tools.length; i++) {
            activity.findViewById(tools[i]).performClick();
            for (int j = 0; j < tools.length; j++) {
                ColorDrawable background = (ColorDrawable) activity.findViewById(tools[j]).getBackground();
                assertEquals("tool " + j + " after " + i, j == i ? selected : teal, background.getColor());
            }
            for (int j = 0; j < parts.length; j++) {
                int visibility = activity.findViewById(parts[j]).getVisibility();
                assertEquals("part " + j + " after " + i, j == partOfTool[i] ? View.VISIBLE : View.GONE, visibility);
            }
        }
    }

    /**
     * Opens the online panel and checks that the layout, the onlineOpen flag and the tab strip all
     * turn on before returning the grid.
     */
    private RecyclerView openOnline() {
        activity.findViewById(R.id.add_online_items).performClick();
        assertEquals(View.VISIBLE, CreateLogo.onlineLayout.getVisibility());
        assertTrue(LogoCatalog.onlineOpen);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.onlineTabs).getVisibility());
        return activity.findViewById(R.id.onlineRecyclerView);
    }

    /**
     * Settles, lays the grid out by hand at 1000 by 1000 so the holder at position exists, clicks
     * its online_item view, then settles again before the caller's checks.
     */
    private void tapItem(RecyclerView grid, int position) throws InterruptedException {
        Host.settle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.online_item).performClick();
        Host.settle();
    }

    /**
     * Idles first so a dialog shown by the last call is already the latest one.
     */
    private static AlertDialog latestDialog() {
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
