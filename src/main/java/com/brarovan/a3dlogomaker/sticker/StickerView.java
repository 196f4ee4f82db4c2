package com.brarovan.a3dlogomaker.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.logo.StickerFlipListener;
import sticker.Sticker;
import sticker.StickerTouchHandler;

/**
 * The editor canvas. Child views (the background) are drawn first, then the stickers in list
 * order, then, unless handlesHidden is set, a border and a flip handle on the handling sticker.
 */
public class StickerView extends FrameLayout {
    /**
     * Opaque blue ARGB, shared by the border and the flip handle.
     */
    private static final int HANDLE_COLOR = 0xFF2196F3;

    public final List<Sticker> stickers = new ArrayList<>();
    /**
     * The selected sticker, or null: it gets the border and handle and moves with a drag.
     */
    public Sticker handlingSticker;
    // Scratch point shared with the touch handlers.
    public final PointF midPoint = new PointF();
    // True hides the border and the flip handle, e.g. while saving.
    public boolean handlesHidden;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both the drawn radius and the hit radius; 24 dp is 48 px at density 2.
     */
    private final float handleRadius;

    // The handler that owns the current gesture, or null.
    private StickerTouchHandler currentHandler;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 24 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(HANDLE_COLOR);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(HANDLE_COLOR);
    }

    /** Adds the sticker centred in the view (at 0, 0 before layout) and selects it. */
    public void addSticker(Sticker sticker) {
        // Before layout the size is 0, so the sticker stays at the origin.
        if (getWidth() > 0 && getHeight() > 0) {
            // Centres it: in a 1080×1080 view a 200×200 sticker moves by 440, 440, after any
            // transform it already has.
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f,
                    (getHeight() - sticker.getHeight()) / 2f);
        }
        // Appended last, so it is drawn on top and found first by findStickerAt.
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void clearStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    /** Returns the flip handle's centre in view coordinates, or null when no handle is shown. */
    public PointF getFlipHandlePoint() {
        if (handlingSticker == null || handlesHidden) {
            return null;
        }
        RectF bounds = handlingSticker.getMappedBounds();
        // The handle sits on the top-right corner of the sticker's mapped bounds.
        return new PointF(bounds.right, bounds.top);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, so the background lies under every sticker.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        PointF handle = getFlipHandlePoint();
        if (handle != null) {
            canvas.drawRect(handlingSticker.getMappedBounds(), borderPaint);
            canvas.drawCircle(handle.x, handle.y, handleRadius, handlePaint);
        }
    }

    // Takes the gesture from the children when it starts on the flip handle or a sticker, so a
    // tap elsewhere still reaches the background.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN decides; once taken, the rest of the gesture goes to onTouchEvent.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (isOnFlipHandle(event.getX(), event.getY())
                        || findStickerAt(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears state a previous gesture may have left if it ended without UP.
                dragging = false;
                currentHandler = null;
                if (isOnFlipHandle(x, y)) {
                    // Checked before the stickers, so a handle over another sticker wins and the
                    // selection stays.
                    currentHandler = StickerFlipListener.FLIP_INSTANCE;
                    currentHandler.onDown(this, event);
                    return true;
                }
                // A touch on empty space clears the selection, hiding the border and handle.
                handlingSticker = findStickerAt(x, y);
                dragging = handlingSticker != null;
                lastX = x;
                lastY = y;
                invalidate();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (currentHandler != null) {
                    currentHandler.onMove(this, event);
                    return true;
                }
                if (dragging && handlingSticker != null) {
                    // Moves by the change since the last event, in view coordinates whatever the
                    // sticker's scale or rotation.
                    handlingSticker.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (currentHandler != null) {
                    // Cleared before onUp runs, so the gesture counts as over whatever onUp does.
                    StickerTouchHandler handler = currentHandler;
                    currentHandler = null;
                    handler.onUp(this, event);
                    return true;
                }
                boolean handled = dragging;
                dragging = false;
                return handled;
            // The sticker stays where the drag left it; nothing is undone.
            case MotionEvent.ACTION_CANCEL:
                currentHandler = null;
                dragging = false;
                return false;
            default:
                return false;
        }
    }

    private boolean isOnFlipHandle(float x, float y) {
        PointF handle = getFlipHandlePoint();
        // The hit area is a circle of handleRadius around the corner.
        return handle != null && Math.hypot(x - handle.x, y - handle.y) <= handleRadius;
    }

    // The topmost sticker under the point, or null.
    private Sticker findStickerAt(float x, float y) {
        // Walks backwards so the topmost, last drawn sticker wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
