package start;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.MainActivity;
import com.ffgamers.logomaker.a3dlogomaker.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import app.logo.AdDebugSetup;
import imagehost.LocalImageHost;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs MainActivity in Robolectric as the launcher would, with the image host standing
 * in for the web, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        LocalImageHost host = LocalImageHost.register(RuntimeEnvironment.getApplication());
        int[] images = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_6};
        String[][] lists = {AdDebugSetup.wallpaperUrls, AdDebugSetup.logoUrls};
        for (String[] urls : lists) {
            for (int i = 0; i < urls.length; i++) {
                try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(images[i % images.length])) {
                    host.put(urls[i], in.readAllBytes());
                }
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("== " + activity.getTitle() + " ==");
        print(activity.getWindow().getDecorView(), activity.getResources(), "");
    }

    private static void print(View view, Resources res, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? " #" + name(res, view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String extra = "";
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            extra = " selected tab: \"" + tabs.getTabAt(tabs.getSelectedTabPosition()).getText() + "\"";
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            extra = " items: " + ((RecyclerView) view).getAdapter().getItemCount() + ", shown: " + ((RecyclerView) view).getChildCount();
        }
        if (!id.isEmpty() || !text.isEmpty() || !extra.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + extra);
        }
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
