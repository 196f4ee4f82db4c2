/*
 * Drives the editor canvas under Robolectric through the editor's own buttons, dialogs and raw
 * touch events, then checks the stickers, their matrices and the background image. Each test first
 * prepares the home activity through Host, then builds a CreateLogo activity and reads its static
 * sticker view. Helpers add a text through the add-text dialog, add the first logo from the logo
 * list, and send single MotionEvents straight to the view's dispatchTouchEvent. Several assertions
 * compare mapped bounds before and after a gesture, so a move must shift them by exactly the
 * finger's offset and a flip must leave them unchanged.
 */
package editor;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.brarovan.a3dlogomaker.sticker.StickerView;
import com.bumptech.glide.Glide;
import com.ffgamers.logomaker.a3dlogomaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import nl.joery.animatedbottombar.AnimatedBottomBar;
import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.TextLogo;
import testutil.Host;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
    private CreateLogo activity;
    /**
     * Taken from CreateLogo's static field only after the activity is set up and settled.
     */
    private StickerView canvas;

    @Before
    public void setUp() throws Exception {
        Host.fresh();
        Host.home();
        activity = Robolectric.buildActivity(CreateLogo.class).setup().get();
        Host.settle();
        canvas = CreateLogo.stickerView;
    }

    @After
    public void tearDown() {
        // Glide.tearDown drops Glide's process-wide instance, so the next Robolectric test starts
        // a new one.
        Glide.tearDown();
    }

    @Test
    public void addTextDialogAddsSelectedBlackText() {
        ((AnimatedBottomBar) activity.findViewById(R.id.bottom_bar)).selectTabAt(2, false);
        // Cancelling comes first: text is typed but the negative button must add no sticker.
        typeText("Hello").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(canvas.stickers.isEmpty());

        AlertDialog dialog = typeText("Hello");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's dismissal is handled on the main looper, so it is idled before isShowing is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, canvas.stickers.size());
        TextLogo text = (TextLogo) canvas.stickers.get(0);
        assertEquals("Hello", text.text);
        assertSame(text, canvas.getCurrentSticker());
        // 40 sp in pixels, e.g. 80 px at a scaledDensity of 2; both the paint and the textSize
        // field must hold it, and the colour must be black.
        float size = 40 * activity.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(size, text.textPaint.getTextSize(), 0.01f);
        assertEquals(size, text.textSize, 0.01f);
        assertEquals(Color.BLACK, text.textPaint.getColor());
    }

    @Test
    public void touchSelectsAndMovesASticker() {
        Sticker logo = addLogo();
        RectF bounds = logo.getMappedBounds();
        // Adding a logo may already make it the handled sticker, so this is cleared so the down
        // event itself has to select it.
        canvas.handlingSticker = null;

        touch(MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY());
        assertSame(logo, canvas.getCurrentSticker());
        touch(MotionEvent.ACTION_MOVE, bounds.centerX() + 30, bounds.centerY() + 20);
        touch(MotionEvent.ACTION_UP, bounds.centerX() + 30, bounds.centerY() + 20);
        RectF moved = logo.getMappedBounds();
        // The saved bounds are shifted by the same (30, 20) as the finger, so equality means a
        // pure translation.
        bounds.offset(30, 20);
        assertEquals(bounds, moved);
    }

    @Test
    public void flipHandleFlipsInPlaceWithoutDraggingAndBack() {
        Sticker logo = addLogo();
        RectF bounds = logo.getMappedBounds();
        PointF handle = canvas.getFlipHandlePoint();
        // The press starts on the flip handle and then moves by (30, 20); the sticker must flip
        // but not follow the finger, so its bounds stay equal.
        touch(MotionEvent.ACTION_DOWN, handle.x, handle.y);
        touch(MotionEvent.ACTION_MOVE, handle.x + 30, handle.y + 20);
        touch(MotionEvent.ACTION_UP, handle.x + 30, handle.y + 20);
        assertTrue(logo.flippedHorizontally);
        // A negative MSCALE_X shows that the mirror is held in the matrix, not just in the flag.
        assertTrue(scaleX(logo) < 0);
        assertEquals(bounds, logo.getMappedBounds());

        // The handle point is read again after the flip; a plain tap there flips the sticker back,
        // again in place.
        tap(canvas.getFlipHandlePoint());
        assertFalse(logo.flippedHorizontally);
        assertTrue(scaleX(logo) > 0);
        assertEquals(bounds, logo.getMappedBounds());
    }

    @Test
    public void backgroundTapHidesAndShowsTheHandle() {
        Sticker logo = addLogo();
        PointF handle = canvas.getFlipHandlePoint();
        // A click on the background image hides the handles, so no flip point exists and a tap
        // where the handle was leaves the sticker unflipped.
        CreateLogo.stickerBack.performClick();
        assertTrue(canvas.handlesHidden);
        assertNull(canvas.getFlipHandlePoint());
        tap(handle);
        assertFalse(logo.flippedHorizontally);

        // A second click shows the handles again at the same point.
        CreateLogo.stickerBack.performClick();
        assertFalse(canvas.handlesHidden);
        assertEquals(handle, canvas.getFlipHandlePoint());
    }

    @Test
    public void resetClearsStickersAndBackground() {
        addLogo();
        // A colour filter is set first so the reset can be seen to clear it along with the
        // stickers and the background drawable.
        CreateLogo.stickerBack.setColorFilter(Color.RED);
        activity.findViewById(R.id.resetAll).performClick();
        assertTrue(canvas.stickers.isEmpty());
        assertNull(canvas.getCurrentSticker());
        assertNull(CreateLogo.stickerBack.getColorFilter());
        assertEquals(R.drawable.ic_transparent, shadowOf(CreateLogo.stickerBack.getDrawable()).getCreatedFromResId());
    }

    /**
     * Opens the add-text dialog, idles so it shows, and types into the EditText that sits as the
     * first child of the dialog's custom frame; no button is pressed, so each caller picks one.
     */
    private AlertDialog typeText(String value) {
        activity.findViewById(R.id.ic_add_new_text).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
        input.setText(value);
        return dialog;
    }

    private Sticker addLogo() {
        ((AnimatedBottomBar) activity.findViewById(R.id.bottom_bar)).selectTabAt(1, false);
        activity.findViewById(R.id.ic_loadLogos).performClick();
        RecyclerView logos = activity.findViewById(R.id.logorecylerView);
        // The list is measured and laid out by hand at 600 by 300 so that a view holder exists for
        // position 0 to be clicked.
        logos.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        logos.layout(0, 0, 600, 300);
        logos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyler_image).performClick();
        assertEquals(1, canvas.stickers.size());
        Sticker logo = canvas.stickers.get(0);
        assertTrue(logo instanceof DrawableSticker);
        // The new logo must be placed away from the left edge of the view, not at the origin.
        assertTrue(logo.getMappedBounds().left > 0);
        return logo;
    }

    /**
     * A down and an up at one point with no move in between.
     */
    private void tap(PointF point) {
        touch(MotionEvent.ACTION_DOWN, point.x, point.y);
        touch(MotionEvent.ACTION_UP, point.x, point.y);
    }

    private void touch(int action, float x, float y) {
        // Down time and event time are 0 and meta state is 0; the pooled event is recycled after
        // dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        canvas.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Reads MSCALE_X from the nine matrix values; for an unrotated sticker it turns negative after
     * a horizontal mirror.
     */
    private static float scaleX(Sticker sticker) {
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
