/*
 * Receives the bitmap from a Glide request and adds it to the editor canvas as a DrawableSticker,
 * which StickerView centres and selects.
 */
package createlogo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import sticker.DrawableSticker;

/**
 * Target of the logo request that the editor starts with: the loaded logo becomes a sticker.
 */
public final class ImageLoadListener extends CustomTarget<Bitmap> {
    public final Context context;

    public ImageLoadListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The BitmapDrawable is built with the context's resources, which gives it the display
        // density that sets its intrinsic size and therefore the sticker's size.
        CreateLogo.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(context.getResources(), resource)));
        CreateLogo.stickerView.invalidate();
    }

    /**
     * This is left empty, so clearing the request does not remove a sticker it already created.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
