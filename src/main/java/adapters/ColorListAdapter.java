/*
 * Shows ColorPreset entries as swatch cells. The layout and the binding match ColorAdapter, but
 * the holder here is ColorFilterViewHolder.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.List;

import adapter.ColorFilterViewHolder;
import f3.ColorPreset;

/**
 * The logo and text colours, one swatch each.
 */
public final class ColorListAdapter extends ItemListAdapter<ColorFilterViewHolder, ColorPreset> {
    public ColorListAdapter(List<ColorPreset> items, Context context) {
        super(items, context, R.layout.cirlcess);
    }

    @Override
    public ColorFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorFilterViewHolder(context, inflate(parent));
    }

    @Override
    public void onBindViewHolder(ColorFilterViewHolder holder, int position) {
        // The cell's image is tinted with the preset's colour, and the swatches appear in list
        // order.
        holder.imageView.setColorFilter(items.get(position).color);
    }
}
