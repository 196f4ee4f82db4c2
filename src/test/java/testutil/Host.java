package testutil;

import android.content.Context;
import android.os.Looper;

import com.brarovan.a3dlogomaker.activities.MainActivity;
import com.ffgamers.logomaker.a3dlogomaker.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;

import app.logo.AdDebugSetup;
import imagehost.LocalImageHost;
import k3.LogoCatalog;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start and the tests share: the image host standing in for the web, and a bounded wait
 * for the work that runs off the main thread (Glide, AsyncTask).
 */
public final class Host {
    /** Registers the image host with every template address holding a placeholder image. */
    public static LocalImageHost seeded() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        LocalImageHost host = LocalImageHost.register(context);
        int[] images = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_6};
        String[][] lists = {AdDebugSetup.wallpaperUrls, AdDebugSetup.logoUrls};
        for (String[] urls : lists) {
            for (int i = 0; i < urls.length; i++) {
                // The six placeholders are reused in turn, so address 7 (i = 6) gets bg_1 again.
                // Either list may be any length.
                try (InputStream in = context.getResources().openRawResource(images[i % images.length])) {
                    host.put(urls[i], in.readAllBytes());
                }
            }
        }
        return host;
    }

    /** Puts the choices the screens hand each other back to how the app starts, then seeds the host. */
    public static LocalImageHost fresh() throws IOException {
        // These fields are static and outlive a single test, so each one goes back to its start
        // value before the host is seeded.
        LogoCatalog.selectedOnlineTab = 1;
        LogoCatalog.selectedOnlineItem = 0;
        LogoCatalog.onlineOpen = false;
        LogoCatalog.selectedTab = 1;
        return seeded();
    }

    /** Starts home as the launcher does, which loads the catalogue, and lets it settle. */
    public static MainActivity home() throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return home;
    }

    /** Idles the main looper while background work finishes, for at most about a second. */
    public static void settle() throws InterruptedException {
        // This is a fixed 50 rounds of 20 ms, about one second. It never stops early, and work
        // still running after that is not waited for.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
