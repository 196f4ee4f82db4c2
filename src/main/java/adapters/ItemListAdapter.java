package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * What the editor's lists share: the items, the context their holders act in, and the item
 * layout each row inflates.
 */
public abstract class ItemListAdapter<H extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<H> {
    /**
     * The caller's list is kept, not copied; changes to it show once the adapter is notified.
     */
    public final List<T> items;
    public final Context context;
    public final int layout;

    public ItemListAdapter(List<T> items, Context context, int layout) {
        this.items = items;
        this.context = context;
        this.layout = layout;
    }

    public View inflate(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // resolves layout params.
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
