/*
 * Produces derived bitmaps with canvas drawing: a vertical gradient masked to a source image's
 * shape, a fixed 1024 by 1024 rescale, and a rounded-corner copy shown in an ImageView. The
 * rounded-corner path reads the shared static sourceBitmap, so a caller must assign it before
 * calling showRoundedBitmap.
 */
package k3;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

public final class BitmapUtils {
    /**
     * Input for showRoundedBitmap; if it is null, that call fails on its first line.
     */
    public static Bitmap sourceBitmap;

    public static Bitmap applyGradient(Bitmap source, int colorFrom, int colorTo) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);

        Paint paint = new Paint();
        LinearGradient shader = new LinearGradient(0, 0, 0, height, colorFrom, colorTo,
                Shader.TileMode.REPEAT);
        paint.setShader(shader);
        // SRC_IN keeps the gradient only where the copied source has alpha, so the result takes
        // the source's outline with colorFrom at the top and colorTo at the bottom.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, width, height, paint);

        return result;
    }

    public static Bitmap resizeTo1024(Bitmap bitmap) {
        int size = 1024;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Width and height scale independently, so the aspect ratio is not kept: a 512 by 256
        // bitmap gets factors 2.0 and 4.0 and comes out 1024 by 1024.
        float scaleWidth = ((float) size) / width;
        float scaleHeight = ((float) size) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    public static void showRoundedBitmap(final ImageView imageView, int corner) {
        final Bitmap output = Bitmap.createBitmap(sourceBitmap.getWidth(),
                sourceBitmap.getHeight(), sourceBitmap.getConfig());
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        final RectF rectF = new RectF(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // The shader paints source pixels only inside the rounded rectangle, using corner as both
        // the x and the y radius, and the corners of the new output bitmap are left untouched.
        canvas.drawRoundRect(rectF, corner, corner, paint);

        imageView.setImageBitmap(output);
    }
}
