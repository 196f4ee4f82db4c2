/*
 * Fills the shared static lists in LogoCatalog that the editor screens read, and shows a progress
 * dialog while doInBackground runs. Each list is cleared before it is refilled, so running the
 * task again rebuilds the lists rather than appending duplicates. The values come from colour
 * arrays in resources, from arrays held in LogoCatalog and from the URL arrays in AdDebugSetup.
 * The costliest step builds one gradient bitmap for every pair of start and end colours.
 * onPostExecute only closes the dialog, because the background step returns null.
 */
package k3;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarovan.a3dlogomaker.activities.MainActivity;
import com.ffgamers.logomaker.a3dlogomaker.R;

import f3.BitmapItem;
import f3.ColorItem;
import f3.ColorPreset;
import f3.EmptyItem;
import f3.ShadowColorItem;
import f3.SwatchItem;
import f3.TintItem;

import app.logo.AdDebugSetup;

import java.util.ArrayList;
import java.util.Arrays;

public final class LoadDataTask extends AsyncTask<String, String, String> {
    public ProgressDialog progressDialog;
    public Context context;

    /**
     * The dialog is built on the activity, which it needs in order to show, while resources are
     * read through the separate context that is passed in.
     */
    public LoadDataTask(MainActivity mainActivity, Context applicationContext) {
        progressDialog = new ProgressDialog(mainActivity);
        context = applicationContext;
    }

    @Override
    public final void onPreExecute() {
        progressDialog.setMessage("Preparing data, please wait...");
        progressDialog.show();
    }

    @Override
    public final String doInBackground(String... params) {

        ArrayList<ColorItem> colorItems = LogoCatalog.colorItems;
        int[] colors = context.getResources().getIntArray(R.array.material_colors);
        colorItems.clear();
        for (int color : colors) {
            colorItems.add(new ColorItem(color));
        }

        ArrayList<TintItem> tintItems = LogoCatalog.tintItems;
        tintItems.clear();
        for (int i = 0; i < LogoCatalog.tintColors.length; i++) {
            tintItems.add(new TintItem(LogoCatalog.tintColors[i]));
        }

        ArrayList<BitmapItem> bitmapItems = LogoCatalog.bitmapItems;
        int img = R.drawable.item_bg;

        int[] startColors = context.getResources().getIntArray(R.array.material_colors);
        int[] endColors = context.getResources().getIntArray(R.array.matchcolor);
        bitmapItems.clear();

        // Convert drawable to bitmap
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(100, 100);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(img);
        // The item_bg drawable is read back as a BitmapDrawable and serves as the shape that every
        // gradient is masked to; the cast requires that resource to decode to a bitmap.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

        // The list grows to startColors.length times endColors.length entries, with the start
        // colour in the outer loop: 3 material colours and 2 match colours give six items, and the
        // first two share the first start colour.
        for (int value : startColors) {
            // Each gradient runs from a material_colors entry to a matchcolor entry.
            for (int j = 0; j < endColors.length; j++) {
                Bitmap bmp = BitmapUtils.applyGradient(bitmap, value, endColors[j]);
                bitmapItems.add(new BitmapItem(R.drawable.item_bg, bmp));
            }
        }

        ArrayList<SwatchItem> primarySwatchItems = LogoCatalog.primarySwatchItems;
        primarySwatchItems.clear();
        for (int i = 0; i < LogoCatalog.primarySwatchColors.length; i++) {
            primarySwatchItems.add(new SwatchItem(LogoCatalog.primarySwatchColors[i]));
        }

        ArrayList<SwatchItem> secondarySwatchItems = LogoCatalog.secondarySwatchItems;
        secondarySwatchItems.clear();
        for (int i = 0; i < LogoCatalog.secondarySwatchColors.length; i++) {
            secondarySwatchItems.add(new SwatchItem(LogoCatalog.secondarySwatchColors[i]));
        }

        ArrayList<ColorPreset> colorPresets = LogoCatalog.colorPresets;
        // colorPresets reads the same material_colors array as colorItems, so both lists have the
        // same length and order.
        int[] presetColors = context.getResources().getIntArray(R.array.material_colors);
        colorPresets.clear();
        for (int color : presetColors) {
            colorPresets.add(new ColorPreset(color));
        }

        ArrayList<EmptyItem> emptyItems = LogoCatalog.emptyItems;
        emptyItems.clear();
        // Only the count matters here: one blank item is added per entry of emptySlots, and the
        // entries' values are never read.
        for (int i = 0; i < LogoCatalog.emptySlots.length; i++) {
            emptyItems.add(new EmptyItem());
        }

        ArrayList<ShadowColorItem> shadowColorItems = LogoCatalog.shadowColorItems;
        shadowColorItems.clear();
        for (int i = 0; i < LogoCatalog.shadowColors.length; i++) {
            shadowColorItems.add(new ShadowColorItem(LogoCatalog.shadowColors[i]));
        }

        ArrayList<String> logoUrls = LogoCatalog.logoUrls;
        logoUrls.clear();
        logoUrls.addAll(Arrays.asList(AdDebugSetup.logoUrls));

        ArrayList<String> wallpaperUrls = LogoCatalog.wallpaperUrls;
        wallpaperUrls.clear();
        wallpaperUrls.addAll(Arrays.asList(AdDebugSetup.wallpaperUrls));

        // The editor's lists hold the catalogue entries in order, so a list position indexes the
        // array the holders read.
        fill(LogoCatalog.backgroundItems, LogoCatalog.primaryImages);
        fill(LogoCatalog.logoItems, LogoCatalog.primaryStickers);
        fill(LogoCatalog.logoShapes, LogoCatalog.secondaryStickers);
        fill(LogoCatalog.textureItems, LogoCatalog.textureImages);
        LogoCatalog.fontItems.clear();
        LogoCatalog.fontItems.addAll(Arrays.asList(LogoCatalog.fontNames));

        return null;
    }

    /**
     * Replaces the list's contents with the ids in array order, boxing each int.
     */
    private static void fill(ArrayList<Integer> items, int[] ids) {
        items.clear();
        for (int id : ids) {
            items.add(id);
        }
    }

    @Override
    public final void onPostExecute(String result) {
        // The check skips dismissal when the dialog has already been closed some other way.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
