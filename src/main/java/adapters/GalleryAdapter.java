package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.List;

import adapter.GalleryViewHolder;

/**
 * The images found on the device; a tap uses one as the background or as a sticker.
 */
public final class GalleryAdapter extends ItemListAdapter<GalleryViewHolder, String> {
    public GalleryAdapter(List<String> items, Context context) {
        super(items, context, R.layout.itemadded);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(context, inflate(parent));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // Items are file paths; Glide loads and scales them for the row, unlike the full decode a
        // tap does.
        Glide.with(context).load(items.get(position)).into(holder.imageView);
    }
}
