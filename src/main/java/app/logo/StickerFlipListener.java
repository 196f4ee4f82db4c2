/*
 * Handles touch on a StickerView by mirroring the handled sticker across its vertical centre line
 * when the finger lifts; down and move do nothing. It also wraps android.os.Trace section begin
 * and end behind an API level check. As an event callback it calls release on an AdEventReceiver.
 */
package app.logo;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Build;
import android.os.Trace;
import android.view.MotionEvent;

import com.brarovan.a3dlogomaker.sticker.StickerView;

import adsinternal.AdEventReceiver;
import adsinternal.DragTask;
import adsinternal.EventCallback;
import adsinternal.Notifier;
import adsinternal.PinchTask;
import adsinternal.Platform;
import adsinternal.RotateTask;
import adsinternal.ScaleTask;
import adsinternal.TouchTask;

import sticker.Sticker;
import sticker.StickerTouchHandler;

public final class StickerFlipListener implements StickerTouchHandler, Notifier, EventCallback {
    public static final PinchTask PINCH_HANDLER = new PinchTask(2);
    public static final StickerFlipListener FLIP_INSTANCE = new StickerFlipListener();
    public static final TouchTask TOUCH_HANDLER = new TouchTask(0);
    public static final DragTask DRAG_HANDLER = new DragTask(0);
    public static final ScaleTask SCALE_HANDLER = new ScaleTask(0);
    public static final RotateTask ROTATE_HANDLER = new RotateTask();

    public StickerFlipListener() {
    }

    // The argument is ignored
    public StickerFlipListener(int i) {
    }

    /**
     * Trace needs API 18 (JELLY_BEAN_MR2); below that, beginSection and endSection both do
     * nothing, so the calls stay paired on every level.
     */
    public static void beginSection(String str) {
        if (Platform.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.beginSection(str);
        }
    }

    public static void endSection() {
        if (Platform.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.endSection();
        }
    }



    @Override
    public void onDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    /**
     * midPoint becomes the sticker's own centre, and preScale applies the mirror before the
     * existing matrix, in sticker coordinates: for width 200 the pivot x is 100, so local x 0 maps
     * to 200. Toggling flippedHorizontally keeps it in step with the matrix, and a second lift
     * undoes the flip; with no handled sticker, nothing happens.
     */
    @Override
    public void onUp(StickerView stickerView, MotionEvent motionEvent) {
        Sticker sticker = stickerView.handlingSticker;
        if (sticker != null) {
            stickerView.midPoint.set(((float) sticker.getWidth()) * 1.0f / 2.0f, ((float) sticker.getHeight()) * 1.0f / 2.0f);
            Matrix matrix = sticker.matrix;
            PointF pointF = stickerView.midPoint;
            matrix.preScale(-1.0f, 1.0f, pointF.x, pointF.y);
            sticker.flippedHorizontally = !sticker.flippedHorizontally;
            stickerView.invalidate();
        }
    }

    @Override
    public void invoke(Object obj) {
        ((AdEventReceiver) obj).release();
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void notifyListener() {
    }
}
