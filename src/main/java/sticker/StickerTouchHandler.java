package sticker;

import android.view.MotionEvent;

import com.brarovan.a3dlogomaker.sticker.StickerView;

/**
 * Receives one touch gesture that the sticker view hands over, such as a press on a handle.
 */
public interface StickerTouchHandler {
    /**
     * One gesture gives one onDown, then any number of onMove, then one onUp.
     */
    void onDown(StickerView stickerView, MotionEvent event);

    void onMove(StickerView stickerView, MotionEvent event);

    void onUp(StickerView stickerView, MotionEvent event);
}
