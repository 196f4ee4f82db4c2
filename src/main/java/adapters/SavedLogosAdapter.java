/*
 * Binds saved-image file paths to SavedItemViewHolder cells. SavedLogosLoader creates this adapter
 * over LogoCatalog.savedImagePaths.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.List;

import adapter.SavedItemViewHolder;

/**
 * The saved logos of My Work; a tap shows one in the preview.
 */
public final class SavedLogosAdapter extends ItemListAdapter<SavedItemViewHolder, String> {
    public SavedLogosAdapter(List<String> items, Context context) {
        super(items, context, R.layout.itemadded);
    }

    @Override
    public SavedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SavedItemViewHolder(context, inflate(parent));
    }

    @Override
    public void onBindViewHolder(SavedItemViewHolder holder, int position) {
        // Glide decodes each file off the main thread and scales it down to the cell's size.
        Glide.with(context).load(items.get(position)).into(holder.imageView);
    }
}
