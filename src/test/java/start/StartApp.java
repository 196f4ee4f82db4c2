/*
 * Starts MainActivity once with seeded host data and prints its visible view tree to standard
 * output instead of asserting anything.
 */
package start;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.Host;

/**
 * The start: runs MainActivity in Robolectric as the launcher would, with the image host standing
 * in for the web, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The template web host is this machine's stand-in, holding a placeholder per address.
        Host.seeded();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        System.out.println("== " + activity.getTitle() + " ==");
        print(activity.getWindow().getDecorView(), activity.getResources(), "");
    }

    /**
     * Walks the tree depth first, adding two spaces of indent per level. Invisible or gone views
     * are skipped with their whole subtree. A view is printed only if it has an id, text or a
     * summary.
     */
    private static void print(View view, Resources res, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id report NO_ID, which is -1, so only positive ids are named.
        String id = view.getId() > 0 ? " #" + name(res, view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String extra = "";
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            extra = " selected tab: \"" + tabs.getTabAt(tabs.getSelectedTabPosition()).getText() + "\"";
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView grid = (RecyclerView) view;
            // Counts only direct children that are themselves ImageViews with a drawable. For
            // example, three children of which two show an image print "with their image: 2"; an
            // item that only wraps an ImageView counts as 0.
            int loaded = 0;
            for (int i = 0; i < grid.getChildCount(); i++) {
                View item = grid.getChildAt(i);
                loaded += item instanceof ImageView && ((ImageView) item).getDrawable() != null ? 1 : 0;
            }
            extra = " items: " + grid.getAdapter().getItemCount() + ", shown: " + grid.getChildCount() + ", with their image: " + loaded;
        }
        if (!id.isEmpty() || !text.isEmpty() || !extra.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + extra);
        }
        // A RecyclerView is summarized above, so its children are not printed one by one.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), res, indent + "  ");
            }
        }
    }

    private static String name(Resources res, int id) {
        try {
            return res.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
