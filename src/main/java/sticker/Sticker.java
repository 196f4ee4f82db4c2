package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * An item on the editor canvas, placed by its matrix. Local coordinates run from (0, 0) to
 * (getWidth(), getHeight()).
 */
public abstract class Sticker {
    /**
     * Placement, scale, rotation and flips all live in this matrix; contains() and
     * getMappedBounds() read it directly.
     */
    public final Matrix matrix = new Matrix();
    public boolean flippedHorizontally;
    public boolean flippedVertically;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Sets the opacity, 0 (transparent) to 255 (opaque). */
    public abstract void setOpacity(int alpha);

    /** Draws the sticker through its matrix. */
    public abstract void draw(Canvas canvas);

    /** Returns the sticker's bounds in view coordinates. */
    public RectF getMappedBounds() {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        // mapRect returns the axis-aligned box around the mapped corners, so a rotated sticker's
        // bounds are larger than the sticker itself.
        matrix.mapRect(bounds);
        return bounds;
    }

    /** Whether the view point (x, y) lies on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted (for example zero scale) squashes the sticker flat, so
        // no point counts as on it.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Edges count as inside, so a touch exactly on the border still hits.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
