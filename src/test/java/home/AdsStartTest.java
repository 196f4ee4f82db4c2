/*
 * Checks ads start-up through MobileAdsSettingManager's singleton while MainActivity starts:
 * whether it runs on the first start only, on which thread, and how queued InitializationListeners
 * are called and removed. reset runs before and after each test, clearing both start flags and,
 * under the manager's stateLock, its initializing, initialized and pendingListeners state so that
 * no test sees another's.
 */
package home;

import com.brarovan.a3dlogomaker.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import adsclient.InitializationListener;
import adsclient.MobileAdsSettingManager;
import adsinternal.AdsFlags;
import adsinternal.InitFlags;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {
    /**
     * The one shared instance; tests change its fields directly.
     */
    private final MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();

    @Before
    @After
    public void reset() {
        InitFlags.initOnBackgroundThread.set(false);
        AdsFlags.asyncInitFlag.set(false);
        synchronized (manager.stateLock) {
            manager.initializing = false;
            manager.initialized = false;
            manager.pendingListeners.clear();
        }
    }

    @Test
    public void firstStartInitializesOnCallingThreadLaterStartsQueueNothing() {
        List<Object> statuses = new ArrayList<>();
        manager.pendingListeners.add(statuses::add);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(manager.initialized);
        assertFalse(manager.initializing);
        assertNotNull(manager.settingsClient);
        assertEquals(List.of(true), statuses);
        assertTrue(manager.pendingListeners.isEmpty());

        InitializationListener waiting = statuses::add;
        manager.pendingListeners.add(waiting);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(List.of(waiting), manager.pendingListeners);
        assertEquals(1, statuses.size());
    }

    @Test
    public void backgroundStartNeedsBothFlags() throws Exception {
        List<String> threads = new ArrayList<>();
        AdsFlags.asyncInitFlag.set(true);
        manager.pendingListeners.add(status -> threads.add(Thread.currentThread().getName()));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(List.of(Thread.currentThread().getName()), threads);

        // reset clears the manager but not threads, so the first entry stays at index 0 and the
        // background thread's entry is read at index 1.
        reset();
        AdsFlags.asyncInitFlag.set(true);
        InitFlags.initOnBackgroundThread.set(true);
        CountDownLatch done = new CountDownLatch(1);
        manager.pendingListeners.add(status -> {
            threads.add(Thread.currentThread().getName());
            done.countDown();
        });
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits up to five seconds for the background listener before reading the list.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("ads-background", threads.get(1));
        assertTrue(manager.initialized);
    }
}
