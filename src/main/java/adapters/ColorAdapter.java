/*
 * Binds ColorItem entries to round swatch cells. Each CircleColorViewHolder is inflated from
 * R.layout.cirlcess through ItemListAdapter's inflate.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.List;

import adapter.CircleColorViewHolder;
import f3.ColorItem;

/**
 * The background colours: each swatch is tinted with its colour, which a tap hands on.
 */
public final class ColorAdapter extends ItemListAdapter<CircleColorViewHolder, ColorItem> {
    public ColorAdapter(List<ColorItem> items, Context context) {
        super(items, context, R.layout.cirlcess);
    }

    @Override
    public CircleColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CircleColorViewHolder(context, inflate(parent));
    }

    @Override
    public void onBindViewHolder(CircleColorViewHolder holder, int position) {
        // setColorFilter with a bare colour tints the image in SRC_ATOP mode, so one layout serves
        // every colour.
        holder.imageView.setColorFilter(items.get(position).color);
    }
}
