/*
 * Glide target that turns a downloaded bitmap into a new sticker on the shared CreateLogo sticker
 * view; OnlineItemViewHolder passes itself in so that the holder's context is available here.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.brarovan.a3dlogomaker.activities.CreateLogo;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import sticker.DrawableSticker;

public final class BitmapStickerTarget extends CustomTarget<Bitmap> {

    public final OnlineItemViewHolder holder;

    public BitmapStickerTarget(OnlineItemViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Wrapping the bitmap with the holder's resources gives the drawable the display density;
        // each delivered bitmap adds one more sticker and then redraws the view.
        BitmapDrawable dr = new BitmapDrawable(holder.context.getResources(), resource);
        DrawableSticker strickerTemp = new DrawableSticker(dr);
        CreateLogo.stickerView.addSticker(strickerTemp);
        CreateLogo.stickerView.invalidate();
    }

    /**
     * Nothing is released here, so the added sticker keeps its drawable when the request is
     * cleared.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
