/*
 * Holds the text-styling state shared by the styling listeners and applies it to the sticker
 * selected in CreateLogo.stickerView. Listeners write a field, then call applyGradient,
 * applyShadow or applyStroke. These read the stored values, set them on the sticker's text paint
 * and invalidate the view so it redraws. onProgressChanged does the same for the seek bar fields
 * and matches bars by identity, so a bar not assigned to any field is ignored. Every apply step
 * catches any exception and shows a toast instead.
 */
package app.textstyle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.SeekBar;
import android.widget.Toast;

import com.brarovan.a3dlogomaker.activities.CreateLogo;

import sticker.TextLogo;

public final class TextStyleEditor implements SeekBar.OnSeekBarChangeListener
{
    public Context context;
    public Activity activity;
    public SeekBar opacitySeekBar;
    public SeekBar strokeWidthSeekBar;
    public SeekBar strokeMiterSeekBar;
    public SeekBar shadowRadiusSeekBar;
    public SeekBar shadowDxSeekBar;
    public SeekBar shadowDySeekBar;
    public SeekBar shadowRadiusInvSeekBar;
    public SeekBar shadowDxInvSeekBar;
    public SeekBar shadowDyInvSeekBar;
    public SeekBar letterSpacingSeekBar;
    /**
     * Ends of the vertical text gradient. They stay black to blue until a gradient color listener
     * changes them.
     */
    public int gradientStartColor = Color.BLACK;
    public int gradientEndColor = Color.BLUE;
    public Paint.Style strokeStyle = Paint.Style.STROKE;
    /**
     * Width and miter come straight from seek bar progress.
     */
    public int strokeWidth = 0;
    public int strokeMiter = 0;
    /**
     * The shadow is kept as a whole, so changing only dx reapplies the other three values
     * unchanged. dx and dy turn negative through the Inv bars.
     */
    public int shadowRadius = 0;
    public int shadowDx = 0;
    public int shadowDy = 0;
    public int shadowColor = Color.BLACK;
    /**
     * Last values written by the underline and strikethrough listeners, which take them from the
     * sticker's own paint.
     */
    public boolean underlined = false;
    public boolean strikeThru = false;

    public TextStyleEditor(Context context, Activity activity)
    {
        this.context = context;
        this.activity = activity;
    }

    public void applyGradient()
    {
        try
        {
            TextLogo logo = (TextLogo)CreateLogo.stickerView.getCurrentSticker();
            // vertical gradient over the height of the text
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, logo.textPaint.getTextSize(),
                    gradientStartColor, gradientEndColor, Shader.TileMode.REPEAT);
            // This shader replaces any earlier one. With REPEAT at text size 48, the colors run
            // from start to end over 48 units of y and then restart.
            logo.textPaint.setShader(gradient);
            CreateLogo.stickerView.invalidate();
        }
        catch(Exception ex)
        {
            Toast.makeText(context, "Text not found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets one shadow layer on the text paint and replaces the previous one. On Android a radius
     * of 0 removes the shadow layer.
     */
    public void applyShadow(int radius, int dx, int dy, int color)
    {
        try
        {
            ((TextLogo)CreateLogo.stickerView.getCurrentSticker()).textPaint.setShadowLayer(radius, dx, dy, color);
            CreateLogo.stickerView.invalidate();
        }
        catch(Exception ex)
        {
            Toast.makeText(context, "Text not found", Toast.LENGTH_LONG).show();
        }
    }

    public void applyStroke()
    {
        try
        {
            TextLogo logo = (TextLogo)CreateLogo.stickerView.getCurrentSticker();
            // All three values are set together, so a change to one bar reapplies the stored
            // others.
            logo.textPaint.setStyle(strokeStyle);
            logo.textPaint.setStrokeWidth(strokeWidth);
            logo.textPaint.setStrokeMiter(strokeMiter);
            logo.textPaint.setColor(logo.textPaint.getColor());
            CreateLogo.stickerView.invalidate();
        }
        catch(Exception ex)
        {
            Toast.makeText(context, "Text not found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Each branch returns, so the first match wins. fromUser is not checked, so progress set
        // in code also applies.
        if(seekBar.equals(opacitySeekBar))
        {
            try
            {
                // Progress goes to setOpacity unchanged, so its range follows the bar's max.
                CreateLogo.stickerView.getCurrentSticker().setOpacity(progress);
                CreateLogo.stickerView.invalidate();
            }
            catch(Exception ex)
            {
                Toast.makeText(context, "Text not found", Toast.LENGTH_LONG).show();
            }
            return;
        }

        if(seekBar.equals(strokeWidthSeekBar))
        {
            strokeWidth = progress;
            applyStroke();
            return;
        }

        if(seekBar.equals(strokeMiterSeekBar))
        {
            strokeMiter = progress;
            applyStroke();
            return;
        }

        if(seekBar.equals(shadowRadiusSeekBar))
        {
            shadowRadius = progress;
            applyShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
            return;
        }

        // The offset Inv bars store the progress negated, e.g. 5 becomes -5, giving offsets on the
        // other side; a radius has no other side, so its Inv bar stores it as it is.
        if(seekBar.equals(shadowRadiusInvSeekBar))
        {
            shadowRadius = progress;
            applyShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
            return;
        }

        if(seekBar.equals(shadowDxSeekBar))
        {
            shadowDx = progress;
            applyShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
            return;
        }

        if(seekBar.equals(shadowDxInvSeekBar))
        {
            shadowDx = -progress;
            applyShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
            return;
        }

        if(seekBar.equals(shadowDySeekBar))
        {
            shadowDy = progress;
            applyShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
            return;
        }

        if(seekBar.equals(shadowDyInvSeekBar))
        {
            shadowDy = -progress;
            applyShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
            return;
        }

        // Progress is divided by 10 to give letter spacing in ems, so 5 gives 0.5 em.
        if(seekBar.equals(letterSpacingSeekBar))
        {
            try
            {
                ((TextLogo)CreateLogo.stickerView.getCurrentSticker()).textPaint.setLetterSpacing(progress / 10.0F);
                CreateLogo.stickerView.invalidate();
            }
            catch(Exception ex)
            {
                Toast.makeText(context, "Text not found", Toast.LENGTH_LONG).show();
            }
            return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
