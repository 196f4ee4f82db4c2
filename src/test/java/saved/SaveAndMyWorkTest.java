/*
 * Drives the logo editor's save panel and the saved-logos screen end to end under Robolectric,
 * using the shadow MediaStore. Saves are checked through rows under "Pictures/3DLogo", the toast
 * text, the stream close and, before API 29, a file in "FF LOGO". The My Work tests insert image
 * rows themselves, then check the grid, the preview, the shared Uri and the share chooser. Static
 * state in LogoCatalog, SavedActivity and Glide outlives a test, so setUp clears it and tearDown
 * drops Glide.
 */
package saved;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.brarovan.a3dlogomaker.activities.SavedActivity;
import com.ffgamers.logomaker.a3dlogomaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import k3.LogoCatalog;
import nl.joery.animatedbottombar.AnimatedBottomBar;
import testutil.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveAndMyWorkTest {
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        // Static lists and fields outlive a test, so leftovers from a previous one are cleared.
        LogoCatalog.savedImagePaths.clear();
        SavedActivity.sharedImageUri = null;
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Host.fresh();
        Host.home();
    }

    @After
    public void tearDown() {
        // Drops the Glide singleton so the next test builds one against its own application.
        com.bumptech.glide.Glide.tearDown();
    }

    private CreateLogo editorOnSavePanel() throws Exception {
        CreateLogo editor = Robolectric.buildActivity(CreateLogo.class).setup().get();
        Host.settle();
        ((AnimatedBottomBar) editor.findViewById(R.id.bottom_bar)).selectTabAt(3, false);
        return editor;
    }

    private List<Uri> logoRows() {
        List<Uri> uris = new ArrayList<>();
        try (Cursor c = resolver.query(IMAGES, new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            while (c.moveToNext()) {
                // Normalizes the stored path to end in a single slash. "Pictures/3DLogo" and
                // "Pictures/3DLogo/" both become "Pictures/3DLogo/", while "Pictures/3DLogoOld/"
                // and "DCIM/Camera/" do not match.
                if ((c.getString(1) + "/").replace("//", "/").equals("Pictures/3DLogo/")) {
                    uris.add(ContentUris.withAppendedId(IMAGES, c.getLong(0)));
                }
            }
        }
        return uris;
    }

    private void assertSaved(CreateLogo editor, int id) throws Exception {
        editor.findViewById(id).performClick();
        Host.settle();
        List<Uri> rows = logoRows();
        // Exactly one new row must exist, and it must hold image bytes.
        assertEquals(1, rows.size());
        try (InputStream in = resolver.openInputStream(rows.get(0))) {
            assertTrue(in.readAllBytes().length > 0);
        }
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Creates an image row in the given relative folder, fills it with the bg_1 drawable's bytes
     * and returns its DATA path. That path is what the app later lists and parses into a Uri.
     */
    private String insert(String folder) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Logo_.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        Uri uri = resolver.insert(IMAGES, values);
        try (OutputStream out = resolver.openOutputStream(uri);
             InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.bg_1)) {
            out.write(in.readAllBytes());
        }
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private SavedActivity myWork() throws Exception {
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        Host.settle();
        RecyclerView grid = activity.findViewById(R.id.saveView);
        // A layout pass is needed so the RecyclerView creates child views and
        // findViewHolderForAdapterPosition returns holders.
        grid.measure(0, 0);
        grid.layout(0, 0, 320, 200);
        return activity;
    }

    @Test
    public void pngSaveWritesAnImageAndGivesEBack() throws Exception {
        CreateLogo editor = editorOnSavePanel();
        // handlesHidden is false before a png save and is false again afterwards.
        assertFalse(CreateLogo.stickerView.handlesHidden);
        assertSaved(editor, R.id.png);
        assertFalse(CreateLogo.stickerView.handlesHidden);
    }

    @Test
    public void jpgSaveWritesAnImageAndKeepsEOn() throws Exception {
        assertSaved(editorOnSavePanel(), R.id.jpg);
        // Unlike png, a jpg save leaves handlesHidden set.
        assertTrue(CreateLogo.stickerView.handlesHidden);
    }

    @Test
    public void saveClosesTheImageStream() throws Exception {
        CreateLogo editor = editorOnSavePanel();
        ContentValues probe = new ContentValues();
        probe.put(MediaStore.MediaColumns.DISPLAY_NAME, "probe.jpg");
        // The probe row reveals the current id, so the save's own row is predicted as the next id.
        // An output stream that records its close is registered there.
        long next = ContentUris.parseId(resolver.insert(IMAGES, probe)) + 1;
        boolean[] closed = {false};
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(IMAGES, next), new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        editor.findViewById(R.id.png).performClick();
        Host.settle();
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(closed[0]);
    }

    @Test
    public void saveBeforeApi29WritesAFileInItsFolder() throws Exception {
        CreateLogo editor = editorOnSavePanel();
        int sdk = Build.VERSION.SDK_INT;
        // Forces the pre-API-29 branch. The finally block restores the real value even if the
        // click throws, so later tests see the right SDK.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            editor.findViewById(R.id.jpg).performClick();
            Host.settle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        // That branch writes a plain file into "FF LOGO" under external storage instead of a
        // MediaStore row.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "FF LOGO").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void myWorkListsTheSavedLogosInAFiveColumnGrid() throws Exception {
        String first = insert("Pictures/3DLogo");
        String second = insert("Pictures/3DLogo");
        // These two rows sit outside "Pictures/3DLogo" and must not be listed; the two matching
        // paths are expected in insertion order.
        insert("DCIM/Camera");
        insert("Pictures/3DLogoOld");
        RecyclerView grid = myWork().findViewById(R.id.saveView);
        assertEquals(Arrays.asList(first, second), LogoCatalog.savedImagePaths);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tappingASavedLogoPreviewsItAndSharesIt() throws Exception {
        insert("Pictures/3DLogo");
        String path = insert("Pictures/3DLogo");
        SavedActivity activity = myWork();
        RecyclerView grid = activity.findViewById(R.id.saveView);
        ImageView preview = activity.findViewById(R.id.saveImage);
        assertNull(preview.getDrawable());
        // Position 1 is the second inserted row, so the shared Uri must be its parsed path.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemadded).performClick();
        Host.settle();
        assertNotNull(preview.getDrawable());
        assertEquals(Uri.parse(path), SavedActivity.sharedImageUri);
    }

    @Test
    public void shareOpensTheChooserWithTheTappedLogo() throws Exception {
        insert("Pictures/3DLogo");
        SavedActivity activity = myWork();
        RecyclerView grid = activity.findViewById(R.id.saveView);
        // A tile is tapped first so sharedImageUri is set before the share button reads it.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemadded).performClick();
        activity.findViewById(R.id.share_logo).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(SavedActivity.sharedImageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNotNull(SavedActivity.sharedImageUri);
    }

    @Test
    public void backFinishesMyWork() throws Exception {
        SavedActivity activity = myWork();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
