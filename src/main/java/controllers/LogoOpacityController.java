/*
 * Applies the logo opacity slider to whichever sticker the canvas has selected at the moment the
 * slider moves.
 */
package controllers;

import android.widget.SeekBar;

import com.brarovan.a3dlogomaker.activities.CreateLogo;

import sticker.Sticker;

/**
 * The logo settings' slider sets the selected sticker's opacity.
 */
public final class LogoOpacityController implements SeekBar.OnSeekBarChangeListener {
    public LogoOpacityController(SeekBar opacitySeek) {
        opacitySeek.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With no sticker selected, the slider moves without effect. The value isn't stored, so a
        // sticker selected later keeps its own opacity.
        Sticker sticker = CreateLogo.stickerView.getCurrentSticker();
        if (sticker != null) {
            // For a DrawableSticker this becomes the drawable's alpha, from 0 to 255.
            sticker.setOpacity(progress);
            CreateLogo.stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
