package testutil;

import android.content.Context;
import android.os.Looper;

import com.ffgamers.logomaker.a3dlogomaker.R;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;

import app.logo.AdDebugSetup;
import imagehost.LocalImageHost;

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
                try (InputStream in = context.getResources().openRawResource(images[i % images.length])) {
                    host.put(urls[i], in.readAllBytes());
                }
            }
        }
        return host;
    }

    /** Idles the main looper while background work finishes, for at most about a second. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
