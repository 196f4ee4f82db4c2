/*
 * Checks the sizes and pixel format of the bitmaps that BitmapUtils produces: a gradient over a
 * source, a 1024 square resize, and a rounded copy shown in an ImageView.
 */
package logic;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import k3.BitmapUtils;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {
    /**
     * RGB_565 on purpose, so the ARGB_8888 result shows the gradient converts the format.
     */
    private final Bitmap source = Bitmap.createBitmap(512, 256, Bitmap.Config.RGB_565);

    @Test
    public void gradientKeepsSizeInArgb() {
        Bitmap result = BitmapUtils.applyGradient(source, Color.RED, Color.BLUE);
        assertEquals(512, result.getWidth());
        assertEquals(256, result.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, result.getConfig());
    }

    @Test
    public void resizesToSquare1024() {
        Bitmap result = BitmapUtils.resizeTo1024(source);
        assertEquals(1024, result.getWidth());
        assertEquals(1024, result.getHeight());
    }

    @Test
    public void showsRoundedCopyOfSourceSize() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // showRoundedBitmap takes its input from this static field, so it is set before the call.
        BitmapUtils.sourceBitmap = source;
        BitmapUtils.showRoundedBitmap(view, 20);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertNotSame(source, shown);
        assertEquals(512, shown.getWidth());
        assertEquals(256, shown.getHeight());
    }
}
