package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker. After changing the text or the paint's size or typeface, call updateLayout().
 */
public class TextLogo extends Sticker {
    public final Context context;
    public String text = "";
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public float textSize;
    private StaticLayout layout;

    public TextLogo(Context context) {
        this.context = context;
        // Starts at the paint's default size. updateLayout() reads the paint's size, not this
        // field.
        textSize = textPaint.getTextSize();
        updateLayout();
    }

    /** Lays the text out again at the paint's current size, as wide as its widest line. */
    public void updateLayout() {
        // A null text is laid out as empty, so getWidth() and getHeight() stay defined.
        String value = text == null ? "" : text;
        float width = 0;
        for (String line : value.split("\n", -1)) {
            // The widest line sets the width. For example, lines measuring 120.3 and 80 px give
            // 120.3.
            width = Math.max(width, textPaint.measureText(line));
        }
        // Rounding up keeps the widest line from wrapping (120.3 becomes 121). The minimum of 1
        // gives empty text a positive width.
        layout = StaticLayout.Builder
                .obtain(value, 0, value.length(), textPaint, Math.max(1, (int) Math.ceil(width)))
                .build();
    }

    /** Fills the text with the bitmap, repeated both ways. */
    public void setTexture(Bitmap bitmap) {
        // A shader overrides the paint colour for the fill. Size is unchanged, so the layout need
        // not be rebuilt.
        textPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }

    @Override
    public void setOpacity(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void draw(Canvas canvas) {
        // save/restore keeps the sticker's matrix from applying to anything drawn on the canvas
        // afterwards.
        canvas.save();
        canvas.concat(matrix);
        layout.draw(canvas);
        canvas.restore();
    }
}
