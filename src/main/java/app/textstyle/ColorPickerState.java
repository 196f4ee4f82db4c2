package app.textstyle;

import android.app.Activity;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * Holds the two colors shared by the fill and stroke listeners.
 */
public final class ColorPickerState
{
    public Activity activity;
    /**
     * -1 is opaque white (0xFFFFFFFF) as an ARGB int.
     */
    public int fillColor = -1;
    /**
     * -16777216 is opaque black (0xFF000000).
     */
    public int strokeColor = -16777216;
    public ColorSeekBar fillColorSeekBar;
    public ColorSeekBar strokeColorSeekBar;
    public ColorPickerState(Activity activity)
    {
        this.activity = activity;
    }
}
