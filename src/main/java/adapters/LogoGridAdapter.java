/*
 * Binds image address strings to template cells, each held by an OnlineItemViewHolder inflated
 * from R.layout.online_item.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.List;

import adapter.OnlineItemViewHolder;

/**
 * The template grid of home and of the online panel: one image per address.
 */
public final class LogoGridAdapter extends ItemListAdapter<OnlineItemViewHolder, String> {
    public LogoGridAdapter(List<String> items, Context context) {
        super(items, context, R.layout.online_item);
    }

    @Override
    public OnlineItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnlineItemViewHolder(context, inflate(parent));
    }

    @Override
    public void onBindViewHolder(OnlineItemViewHolder holder, int position) {
        // Glide loads the image asynchronously and replaces any earlier request on that ImageView,
        // so a recycled cell doesn't show the previous image.
        Glide.with(context).load(items.get(position)).into(holder.imageView);
    }
}
