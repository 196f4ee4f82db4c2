/*
 * Collects the app's static helpers: three toolbar routines that mark one of five tool buttons per
 * editor section, readers for big-endian fixed-point and unsigned numbers from a ByteBuffer, a
 * builder of a three-entry initialization list, ASCII-only case conversion and comparison, and a
 * factory that assembles an app-open ad source from feature flags and stored settings. The class's
 * own instance, held in SELF_INSTANCE, also serves several one-method interfaces: identity JSON
 * conversion, event dispatch, Signature lookup and a Glide encoder that writes ByteBuffers to
 * files. Apart from the static final instances created at class load, the methods share no state.
 */
package app.logo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.ffgamers.logomaker.a3dlogomaker.R;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;

import org.json.JSONObject;

import viewutil.ViewColors;

import adsruntime.AdsRuntime;

import adsconfig.FlagConfig;

import adsinternal.AdCodec;
import adsinternal.AdEventReceiver;
import adsinternal.AdFlow;
import adsinternal.AdFormat;
import adsinternal.AdLoaderTask;
import adsinternal.AdLog;
import adsinternal.AdPool;
import adsinternal.AdRequestInfo;
import adsinternal.AdSource;
import adsinternal.AppSettings;
import adsinternal.BackgroundExecutors;
import adsinternal.BooleanFlag;
import adsinternal.CachingAdSource;
import adsinternal.DelegatingAdSource;
import adsinternal.EmptyAdSource;
import adsinternal.EngineFactory;
import adsinternal.EventCallback;
import adsinternal.Flags;
import adsinternal.FormatRequest;
import adsinternal.JsonDecoder;
import adsinternal.JsonEncoder;
import adsinternal.LoadState;
import adsinternal.LogFlags;
import adsinternal.RequestAdSource;
import adsinternal.RequestBundle;
import adsinternal.RequestFactory;
import adsinternal.ResultHandler;
import adsinternal.TaggedCallback;
import adsinternal.ValueMapper;

import adssettings.SettingsStore;

