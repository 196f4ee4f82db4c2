package k3;

import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.ArrayList;

import f3.BitmapItem;
import f3.ColorItem;
import f3.ColorPreset;
import f3.EmptyItem;
import f3.ShadowColorItem;
import f3.SwatchItem;
import f3.TintItem;

/**
 * The editor's shared state: the catalogue arrays, the lists that LoadDataTask fills from them,
 * and the choices the screens hand to each other.
 */
public final class LogoCatalog {
    // Catalogue arrays; the item holders index them by adapter position.
    public static int[] primaryImages = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};
    public static int[] secondaryImages = {R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_6};
    public static int[] primaryStickers = {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3};
    public static int[] secondaryStickers = {R.drawable.shape_1, R.drawable.shape_2, R.drawable.shape_3};
    public static int[] textureImages = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};
    // File names under assets/fonts.
    public static String[] fontNames = {"DejaVuSans-Bold.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf"};
    /**
     * Opaque ARGB colours (alpha 0xFF); the swatch and shadow arrays follow the same form.
     */
    public static int[] tintColors = {0xFFE53935, 0xFF43A047, 0xFF1E88E5};
    public static int[] primarySwatchColors = {0xFFFFB300, 0xFF8E24AA, 0xFF00ACC1};
    public static int[] secondarySwatchColors = {0xFF6D4C41, 0xFF546E7A, 0xFFF4511E};
    public static int[] shadowColors = {0xFF000000, 0xFF424242, 0xFF9E9E9E};
    public static int[] emptySlots = new int[4];

    // Filled by LoadDataTask.
    public static ArrayList<ColorItem> colorItems = new ArrayList<>();
    public static ArrayList<TintItem> tintItems = new ArrayList<>();
    public static ArrayList<BitmapItem> bitmapItems = new ArrayList<>();
    public static ArrayList<SwatchItem> primarySwatchItems = new ArrayList<>();
    public static ArrayList<SwatchItem> secondarySwatchItems = new ArrayList<>();
    public static ArrayList<ColorPreset> colorPresets = new ArrayList<>();
    public static ArrayList<EmptyItem> emptyItems = new ArrayList<>();
    public static ArrayList<ShadowColorItem> shadowColorItems = new ArrayList<>();
    public static ArrayList<String> wallpaperUrls = new ArrayList<>();
    public static ArrayList<String> logoUrls = new ArrayList<>();
    public static ArrayList<Integer> backgroundItems = new ArrayList<>();
    public static ArrayList<Integer> logoItems = new ArrayList<>();
    public static ArrayList<Integer> logoShapes = new ArrayList<>();
    public static ArrayList<Integer> textureItems = new ArrayList<>();
    /**
     * Names keep their extension: FontAdapter cuts the label at the last dot.
     */
    public static ArrayList<String> fontItems = new ArrayList<>();
    // Image paths found by the editor (gallery) and by saved work.
    public static ArrayList<String> galleryPaths = new ArrayList<>();
    /**
     * Cleared and refilled in place by SavedLogosLoader; adapters hold it by reference.
     */
    public static ArrayList<String> savedImagePaths = new ArrayList<>();

    // What the editor's lists act on: 1 the background or logo image, 2 the sticker or text.
    public static int selectedTab = 1;
    // The template category: 1 wallpapers, 2 logos.
    public static int selectedOnlineTab = 1;
    // The tapped template's index in its category.
    public static int selectedOnlineItem = 0;
    // True while the editor's online panel is open.
    public static boolean onlineOpen = false;

    // The canvas border: stroke width, dash width, dash gap and corner radius (the corner radius
    // also rounds the background image), and its colour.
    public static int borderWidth = 0;
    /**
     * Dash width 0 gives a solid stroke; all four values are pixels handed to GradientDrawable.
     */
    public static int borderDashWidth = 0;
    public static int borderDashGap = 0;
    /**
     * Also the radius showRoundedBitmap uses when a gallery image becomes the background.
     */
    public static int borderRadius = 0;
    /**
     * Opaque black until the colour bar reports a value.
     */
    public static int borderColor = 0xFF000000;
}
