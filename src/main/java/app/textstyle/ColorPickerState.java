package app.textstyle;

import android.app.Activity;
import android.graphics.Color;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * Holds the two colors shared by the fill and stroke listeners.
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
}
