/*
 * Routes five sliders and a colour bar from the background settings into the editor. The
 * constructor registers this one object on all of them, and onProgressChanged tells the sliders
 * apart by identity. The opacity slider goes straight to the background image. The other four
 * sliders and the colour bar each update one LogoCatalog border field and then rebuild the whole
 * border from all five stored values, so changing one value keeps the others.
 */
package controllers;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import colorpicker.OnValueChangeListener;
import k3.LogoCatalog;

/**
 * The background settings: the opacity slider sets the background image's alpha; the border
 * sliders and colour bar store their values in LogoCatalog and redraw the canvas border.
 */
public final class BorderSeekBarController implements SeekBar.OnSeekBarChangeListener, OnValueChangeListener {
    public final SeekBar opacitySeek;
    public final SeekBar strokeSeek;
    public final SeekBar sizeSeek;
    public final SeekBar gapsSeek;
    public final SeekBar roundSeek;

    /**
     * The colour bar is not kept as a field; only its listener is set.
     */
    public BorderSeekBarController(SeekBar opacitySeek, SeekBar strokeSeek, SeekBar sizeSeek, SeekBar gapsSeek, SeekBar roundSeek, ColorSeekBar colorSeek) {
        this.opacitySeek = opacitySeek;
        this.strokeSeek = strokeSeek;
        this.sizeSeek = sizeSeek;
        this.gapsSeek = gapsSeek;
        this.roundSeek = roundSeek;
        opacitySeek.setOnSeekBarChangeListener(this);
        strokeSeek.setOnSeekBarChangeListener(this);
        sizeSeek.setOnSeekBarChangeListener(this);
        gapsSeek.setOnSeekBarChangeListener(this);
        roundSeek.setOnSeekBarChangeListener(this);
        colorSeek.setOnColorChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The opacity slider returns before the redraw because it doesn't affect the border.
        if (seekBar == opacitySeek) {
            // setImageAlpha takes 0 (invisible) to 255 (opaque), and the progress value is passed
            // through unchanged.
            CreateLogo.stickerBack.setImageAlpha(progress);
            return;
        }
        if (seekBar == strokeSeek) {
            LogoCatalog.borderWidth = progress;
        } else if (seekBar == sizeSeek) {
            LogoCatalog.borderDashWidth = progress;
        } else if (seekBar == gapsSeek) {
            LogoCatalog.borderDashGap = progress;
        } else if (seekBar == roundSeek) {
            LogoCatalog.borderRadius = progress;
        }
        // fromUser is ignored, so progress set from code also redraws the border.
        drawBorder();
    }

    @Override
    public void onValueChanged(int value) {
        LogoCatalog.borderColor = value;
        drawBorder();
    }

    // A transparent rectangle whose stroke is the border.
    private static void drawBorder() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The values are in pixels. A dash width of 0 gives a solid stroke, and for example a dash
        // of 10 with a gap of 5 repeats ten pixels drawn, then five left blank.
        drawable.setStroke(LogoCatalog.borderWidth, LogoCatalog.borderColor, LogoCatalog.borderDashWidth, LogoCatalog.borderDashGap);
        // With a transparent fill, only the stroke paints.
        drawable.setColor(Color.TRANSPARENT);
        drawable.setCornerRadius(LogoCatalog.borderRadius);
        // The border is set as stickerView's own background, so it draws before the view's
        // children and stickers.
        CreateLogo.stickerView.setBackground(drawable);
        CreateLogo.stickerView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
