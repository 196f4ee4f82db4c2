/*
 * One cell of the device-image grid: the holder listens for taps on its own image. Depending on
 * LogoCatalog.selectedTab, it turns the tapped file into the editor's background or into a new
 * sticker, then redraws the canvas.
 */
package adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.ffgamers.logomaker.a3dlogomaker.R;

import k3.BitmapUtils;
import k3.LogoCatalog;
import sticker.DrawableSticker;

public final class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public ImageView imageView;

   public GalleryViewHolder(Context context, View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.itemadded);
      this.imageView.setOnClickListener(this);
      this.context = context;
   }

   /**
    * Target 1 makes the gallery image the background, resized and rounded like a template;
    * target 2 adds it as a sticker.
    */
   @Override
   public final void onClick(View view) {
      // The path is read from LogoCatalog.galleryPaths at the holder's adapter position, so that
      // list must be in the same order as the list the adapter shows.
      String path = LogoCatalog.galleryPaths.get(this.getAdapterPosition());
      if (LogoCatalog.selectedTab == 1) {
         // Clearing the filter stops a colour set earlier from tinting the new image.
         CreateLogo.stickerBack.setColorFilter(null);
         BitmapUtils.sourceBitmap = BitmapUtils.resizeTo1024(BitmapFactory.decodeFile(path));
         // The image is rounded with the current border radius, so its corners follow the border's
         // corners.
         BitmapUtils.showRoundedBitmap(CreateLogo.stickerBack, LogoCatalog.borderRadius);
      } else if (LogoCatalog.selectedTab == 2) {
         // This path decodes the full-size file; addSticker centres the sticker and selects it.
         CreateLogo.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(this.context.getResources(), BitmapFactory.decodeFile(path))));
      }
      // Any other tab value changes nothing and only redraws.
      CreateLogo.stickerView.invalidate();
   }
}
