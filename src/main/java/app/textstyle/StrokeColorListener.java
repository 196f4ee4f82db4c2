package app.textstyle;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import com.brarovan.a3dlogomaker.activities.CreateLogo;

import colorpicker.OnValueChangeListener;
import sticker.TextLogo;
import k3.BitmapUtils;
import k3.LogoCatalog;

/**
 * Same flow as the fill listener, but stores the stroke color; both colors are passed on every
 * change, so each keeps the other's last value.
 */
public final class StrokeColorListener implements OnValueChangeListener
{
    public final ColorPickerState picker;

    public StrokeColorListener(ColorPickerState picker)
    {
        this.picker = picker;
    }

    @Override
    public void onValueChanged(int value)
    {
        picker.strokeColor = value;
        try
        {
            // Target 1 recolors the logo image; a sticker gets the gradient over its own box (an
            // RGB_565 bitmap has no alpha, so no part of the box is masked).
            Bitmap b = LogoCatalog.selectedTab == 2
                    ? Bitmap.createBitmap(CreateLogo.stickerView.getCurrentSticker().getWidth(),
                            CreateLogo.stickerView.getCurrentSticker().getHeight(), Bitmap.Config.RGB_565)
                    : ((BitmapDrawable) CreateLogo.stickerBack.getDrawable()).getBitmap();
            b = BitmapUtils.applyGradient(b, picker.fillColor, picker.strokeColor);
            // 1 edits the logo image, 2 the selected sticker
            if(LogoCatalog.selectedTab == 1)
            {
                // Drops any tint so only the regenerated bitmap's colors show.
                CreateLogo.stickerBack.setColorFilter(null);
                CreateLogo.stickerBack.setImageBitmap(b);
            }
            else if(LogoCatalog.selectedTab == 2)
            {
                ((TextLogo) CreateLogo.stickerView.getCurrentSticker()).setTexture(b);
                CreateLogo.stickerView.invalidate();
            }
        }
        catch(Exception ex)
        {
            Toast.makeText(picker.activity, "Text not found", Toast.LENGTH_LONG).show();
        }
    }
}