public class AppUtils implements Encoder, ValueMapper, EngineFactory, JsonEncoder, JsonDecoder, ResultHandler, EventCallback {
    /**
     * Highlights one of five buttons in the templates and background toolbar; the int picks which,
     * and any value outside 1 to 5 returns before a view is touched. Case 1 passes color_selected
     * with ic_templates to the first ViewColors.colorAndFind call. Every other case passes
     * teal_200 there and instead sets color_selected on the view returned after i-1 chained calls,
     * so i=3 nests two calls and marks the view the second one returns. The views this method
     * colors itself otherwise get teal_200.
     */
    public static void applyTemplatesColors(Context context, Activity activity, int i) {
        View view;
        int color;
        if (i == 1) {
            view = ViewColors.colorAndFind(context, R.color.color_selected, activity.findViewById(R.id.ic_templates), activity, R.id.bg_color_picker);
            view.setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            activity.findViewById(R.id.bg_gradient_picker).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            activity.findViewById(R.id.upload_new).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            view = activity.findViewById(R.id.ic_bg_opacity);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i == 2) {
            view = ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_templates), activity, R.id.bg_color_picker);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_selected));
            activity.findViewById(R.id.bg_gradient_picker).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            activity.findViewById(R.id.upload_new).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            view = activity.findViewById(R.id.ic_bg_opacity);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i == 3) {
            view = ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_templates), activity, R.id.bg_color_picker), activity, R.id.bg_gradient_picker);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_selected));
            activity.findViewById(R.id.upload_new).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            view = activity.findViewById(R.id.ic_bg_opacity);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i == 4) {
            view = ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_templates), activity, R.id.bg_color_picker), activity, R.id.bg_gradient_picker), activity, R.id.upload_new);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_selected));
            view = activity.findViewById(R.id.ic_bg_opacity);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i != 5) {
            return;
        } else {
            view = ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_templates), activity, R.id.bg_color_picker), activity, R.id.bg_gradient_picker), activity, R.id.upload_new), activity, R.id.ic_bg_opacity);
            color = context.getResources().getColor(R.color.color_selected);
        }
        // Final step shared by all five cases: in cases 1 to 4 ic_bg_opacity receives teal_200,
        // and in case 5 the view returned by the fourth chained call receives color_selected.
        view.setBackgroundColor(color);
    }



    /**
     * Same scheme as applyTemplatesColors over the text toolbar: ic_add_new_text goes into the
     * first colorAndFind call, and in cases 1 to 4 ic_text_setting is colored last with teal_200.
     * Values outside 1 to 5 change nothing.
     */
    public static void applyTextColors(Context context, Activity activity, int i) {
        View view;
        int color;
        if (i == 1) {
            view = ViewColors.colorAndFind(context, R.color.color_selected, activity.findViewById(R.id.ic_add_new_text), activity, R.id.ic_add_fontsimple);
            view.setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            activity.findViewById(R.id.ic_text_color).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            activity.findViewById(R.id.ic_text_texture).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            view = activity.findViewById(R.id.ic_text_setting);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i == 2) {
            view = ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_add_new_text), activity, R.id.ic_add_fontsimple);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_selected));
            activity.findViewById(R.id.ic_text_color).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            activity.findViewById(R.id.ic_text_texture).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            view = activity.findViewById(R.id.ic_text_setting);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i == 3) {
            view = ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_add_new_text), activity, R.id.ic_add_fontsimple), activity, R.id.ic_text_color);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_selected));
            activity.findViewById(R.id.ic_text_texture).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            view = activity.findViewById(R.id.ic_text_setting);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i == 4) {
            view = ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_add_new_text), activity, R.id.ic_add_fontsimple), activity, R.id.ic_text_color), activity, R.id.ic_text_texture);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_selected));
            view = activity.findViewById(R.id.ic_text_setting);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i != 5) {
            return;
        } else {
            view = ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_add_new_text), activity, R.id.ic_add_fontsimple), activity, R.id.ic_text_color), activity, R.id.ic_text_texture), activity, R.id.ic_text_setting);
            color = context.getResources().getColor(R.color.color_selected);
        }
        view.setBackgroundColor(color);
    }



    /**
     * Same scheme again for the logo toolbar, starting from ic_loadLogos; in cases 1 to 4
     * upload_new_logo is colored last with teal_200, and values outside 1 to 5 change nothing.
     */
    public static void applyLoadLogosColors(Context context, Activity activity, int i) {
        View view;
        int color;
        if (i == 1) {
            view = ViewColors.colorAndFind(context, R.color.color_selected, activity.findViewById(R.id.ic_loadLogos), activity, R.id.ic_logo_shape);
            view.setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            activity.findViewById(R.id.ic_logo_colors).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            activity.findViewById(R.id.ic_logo_opacity).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            view = activity.findViewById(R.id.upload_new_logo);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i == 2) {
            view = ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_loadLogos), activity, R.id.ic_logo_shape);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_selected));
            activity.findViewById(R.id.ic_logo_colors).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            activity.findViewById(R.id.ic_logo_opacity).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            view = activity.findViewById(R.id.upload_new_logo);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i == 3) {
            view = ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_loadLogos), activity, R.id.ic_logo_shape), activity, R.id.ic_logo_colors);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_selected));
            activity.findViewById(R.id.ic_logo_opacity).setBackgroundColor(context.getResources().getColor(R.color.teal_200));
            view = activity.findViewById(R.id.upload_new_logo);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i == 4) {
            view = ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_loadLogos), activity, R.id.ic_logo_shape), activity, R.id.ic_logo_colors), activity, R.id.ic_logo_opacity);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_selected));
            view = activity.findViewById(R.id.upload_new_logo);
            color = context.getResources().getColor(R.color.teal_200);
        } else if (i != 5) {
            return;
        } else {
            view = ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, ViewColors.colorAndFind(context, R.color.teal_200, activity.findViewById(R.id.ic_loadLogos), activity, R.id.ic_logo_shape), activity, R.id.ic_logo_colors), activity, R.id.ic_logo_opacity), activity, R.id.upload_new_logo);
            color = context.getResources().getColor(R.color.color_selected);
        }
        view.setBackgroundColor(color);
    }



    public static final AdPool POOL_INSTANCE = new AdPool(0);
    /**
     * The single AppUtils instance; the class has no fields, so one object can serve every
     * interface role it implements.
     */
    public static final AppUtils SELF_INSTANCE = new AppUtils();
    public static final AdFlow FLOW_INSTANCE = new AdFlow();
    public static final AdCodec CODEC_INSTANCE = new AdCodec(0);
    public static final AdLoaderTask LOADER_INSTANCE = new AdLoaderTask(1);
    /**
     * Attribute ids listed in alphabetical order of their names; inserting or removing an entry
     * shifts the position of every later one.
     */
    public static final int[] TAB_ATTRS = {R.attr.abb_animationDuration, R.attr.abb_animationInterpolator, R.attr.abb_badgeAnimation, R.attr.abb_badgeAnimationDuration, R.attr.abb_badgeBackgroundColor, R.attr.abb_badgeTextColor, R.attr.abb_badgeTextSize, R.attr.abb_iconSize, R.attr.abb_indicatorAnimation, R.attr.abb_indicatorAppearance, R.attr.abb_indicatorColor, R.attr.abb_indicatorHeight, R.attr.abb_indicatorLocation, R.attr.abb_indicatorMargin, R.attr.abb_rippleColor, R.attr.abb_rippleEnabled, R.attr.abb_selectedIndex, R.attr.abb_selectedTabId, R.attr.abb_selectedTabType, R.attr.abb_tabAnimation, R.attr.abb_tabAnimationSelected, R.attr.abb_tabColor, R.attr.abb_tabColorDisabled, R.attr.abb_tabColorSelected, R.attr.abb_tabs, R.attr.abb_textAppearance, R.attr.abb_textSize, R.attr.abb_textStyle};

    /**
     * Returns the header itself followed by two 8-byte longs in the device's native byte order:
     * the header-derived duration in nanoseconds, then a fixed 80,000,000. The header needs at
     * least 12 bytes, otherwise indexing throws ArrayIndexOutOfBoundsException. Example:
     * header[10]=0x38 and header[11]=0x01 give 312 samples, and 312 * 1,000,000,000 / 48,000 =
     * 6,500,000 ns.
     */
    public static ArrayList buildInitializationData(byte[] header) {
        // Bytes 10-11 hold a little-endian sample count at 48 kHz, converted here to nanoseconds
        long scaledSamples = ((long) (((header[11] & 255) << 8) | (header[10] & 255))) * 1000000000;
        ArrayList list = new ArrayList(3);
        list.add(header);
        // The count was widened to long before multiplying, so even 65,535 samples (about 6.6e13
        // after scaling) fits; dividing last keeps the fraction of each sample from being
        // truncated away.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(scaledSamples / 48000).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());
        return list;
    }

    // Reads a signed 2.30 fixed-point number
    public static double readFixedPoint230(ByteBuffer byteBuffer) {
        // Consumes exactly four bytes and assembles them big-endian whatever the buffer's byte
        // order; with fewer than four bytes remaining, ByteBuffer.get throws
        // BufferUnderflowException.
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // The masks keep each byte's sign extension out of the higher bits while the top byte
        // carries the sign; dividing by 2^30 turns 0x40000000 into 1.0 and 0xC0000000 into -1.0.
        return ((double) (((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680) | ((bytes[2] << 8) & 65280) | (bytes[3] & 255))) / 1.073741824E9d;
    }

    // Reads a signed 16.16 fixed-point number
    public static double readFixedPoint1616(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Same four-byte big-endian assembly as readFixedPoint230, divided by 2^16: 00 01 80 00 is
        // 98,304 / 65,536 = 1.5, and FF FF 00 00 is -65,536 / 65,536 = -1.0.
        return ((double) (((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680) | ((bytes[2] << 8) & 65280) | (bytes[3] & 255))) / 65536.0d;
    }

    /**
     * Reads four bytes in the buffer's own byte order (big-endian unless changed) and reinterprets
     * the signed int as unsigned by adding 2^32 to negatives, so 0xFFFFFFFF reads as -1 and
     * returns 4,294,967,295.
     */
    public static long readUInt32(ByteBuffer byteBuffer) {
        long value = byteBuffer.getInt();
        return value < 0L ? value + 4294967296L : value;
    }

    /**
     * Combines two unsigned 32-bit reads, high word first: high 1 and low 2 give 4,294,967,298.
     * When the high word is 2^31 or more, the shift makes the value negative and the method throws
     * after consuming only the first four bytes, so results stay below 2^63.
     */
    public static long readUInt64(ByteBuffer byteBuffer) {
        long high = readUInt32(byteBuffer) << 32;
        if (high >= 0) {
            return high + readUInt32(byteBuffer);
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    /**
     * Builds the app-open ad source, or an EmptyAdSource when flags rule it out.
     * READ_SETTINGS_DIRECTLY chooses between the store's getAppSettings and its appSettings field
     * read under store.lock.
     */
    public static AdSource createAppOpenSource(Context context, AdRequestInfo requestInfo, RequestFactory requestFactory) {
        BooleanFlag flag = Flags.READ_SETTINGS_DIRECTLY;
        FlagConfig flagConfig = FlagConfig.INSTANCE;
        AppSettings settings;
        if ((Boolean) flagConfig.flags.get(flag)) {
            settings = AdsRuntime.INSTANCE.settingsSource.getStore().getAppSettings();
        } else {
            SettingsStore store = AdsRuntime.INSTANCE.settingsSource.getStore();
            synchronized (store.lock) {
                settings = store.appSettings;
            }
        }
        // Null settings count the same as disabled settings.
        boolean enabled = true;
        if (settings == null || !settings.enabled) {
            enabled = false;
        }
        // Empty source when the preload size is zero or less, or when APP_OPEN_REQUIRES_SETTINGS
        // is set and settings are missing or disabled; with size 2 and that requirement off, the
        // source is built even without settings.
        if (((Integer) flagConfig.flags.get(Flags.APP_OPEN_PRELOAD_SIZE)).intValue() <= 0 || (((Boolean) flagConfig.flags.get(Flags.APP_OPEN_REQUIRES_SETTINGS)).booleanValue() && !enabled)) {
            return new EmptyAdSource();
        }
        LoadState loadState = new LoadState();
        // The request is created for AdFormat.AppOpen and reports through a TaggedCallback that
        // holds a fresh LoadState.
        RequestBundle bundle = requestFactory.create(AdFormat.AppOpen, context, requestInfo, new TaggedCallback(3, loadState));
        // bundle.request is cast to FormatRequest to reach its options handle, so a factory
        // returning another request type fails here with ClassCastException; the same request
        // feeds the RequestAdSource, and the cache and that source both run on
        // BackgroundExecutors.DEFAULT.
        return new CachingAdSource(new DelegatingAdSource(new EmptyAdSource()), new RequestAdSource(bundle.request, BackgroundExecutors.DEFAULT), bundle.config, ((FormatRequest) bundle.request).options.handle, BackgroundExecutors.DEFAULT);
    }

    // Flips ASCII upper-case letters to lower case; other characters are left unchanged
    public static String toLowerCase(String str) {
        // Scans without allocating until the first upper-case letter; only then is a char array
        // copied and converted from that index on, so a string with none comes back as the same
        // instance. Example: "aBc" is copied at index 1 and yields "abc", after which the outer
        // loop ends because i has reached length.
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (str.charAt(i) >= 'A' && str.charAt(i) <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    if (charArray[i] >= 'A' && charArray[i] <= 'Z') {
                        // XOR with the space character (0x20) flips the ASCII case bit, so 'B'
                        // (0x42) becomes 'b' (0x62).
                        charArray[i] = (char) (charArray[i] ^ ' ');
                    }
                    i++;
                }
                str = String.valueOf(charArray);
            } else {
                i++;
            }
        }
        return str;
    }

    /**
     * Forwards to AdLog.debug only while the VERBOSE log flag is true; otherwise the message is
     * dropped.
     */
    public static void debugLog(String str) {
        if (((Boolean) LogFlags.VERBOSE.value()).booleanValue()) {
            AdLog.debug(str);
        }
    }

    // Flips ASCII lower-case letters to upper case; other characters are left unchanged
    public static String toUpperCase(String str) {
        // Mirror of toLowerCase: no copy is made until the first lower-case letter, so "ABC" is
        // returned as the same object and "Ab1" becomes "AB1".
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (str.charAt(i) >= 'a' && str.charAt(i) <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    if (charArray[i] >= 'a' && charArray[i] <= 'z') {
                        charArray[i] = (char) (charArray[i] ^ ' ');
                    }
                    i++;
                }
                str = String.valueOf(charArray);
            } else {
                i++;
            }
        }
        return str;
    }

    /**
     * Compares with ASCII-only case folding. str.length() runs before the identity check, so a
     * null str throws NullPointerException even when sequence is also null. Different lengths
     * return false without reading any character. Non-ASCII letters match only when identical, so
     * 'É' and 'é' compare unequal.
     */
    public static boolean equalsIgnoreCase(String str, CharSequence sequence) {
        int length = str.length();
        if (str == sequence) {
            return true;
        }
        if (length == sequence.length()) {
            for (int i = 0; i < length; i++) {
                char first = str.charAt(i);
                char second = sequence.charAt(i);
                if (first != second) {
                    // Differing characters must be the same ASCII letter in another case
                    char letterIndex = (char) ((first | 0x20) - 'a');
                    if (letterIndex >= 26 || letterIndex != (char) ((second | 0x20) - 'a')) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * toJson only casts, so anything that is not a JSONObject throws ClassCastException; fromJson
     * returns the same object unchanged.
     */
    @Override
    public JSONObject toJson(Object obj) {
        return (JSONObject) obj;
    }

    @Override
    public Object fromJson(JSONObject object) {
        return object;
    }

    /**
     * Casts the event target to AdEventReceiver and calls dispatch; any other type throws
     * ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((AdEventReceiver) obj).dispatch();
    }

    /**
     * With no provider, Signature.getInstance searches the installed providers; with one, only
     * that provider is asked. Either way an unsupported algorithm raises NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return Signature.getInstance(str);
        }
        return Signature.getInstance(str, provider);
    }

    /**
     * Writes the ByteBuffer to the file and returns true on success. An IOException is caught,
     * logged under the ByteBufferEncoder tag only when that tag is loggable at DEBUG, and turned
     * into false. A non-ByteBuffer argument throws ClassCastException, which is not caught.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        boolean written;
        try {
            ByteBufferUtil.toFile((ByteBuffer) obj, file);
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        return written;
    }
}
