package f3;

import android.graphics.Bitmap;

/**
 * A catalogue entry drawn from a resource, with the bitmap made from it.
 */
public final class BitmapItem {
    public final int resId;
    /**
     * Made from resId, so the item can be shown without decoding again.
     */
    public final Bitmap bitmap;

    public BitmapItem(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }
}
