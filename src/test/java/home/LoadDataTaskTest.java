/*
 * Checks the LogoCatalog lists that a home start fills: after two starts each list matches its
 * source exactly, and which home category was picked decides the list the editor's online grid
 * shows. Both tests reuse MainActivityTest's helpers, which start home and drain its started
 * intents.
 */
package home;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.brarovan.a3dlogomaker.activities.MainActivity;
import com.bumptech.glide.Glide;
import com.ffgamers.logomaker.a3dlogomaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import adapters.LogoGridAdapter;
import app.logo.AdDebugSetup;
import testutil.Host;

import static k3.LogoCatalog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadDataTaskTest {
    @Before
    public void setUp() throws Exception {
        Host.fresh();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Unboxes a list so assertArrayEquals can compare it with a catalog int array.
     */
    private static int[] ints(List<Integer> list) {
        return list.stream().mapToInt(Integer::intValue).toArray();
    }

    @Test
    public void everyHomeStartRebuildsTheListsFromTheirSources() throws Exception {
        // Two starts: a list that was appended to instead of rebuilt would hold its source twice,
        // e.g. bitmapItems must equal material count times matchcolor count, such as 40 for 10 and
        // 4, not 80.
        MainActivityTest.home();
        MainActivity a = MainActivityTest.home();
        Resources res = a.getResources();
        int[] material = res.getIntArray(R.array.material_colors);
        assertEquals(material.length * res.getIntArray(R.array.matchcolor).length, bitmapItems.size());
        assertArrayEquals(material, colorItems.stream().mapToInt(c -> c.color).toArray());
        assertArrayEquals(material, colorPresets.stream().mapToInt(c -> c.color).toArray());
        // The URL lists must equal the AdDebugSetup arrays in content and order.
        assertEquals(List.of(AdDebugSetup.wallpaperUrls), wallpaperUrls);
        assertEquals(List.of(AdDebugSetup.logoUrls), logoUrls);
        assertArrayEquals(primaryImages, ints(backgroundItems));
        assertArrayEquals(primaryStickers, ints(logoItems));
        assertArrayEquals(secondaryStickers, ints(logoShapes));
        assertArrayEquals(textureImages, ints(textureItems));
        assertEquals(List.of(fontNames), fontItems);
    }

    @Test
    public void homeCategoryDecidesWhatEditorOnlinePanelOpensWith() throws Exception {
        MainActivity a = MainActivityTest.home();
        // Picking home tab 1 and then new logo starts the editor from that intent; its online grid
        // must hold the very same logoUrls list object, not a copy.
        MainActivityTest.clickTab(a, R.id.mainTabs, 1);
        a.findViewById(R.id.newlogo).performClick();
        CreateLogo e = Robolectric.buildActivity(CreateLogo.class, shadowOf(a).getNextStartedActivity()).setup().get();
        e.findViewById(R.id.add_online_items).performClick();
        assertEquals(View.VISIBLE, CreateLogo.onlineLayout.getVisibility());
        RecyclerView grid = e.findViewById(R.id.onlineRecyclerView);
        assertSame(logoUrls, ((LogoGridAdapter) grid.getAdapter()).items);
    }
}
