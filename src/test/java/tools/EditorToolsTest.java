/*
 * Drives the logo editor under Robolectric and checks what each tool does to the background image,
 * the border drawn around the sticker area, or the selected sticker. Each test starts from setup,
 * which resets the static choices held on LogoCatalog, adds one image to the media store, starts
 * home and then the editor, and waits for background work to finish. The tests then select
 * bottom-bar panels, tap tool buttons and list items, move seek bars, or touch the colour bars.
 * They read the results from the static CreateLogo.stickerView and CreateLogo.stickerBack. Because
 * these statics and LogoCatalog outlive each activity, the reset in setup and Glide's teardown
 * afterwards keep the tests independent.
 */
package tools;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.bumptech.glide.Glide;
import com.ffgamers.logomaker.a3dlogomaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;

import adapters.GalleryAdapter;
import k3.LogoCatalog;
import k3.TextInputOkListener;
import nl.joery.animatedbottombar.AnimatedBottomBar;
import sticker.DrawableSticker;
import sticker.TextLogo;
import testutil.Host;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {
    /**
     * The editor built fresh for each test; every helper looks its views up here.
     */
    private CreateLogo a;

    @Before
    public void start() throws Exception {
        // Statics survive from the previous test, so the shared tab and online choices are put
        // back before any activity starts.
        Host.fresh();
        // The chained assignment sets all four border values to 0, which undoes the sliders moved
        // in the border tests.
        LogoCatalog.borderWidth = LogoCatalog.borderDashWidth = LogoCatalog.borderDashGap = LogoCatalog.borderRadius = 0;
        // Cleared so that the gallery list holds only the image inserted below; the gallery tests
        // expect exactly one entry.
        LogoCatalog.galleryPaths.clear();
        // Home is started first, as on a real launch, before the editor is opened on top of it.
        Host.home();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "pic.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Test");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Adds one image row to the media store so that the gallery lists have something to show.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // setup() takes the editor through create, start and resume.
        a = Robolectric.buildActivity(CreateLogo.class).setup().get();
        // Lets Glide and AsyncTask work started by the editor finish before the test body runs.
        Host.settle();
    }

    @After
    public void end() {
        // Releases the Glide singleton so that no loads or caches carry over into the next test.
        Glide.tearDown();
    }

    /**
     * Switches panels without animation; in these tests 1 opens the logo tools and 2 the text
     * tools. Idling runs any work the switch posted to the main thread.
     */
    private void panel(int i) {
        ((AnimatedBottomBar) a.findViewById(R.id.bottom_bar)).selectTabAt(i, false);
        shadowOf(getMainLooper()).idle();
    }

    private View item(int recycler, int i) {
        RecyclerView list = a.findViewById(recycler);
        // Idling first lets the list lay out and bind. findViewHolderForAdapterPosition returns
        // null for a position that is not bound, and this line would then throw.
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Calls the add-text dialog's OK handler directly with an empty EditText, so no dialog is
     * shown. The cast assumes the handler leaves a TextLogo as the current sticker.
     */
    private TextLogo addText() {
        new TextInputOkListener(a, new EditText(a)).onClick(new Dialog(a), 0);
        return (TextLogo) CreateLogo.stickerView.getCurrentSticker();
    }

    /**
     * Opens the logo panel, picks a list with the given button (logos or shapes), and taps item i
     * of that list.
     */
    private DrawableSticker addLogo(int tab, int i) {
        panel(1);
        click(tab);
        item(R.id.logorecylerView, i).performClick();
        return (DrawableSticker) CreateLogo.stickerView.getCurrentSticker();
    }

    /**
     * setProgress runs the bar's change listener with fromUser false, with no touch involved.
     */
    private void seek(int id, int p) {
        ((SeekBar) a.findViewById(id)).setProgress(p);
    }

    /**
     * A single ACTION_DOWN at fraction f of the width and half the height. The colour bars pick a
     * colour by x position, so on a 700 px bar an f of 2/7 touches at x = 200.
     */
    private void touch(int id, float f) {
        View bar = a.findViewById(id);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() * f, bar.getHeight() / 2f, 0));
    }

    /**
     * Assumes the background view always holds a BitmapDrawable.
     */
    private Bitmap background() {
        return ((BitmapDrawable) CreateLogo.stickerBack.getDrawable()).getBitmap();
    }

    private int[] colors() {
        return a.getResources().getIntArray(R.array.material_colors);
    }

    /**
     * Robolectric's drawable shadow records the resource a drawable was loaded from, so it can be
     * matched against the catalogue arrays.
     */
    private static int resId(DrawableSticker s) {
        return shadowOf(s.drawable).getCreatedFromResId();
    }

    /**
     * The border's stroke paint is a private field of GradientDrawable, so it is read by
     * reflection to check its width, colour and dash.
     */
    private static Paint stroke() {
        return ReflectionHelpers.getField(CreateLogo.stickerView.getBackground(), "mStrokePaint");
    }

    @Test
    public void templateBecomesNewSquareBackground() {
        // A tint is set first so that the test can show that choosing a template removes it.
        CreateLogo.stickerBack.setColorFilter(Color.GREEN);
        Bitmap old = background();
        click(R.id.ic_templates);
        item(R.id.bgItemsRecylerview, 1).performClick();
        assertNotSame(old, background());
        // Templates are expected as 1024 by 1024 bitmaps.
        assertEquals(1024, background().getWidth());
        assertEquals(1024, background().getHeight());
        assertNull(CreateLogo.stickerBack.getColorFilter());
    }

    @Test
    public void colourSwatchTintsBackground() {
        click(R.id.bg_color_picker);
        item(R.id.bgItemsRecylerview, 3).performClick();
        // PorterDuffColorFilter equality compares both the colour and the mode, so this checks the
        // SRC_ATOP tint with swatch 3.
        assertEquals(new PorterDuffColorFilter(colors()[3], PorterDuff.Mode.SRC_ATOP), CreateLogo.stickerBack.getColorFilter());
    }

    @Test
    public void gradientBarsRedrawBackground() {
        click(R.id.ic_templates);
        // A template is chosen first so the background starts from a known bitmap, and each bar
        // touch must replace it.
        item(R.id.bgItemsRecylerview, 0).performClick();
        click(R.id.bg_gradient_picker);
        assertEquals(View.VISIBLE, a.findViewById(R.id.gradient_Layout).getVisibility());
        Bitmap template = background();
        touch(R.id.color1_seekbar, 2 / 7f);
        Bitmap first = background();
        assertNotSame(template, first);
        touch(R.id.color2_seekbar, 5 / 7f);
        assertNotSame(first, background());
        assertEquals(1024, background().getWidth());
        assertNull(CreateLogo.stickerBack.getColorFilter());
    }

    @Test
    public void gradientBarsTextureSelectedTextInStickerMode() {
        click(R.id.bg_gradient_picker);
        // With the text colour tool open on a text sticker, the gradient bars are expected to
        // texture the text and leave the background alone.
        panel(2);
        TextLogo t = addText();
        click(R.id.ic_text_color);
        panel(0);
        Bitmap old = background();
        for (int bar : new int[]{R.id.color1_seekbar, R.id.color2_seekbar}) {
            // The shader is cleared before each bar so that the check sees a shader made by that
            // bar, not one left by the previous bar.
            t.textPaint.setShader(null);
            touch(bar, 0.5f);
            assertTrue(t.textPaint.getShader() instanceof BitmapShader);
            Bitmap texture = ReflectionHelpers.getField(t.textPaint.getShader(), "mBitmap");
            // The texture bitmap is expected to match the sticker's size.
            assertEquals(t.getWidth(), texture.getWidth());
            assertEquals(t.getHeight(), texture.getHeight());
        }
        assertSame(old, background());
    }

    @Test
    public void gradientBarsInStickerModeWithoutTextOnlyShowToast() {
        click(R.id.bg_gradient_picker);
        Bitmap old = background();
        // Forcing tab 2 puts the gradient bars into sticker mode while no text exists.
        LogoCatalog.selectedTab = 2;
        touch(R.id.color1_seekbar, 0.5f);
        assertEquals("Text not found", ShadowToast.getTextOfLatestToast());
        DrawableSticker s = addLogo(R.id.ic_loadLogos, 0);
        panel(0);
        // Forced again after the panel switches, so the second bar is also tried in sticker mode,
        // this time with only a logo selected.
        LogoCatalog.selectedTab = 2;
        // Clears the first toast so that the next check cannot pass on the old message.
        ShadowToast.reset();
        touch(R.id.color2_seekbar, 0.5f);
        assertEquals("Text not found", ShadowToast.getTextOfLatestToast());
        assertSame(old, background());
        assertNull(s.drawable.getColorFilter());
    }

    @Test
    public void opacityAndBorderSliders() {
        click(R.id.ic_bg_opacity);
        assertEquals(View.VISIBLE, a.findViewById(R.id.setting_layout_bg).getVisibility());
        seek(R.id.bgOpacitySeek, 100);
        assertEquals(100, CreateLogo.stickerBack.getImageAlpha());
        seek(R.id.borderstrokeSeek, 7);
        seek(R.id.bordersizeSeek, 5);
        seek(R.id.bordergapsSeek, 3);
        seek(R.id.borderroundSeek, 9);
        // A touch at 1/7 of the stroke colour bar is expected to give Color.RED.
        touch(R.id.stroke_color_seek, 1 / 7f);
        assertEquals(7, LogoCatalog.borderWidth);
        assertEquals(5, LogoCatalog.borderDashWidth);
        assertEquals(3, LogoCatalog.borderDashGap);
        assertEquals(9, LogoCatalog.borderRadius);
        assertEquals(Color.RED, LogoCatalog.borderColor);
        GradientDrawable border = (GradientDrawable) CreateLogo.stickerView.getBackground();
        assertEquals(9f, border.getCornerRadius(), 0f);
        assertEquals(7f, stroke().getStrokeWidth(), 0f);
        assertEquals(Color.RED, stroke().getColor());
        assertTrue(stroke().getPathEffect() instanceof DashPathEffect);
        // Tapping the tool again is expected to put the image back to full alpha (255) while the
        // border sliders keep their values.
        click(R.id.ic_bg_opacity);
        assertEquals(255, CreateLogo.stickerBack.getImageAlpha());
        assertEquals(7, ((SeekBar) a.findViewById(R.id.borderstrokeSeek)).getProgress());
    }

    @Test
    public void colourListRecoloursBorderInStickerMode() {
        click(R.id.ic_bg_opacity);
        // A border width is set first so that there is a stroke to recolour.
        seek(R.id.borderstrokeSeek, 4);
        click(R.id.bg_color_picker);
        // In sticker mode a swatch is expected to recolour the border instead of tinting the
        // background.
        LogoCatalog.selectedTab = 2;
        item(R.id.bgItemsRecylerview, 2).performClick();
        assertEquals(colors()[2], LogoCatalog.borderColor);
        assertEquals(colors()[2], stroke().getColor());
        assertEquals(4f, stroke().getStrokeWidth(), 0f);
        assertNull(CreateLogo.stickerBack.getColorFilter());
    }

    @Test
    public void galleryImageBecomesBackground() {
        click(R.id.upload_new);
        RecyclerView list = a.findViewById(R.id.bgItemsRecylerview);
        // The adapter is expected to hold the shared LogoCatalog.galleryPaths list itself, filled
        // from the one row inserted in setup.
        assertEquals(LogoCatalog.galleryPaths, ((GalleryAdapter) list.getAdapter()).items);
        assertEquals(1, list.getAdapter().getItemCount());
        CreateLogo.stickerBack.setColorFilter(Color.GREEN);
        Bitmap old = background();
        item(R.id.bgItemsRecylerview, 0).performClick();
        assertNotSame(old, background());
        assertEquals(1024, background().getHeight());
        assertNull(CreateLogo.stickerBack.getColorFilter());
    }

    @Test
    public void galleryImageBecomesSticker() {
        panel(1);
        click(R.id.upload_new_logo);
        RecyclerView list = a.findViewById(R.id.logorecylerView);
        assertEquals(LogoCatalog.galleryPaths, ((GalleryAdapter) list.getAdapter()).items);
        // Opening the sticker gallery is expected to switch the shared tab to 2.
        assertEquals(2, LogoCatalog.selectedTab);
        item(R.id.logorecylerView, 0).performClick();
        assertEquals(1, CreateLogo.stickerView.stickers.size());
        assertTrue(((DrawableSticker) CreateLogo.stickerView.getCurrentSticker()).drawable instanceof BitmapDrawable);
    }

    @Test
    public void logoListAddsLogoSticker() {
        DrawableSticker s = addLogo(R.id.ic_loadLogos, 1);
        assertEquals(LogoCatalog.primaryStickers[1], resId(s));
        assertEquals(1, CreateLogo.stickerView.stickers.size());
    }

    @Test
    public void shapeListAddsShapeSticker() {
        DrawableSticker s = addLogo(R.id.ic_logo_shape, 2);
        assertEquals(2, LogoCatalog.selectedTab);
        assertEquals(LogoCatalog.secondaryStickers[2], resId(s));
    }

    @Test
    public void logoColourFillsSelectedLogo() {
        DrawableSticker s = addLogo(R.id.ic_loadLogos, 0);
        click(R.id.ic_logo_colors);
        item(R.id.logorecylerView, 4).performClick();
        ColorMatrix m = new ColorMatrix();
        ((ColorMatrixColorFilter) s.drawable.getColorFilter()).getColorMatrix(m);
        int c = colors()[4];
        float[] v = m.getArray();
        assertEquals(Color.red(c), v[4], 0f);
        assertEquals(Color.green(c), v[9], 0f);
        assertEquals(Color.blue(c), v[14], 0f);
        assertEquals(1f, v[18], 0f);
        // assertSame shows the logo was recoloured in place, not replaced.
        assertSame(s, CreateLogo.stickerView.stickers.get(0));
    }

    @Test
    public void logoOpacitySetsStickerAlpha() {
        panel(1);
        // The opacity tool is tapped once before any logo exists and again after one is added; the
        // settings layout is checked only after the second tap.
        click(R.id.ic_logo_opacity);
        DrawableSticker s = addLogo(R.id.ic_loadLogos, 0);
        click(R.id.ic_logo_opacity);
        assertEquals(View.VISIBLE, a.findViewById(R.id.setting_logo_layout).getVisibility());
        seek(R.id.logoOpacitySeek, 80);
        assertEquals(80, s.drawable.getAlpha());
    }

    @Test
    public void logoColourLeavesSelectedTextAlone() {
        panel(2);
        TextLogo t = addText();
        panel(1);
        click(R.id.ic_logo_colors);
        item(R.id.logorecylerView, 3).performClick();
        // A text sticker is expected to keep its default black and to get no toast from the logo
        // colours.
        assertEquals(Color.BLACK, t.textPaint.getColor());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void fontSetsTypefaceOfTextFromDialog() {
        panel(2);
        click(R.id.ic_add_new_text);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Logo");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button click before the new sticker is read.
        shadowOf(getMainLooper()).idle();
        TextLogo t = (TextLogo) CreateLogo.stickerView.getCurrentSticker();
        assertEquals("Logo", t.text);
        Typeface old = t.textPaint.getTypeface();
        click(R.id.ic_add_fontsimple);
        item(R.id.textrecylerview, 1).performClick();
        assertNotNull(t.textPaint.getTypeface());
        assertNotSame(old, t.textPaint.getTypeface());
    }

    @Test
    public void textColourReplacesFill() {
        panel(2);
        TextLogo t = addText();
        // A gradient is preset so the test can show that a solid swatch removes the shader.
        t.textPaint.setShader(new LinearGradient(0, 0, 0, 1, Color.RED, Color.BLUE, Shader.TileMode.CLAMP));
        click(R.id.ic_text_color);
        assertEquals(2, LogoCatalog.selectedTab);
        item(R.id.textrecylerview, 5).performClick();
        assertEquals(colors()[5], t.textPaint.getColor());
        assertNull(t.textPaint.getShader());
    }

    @Test
    public void textureFillsText() {
        panel(2);
        TextLogo t = addText();
        click(R.id.ic_text_texture);
        item(R.id.textrecylerview, 2).performClick();
        assertTrue(t.textPaint.getShader() instanceof BitmapShader);
    }

    @Test
    public void textSettingsOpacityStrokeAndSpacing() {
        panel(2);
        TextLogo t = addText();
        click(R.id.ic_text_setting);
        assertEquals(View.VISIBLE, a.findViewById(R.id.textsettingscrol).getVisibility());
        seek(R.id.textOpacity, 120);
        assertEquals(120, t.textPaint.getAlpha());
        seek(R.id.strokeSize, 6);
        seek(R.id.strokMiter, 4);
        assertEquals(Paint.Style.STROKE, t.textPaint.getStyle());
        assertEquals(6f, t.textPaint.getStrokeWidth(), 0f);
        // Style is reset to FILL to show that the stroke colour bar switches STROKE back on and
        // keeps the width of 6.
        t.textPaint.setStyle(Paint.Style.FILL);
        touch(R.id.strokeColors, 0.5f);
        assertEquals(Paint.Style.STROKE, t.textPaint.getStyle());
        assertEquals(6f, t.textPaint.getStrokeWidth(), 0f);
        seek(R.id.spaceseek, 15);
        // Spacing is expected to be the progress divided by 10, so 15 gives 1.5.
        assertEquals(1.5f, t.textPaint.getLetterSpacing(), 1e-6f);
    }

    @Test
    public void textSettingsShadowBothWays() {
        panel(2);
        TextLogo t = addText();
        click(R.id.ic_text_setting);
        ShadowPaint p = shadowOf(t.textPaint);
        seek(R.id.xseek, 5);
        seek(R.id.yseek, 3);
        seek(R.id.zseek, 2);
        assertEquals(5f, p.getShadowRadius(), 0f);
        assertEquals(3f, p.getShadowDx(), 0f);
        assertEquals(2f, p.getShadowDy(), 0f);
        // The m bars are expected to set the radius as given and negate the offsets: 6 gives -6
        // and 7 gives -7.
        seek(R.id.mxseek, 4);
        seek(R.id.myseek, 6);
        seek(R.id.mzseek, 7);
        assertEquals(4f, p.getShadowRadius(), 0f);
        assertEquals(-6f, p.getShadowDx(), 0f);
        assertEquals(-7f, p.getShadowDy(), 0f);
        touch(R.id.shadowcolor, 1 / 7f);
        assertEquals(Color.RED, p.getShadowColor());
        // Picking a shadow colour is expected to keep the radius set earlier.
        assertEquals(4f, p.getShadowRadius(), 0f);
    }

    @Test
    public void textSettingsStylesAndGradient() {
        panel(2);
        TextLogo t = addText();
        click(R.id.ic_text_setting);
        click(R.id.bold);
        assertEquals(Typeface.BOLD, t.textPaint.getTypeface().getStyle());
        click(R.id.itelic);
        // Italic is expected to replace bold, not to combine with it.
        assertEquals(Typeface.ITALIC, t.textPaint.getTypeface().getStyle());
        click(R.id.underline);
        assertTrue(t.textPaint.isUnderlineText());
        // A second tap on underline is expected to switch it back off.
        click(R.id.underline);
        assertFalse(t.textPaint.isUnderlineText());
        click(R.id.strikethrow);
        assertTrue(t.textPaint.isStrikeThruText());
        touch(R.id.gra1_seekbar, 0.5f);
        Shader first = t.textPaint.getShader();
        assertTrue(first instanceof LinearGradient);
        touch(R.id.gra2_seekbar, 0.2f);
        assertTrue(t.textPaint.getShader() instanceof LinearGradient);
        // Each gradient bar is expected to build a new LinearGradient, not to change the old one.
        assertNotSame(first, t.textPaint.getShader());
    }

    @Test
    public void textToolsOnImageOnlyShowToast() {
        // With only a logo selected, each text tool is expected to show a toast and leave the logo
        // and the sticker count unchanged.
        DrawableSticker s = addLogo(R.id.ic_loadLogos, 0);
        panel(2);
        click(R.id.ic_add_fontsimple);
        item(R.id.textrecylerview, 0).performClick();
        assertEquals("Sorry! Text not found", ShadowToast.getTextOfLatestToast());
        click(R.id.ic_text_color);
        item(R.id.textrecylerview, 0).performClick();
        assertEquals("Cant Aplly on Image", ShadowToast.getTextOfLatestToast());
        click(R.id.ic_text_setting);
        click(R.id.bold);
        assertEquals("Text not found", ShadowToast.getTextOfLatestToast());
        assertNull(s.drawable.getColorFilter());
        assertEquals(1, CreateLogo.stickerView.stickers.size());
    }
}
