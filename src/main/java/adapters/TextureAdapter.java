/*
 * Shows the texture drawables, by resource id, in R.layout.itemadded cells held by
 * ResourceImageViewHolder.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.List;

import adapter.ResourceImageViewHolder;

/**
 * The text textures; a tap fills the selected text with one.
 */
public final class TextureAdapter extends ItemListAdapter<ResourceImageViewHolder, Integer> {
    public TextureAdapter(List<Integer> items, Context context) {
        super(items, context, R.layout.itemadded);
    }

    @Override
    public ResourceImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResourceImageViewHolder(context, inflate(parent));
    }

    @Override
    public void onBindViewHolder(ResourceImageViewHolder holder, int position) {
        // The texture resource itself serves as the preview image.
        holder.imageView.setImageResource(items.get(position));
    }
}
