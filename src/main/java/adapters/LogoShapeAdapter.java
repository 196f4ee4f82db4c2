/*
 * Shows the logo and shape drawables, by resource id, in R.layout.recyler_image cells held by
 * StickerViewHolder.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.List;

import adapter.StickerViewHolder;

/**
 * The logos and shapes; a tap adds one as a sticker.
 */
public final class LogoShapeAdapter extends ItemListAdapter<StickerViewHolder, Integer> {
    public LogoShapeAdapter(List<Integer> items, Context context) {
        super(items, context, R.layout.recyler_image);
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(context, inflate(parent));
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        // The items are bundled resource ids, set directly on the image without a loading library.
        holder.imageView.setImageResource(items.get(position));
    }
}
