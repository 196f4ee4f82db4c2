/*
 * Sticker picker entry: a tap adds a new sticker to the shared CreateLogo sticker view. The
 * drawable comes from the item's position in LogoCatalog.primaryStickers for tab 1 or in
 * secondaryStickers for tab 2; other tabs do nothing.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.ffgamers.logomaker.a3dlogomaker.R;

import androidx.core.content.ContextCompat;
import sticker.DrawableSticker;
import k3.LogoCatalog;

public final class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public ImageView imageView;

   public StickerViewHolder(Context context, View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.recyler_image);
      this.imageView.setOnClickListener(this);
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (view.equals(this.imageView)) {
         int mode = LogoCatalog.selectedTab;
         if (mode == 1) {
            int drawableId = LogoCatalog.primaryStickers[this.getAdapterPosition()];
            // Each tap wraps a fresh drawable in a new DrawableSticker, so tapping the same item
            // twice adds two independent stickers. Nothing catches exceptions here, so an unbound
            // holder's position of -1 throws from the click.
            DrawableSticker sticker = new DrawableSticker(ContextCompat.getDrawable(this.context, drawableId));
            CreateLogo.stickerView.addSticker(sticker);
            CreateLogo.stickerView.invalidate();
         } else if (mode == 2) {
            int drawableId = LogoCatalog.secondaryStickers[this.getAdapterPosition()];
            DrawableSticker sticker = new DrawableSticker(ContextCompat.getDrawable(this.context, drawableId));
            CreateLogo.stickerView.addSticker(sticker);
            CreateLogo.stickerView.invalidate();
         }

      }
   }
}
