package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.brarovan.a3dlogomaker.activities.CreateLogo;

import sticker.DrawableSticker;
import target.ResourceTarget;

/**
 * When the bitmap has loaded, it is wrapped in a drawable and added as a new sticker on the
 * editor.
 */
public final class BitmapStickerTarget extends ResourceTarget<Bitmap> {

    public final OnlineItemViewHolder holder;

    public BitmapStickerTarget(OnlineItemViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        BitmapDrawable dr = new BitmapDrawable(holder.context.getResources(), bitmap);
        DrawableSticker strickerTemp = new DrawableSticker(dr);
        CreateLogo.stickerView.addSticker(strickerTemp);
        CreateLogo.stickerView.invalidate();
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }
}
