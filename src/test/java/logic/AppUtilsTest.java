/*
 * Exercises AppUtils and its SELF_INSTANCE. The static helpers read fixed-point and unsigned
 * numbers from a ByteBuffer, build an initialization list from a header and fold ASCII case.
 * SELF_INSTANCE passes JSON through, looks up a Signature and writes a buffer to a file. The last
 * two tests cover the choice between a caching and an empty app-open ad source, driven by the
 * global Flags and the settings store held in AdsRuntime.INSTANCE. That state survives between
 * tests, so resetFlags restores it after each one.
 */
package logic;

import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.util.ArrayList;

import adsinternal.AdFormat;
import adsinternal.AppSettings;
import adsinternal.CachingAdSource;
import adsinternal.EmptyAdSource;
import adsinternal.Flags;
import adsinternal.FormatRequest;
import adsinternal.RequestBundle;
import adsinternal.RequestFactory;
import adsruntime.AdsRuntime;
import app.logo.AppUtils;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Fails the test if createAppOpenSource asks for any format other than AppOpen; otherwise
     * returns a fixed one-slot request.
     */
    private final RequestFactory factory = (format, c, info, callback) -> {
        assertEquals(AdFormat.AppOpen, format);
        return new RequestBundle(new FormatRequest(new FormatRequest.Options("slot")), "config");
    };

    @After
    public void resetFlags() {
        // Restores preload size 0, settings required, and no stored settings, the state the
        // empty-source test relies on.
        Flags.APP_OPEN_PRELOAD_SIZE.set(0);
        Flags.APP_OPEN_REQUIRES_SETTINGS.set(true);
        Flags.READ_SETTINGS_DIRECTLY.set(false);
        AdsRuntime.INSTANCE.settingsSource.getStore().appSettings = null;
    }

    private static long nativeLong(Object bytes) {
        // Entries in the list are byte arrays holding a long in platform byte order, so they are
        // read back the same way.
        return ByteBuffer.wrap((byte[]) bytes).order(ByteOrder.nativeOrder()).getLong();
    }

    @Test
    public void buildsInitializationData() {
        byte[] header = new byte[19];
        // Bytes 10 and 11 are 0xC0 and 0x5D, which read little-endian give 0x5DC0, that is 24000.
        // The test expects the second entry to be 500,000,000 for this header.
        header[10] = (byte) 0xC0;
        header[11] = 0x5D;
        ArrayList data = AppUtils.buildInitializationData(header);
        assertEquals(3, data.size());
        assertSame(header, data.get(0));
        assertEquals(500_000_000L, nativeLong(data.get(1)));
        assertEquals(80_000_000L, nativeLong(data.get(2)));
    }

    @Test
    public void readsFixedPointNumbers() {
        // The buffer is big-endian by default. 0x40000000 over 2^30 is 1.0, and 0xC0000000 as a
        // signed int is -2^30, giving -1.0. In 16.16, 0x00018000 = 98304 / 65536 = 1.5 and
        // 0xFFFF8000 = -32768 / 65536 = -0.5.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{0x40, 0, 0, 0, (byte) 0xC0, 0, 0, 0,
                0, 1, (byte) 0x80, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0x80, 0});
        assertEquals(1.0, AppUtils.readFixedPoint230(buffer), 0);
        assertEquals(-1.0, AppUtils.readFixedPoint230(buffer), 0);
        assertEquals(1.5, AppUtils.readFixedPoint1616(buffer), 0);
        assertEquals(-0.5, AppUtils.readFixedPoint1616(buffer), 0);
    }

    @Test
    public void readsUnsignedNumbersAndRejectsTooLargeUInt64() {
        // Holds 20 bytes. -1 read unsigned is 4294967295. The next two ints read as one long are
        // 0x00000001FFFFFFFF = 8589934591. Long.MIN_VALUE has the top bit set, so as an unsigned
        // 64-bit value it exceeds Long.MAX_VALUE and the read throws.
        ByteBuffer buffer = ByteBuffer.allocate(24).putInt(-1).putInt(1).putInt(-1).putLong(Long.MIN_VALUE);
        buffer.flip();
        assertEquals(4294967295L, AppUtils.readUInt32(buffer));
        assertEquals(8589934591L, AppUtils.readUInt64(buffer));
        assertThrows(RuntimeException.class, () -> AppUtils.readUInt64(buffer));
    }

    @Test
    public void foldsAsciiCaseOnly() {
        // Only A–Z and a–z change case; À and é stay as they are.
        assertEquals("\u00c0bc-1", AppUtils.toLowerCase("\u00c0Bc-1"));
        assertEquals("\u00e0BC-1", AppUtils.toUpperCase("\u00e0bC-1"));
        String lower = "abc-\u00e9";
        String upper = "ABC-\u00c9";
        // A string already in the target case comes back as the same instance.
        assertSame(lower, AppUtils.toLowerCase(lower));
        assertSame(upper, AppUtils.toUpperCase(upper));
        assertTrue(AppUtils.equalsIgnoreCase("aBc-1", new StringBuilder("AbC-1")));
        assertFalse(AppUtils.equalsIgnoreCase(lower, upper));
        // "@" and "`" differ by the same 0x20 as a case pair but are not letters, so they do not
        // match.
        assertFalse(AppUtils.equalsIgnoreCase("@", "`"));
        assertFalse(AppUtils.equalsIgnoreCase("abc", "ABCD"));
    }

    @Test
    public void passesJsonThrough() {
        JSONObject json = new JSONObject();
        assertSame(json, AppUtils.SELF_INSTANCE.toJson(json));
        assertSame(json, AppUtils.SELF_INSTANCE.fromJson(json));
    }

    @Test
    public void getsSignatureWithAndWithoutProvider() throws Exception {
        Provider provider = Security.getProviders("Signature.SHA256withRSA")[0];
        // A null provider lets any registered provider supply the algorithm; a given provider is
        // the one used.
        Signature any = (Signature) AppUtils.SELF_INSTANCE.getInstance("SHA256withRSA", null);
        Signature given = (Signature) AppUtils.SELF_INSTANCE.getInstance("SHA256withRSA", provider);
        assertEquals("SHA256withRSA", any.getAlgorithm());
        assertSame(provider, given.getProvider());
    }

    @Test
    public void encodesBufferToFileOrFails() throws Exception {
        File file = new File(context.getCacheDir(), "buffer.bin");
        assertTrue(AppUtils.SELF_INSTANCE.encode(ByteBuffer.wrap(new byte[]{1, 2, 3}), file, null));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        // Passing a directory as the target yields false instead of an exception.
        assertFalse(AppUtils.SELF_INSTANCE.encode(ByteBuffer.wrap(new byte[]{1}), context.getCacheDir(), null));
    }

    @Test
    public void createsCachingAppOpenSourceWhenPreloadingAndSettingsAllow() {
        // Preload size above zero, with settings present and enabled, gives a caching source. It
        // still does so when settings are read directly, and when settings are not required and
        // absent.
        Flags.APP_OPEN_PRELOAD_SIZE.set(2);
        AdsRuntime.INSTANCE.settingsSource.getStore().appSettings = new AppSettings(true);
        assertTrue(AppUtils.createAppOpenSource(context, null, factory) instanceof CachingAdSource);
        Flags.READ_SETTINGS_DIRECTLY.set(true);
        assertTrue(AppUtils.createAppOpenSource(context, null, factory) instanceof CachingAdSource);
        Flags.APP_OPEN_REQUIRES_SETTINGS.set(false);
        AdsRuntime.INSTANCE.settingsSource.getStore().appSettings = null;
        assertTrue(AppUtils.createAppOpenSource(context, null, factory) instanceof CachingAdSource);
    }

    @Test
    public void createsEmptyAppOpenSourceWithoutPreloadOrRequiredSettings() {
        AdsRuntime.INSTANCE.settingsSource.getStore().appSettings = new AppSettings(true);
        // Preload size 0 gives an empty source even with enabled settings. With size 1, disabled
        // settings or absent required settings also give an empty source.
        assertTrue(AppUtils.createAppOpenSource(context, null, factory) instanceof EmptyAdSource);
        Flags.APP_OPEN_PRELOAD_SIZE.set(1);
        AdsRuntime.INSTANCE.settingsSource.getStore().appSettings = new AppSettings(false);
        assertTrue(AppUtils.createAppOpenSource(context, null, factory) instanceof EmptyAdSource);
        AdsRuntime.INSTANCE.settingsSource.getStore().appSettings = null;
        assertTrue(AppUtils.createAppOpenSource(context, null, factory) instanceof EmptyAdSource);
    }
}
