package app.textstyle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import k3.BitmapUtils;
import k3.LogoCatalog;
import sticker.TextLogo;

/**
 * Holds the two colors shared by the fill and stroke listeners, and renders their gradient.
 */
public final class ColorPickerState
{
    public Activity activity;
    public int fillColor = Color.WHITE;
    public int strokeColor = Color.BLACK;
    public ColorSeekBar fillColorSeekBar;
    public ColorSeekBar strokeColorSeekBar;
    public ColorPickerState(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Re-renders the gradient from fillColor to strokeColor for whichever target
     * LogoCatalog.selectedTab names.
     */
    public void applyGradient()
    {
        try
        {
            // Target 1 recolors the logo image; a sticker gets the gradient over its own box (an
            // RGB_565 bitmap has no alpha, so no part of the box is masked).
            Bitmap b = LogoCatalog.selectedTab == 2
                    ? Bitmap.createBitmap(CreateLogo.stickerView.getCurrentSticker().getWidth(),
                            CreateLogo.stickerView.getCurrentSticker().getHeight(), Bitmap.Config.RGB_565)
                    : ((BitmapDrawable) CreateLogo.stickerBack.getDrawable()).getBitmap();
            b = BitmapUtils.applyGradient(b, fillColor, strokeColor);
            // 1 edits the logo image, 2 the selected sticker
            if(LogoCatalog.selectedTab == 1)
            {
                // Clears any tint first so it does not sit on top of the freshly colored bitmap.
                CreateLogo.stickerBack.setColorFilter(null);
                CreateLogo.stickerBack.setImageBitmap(b);
            }
            else if(LogoCatalog.selectedTab == 2)
            {
                ((TextLogo) CreateLogo.stickerView.getCurrentSticker()).setTexture(b);
                // The sticker view does not redraw by itself after setTexture, so it is invalidated by
                // hand.
                CreateLogo.stickerView.invalidate();
            }
        }
        catch(Exception ex)
        {
            Toast.makeText(activity, "Text not found", Toast.LENGTH_LONG).show();
        }
    }
}
