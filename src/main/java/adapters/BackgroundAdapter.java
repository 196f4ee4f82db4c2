/*
 * Binds drawable resource ids to image cells. ItemImageViewHolder holds each cell, and
 * ItemListAdapter keeps the list, the context, the inflation and the count.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.List;

import adapter.ItemImageViewHolder;

/**
 * The background templates; a tap makes one the background.
 */
public final class BackgroundAdapter extends ItemListAdapter<ItemImageViewHolder, Integer> {
    public BackgroundAdapter(List<Integer> items, Context context) {
        super(items, context, R.layout.itemadded);
    }

    @Override
    public ItemImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemImageViewHolder(context, inflate(parent));
    }

    @Override
    public void onBindViewHolder(ItemImageViewHolder holder, int position) {
        // Each item is a resource id, set directly as the cell's image.
        holder.imageView.setImageResource(items.get(position));
    }
}
