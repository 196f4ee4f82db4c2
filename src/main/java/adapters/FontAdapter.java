/*
 * Lists font file names. Each cell shows the name without its extension, drawn in the typeface
 * loaded from that same file.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.ffgamers.logomaker.a3dlogomaker.R;

import java.util.List;

import adapter.FontViewHolder;

/**
 * The fonts, each name shown in its own font; a tap sets it on the selected text.
 */
public final class FontAdapter extends ItemListAdapter<FontViewHolder, String> {
    public FontAdapter(List<String> items, Context context) {
        super(items, context, R.layout.font);
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(context, inflate(parent));
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        String name = items.get(position);
        // The name is cut at the last dot, so "DejaVuSans-Bold.ttf" shows as "DejaVuSans-Bold".
        // Every name must contain a dot, because substring(0, -1) throws.
        holder.textView.setText(name.substring(0, name.lastIndexOf(".")));
        // A new typeface is created from assets/fonts each time a cell is bound.
        holder.textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + name));
    }
}
