/*
 * Background picker entry: a tap replaces the logo background with a bundled picture, taken from
 * LogoCatalog.primaryImages in tab 1 or from secondaryImages in tab 2. The picture is resized
 * through BitmapUtils, stored as its sourceBitmap, and drawn onto CreateLogo.stickerBack with the
 * current border radius; other tabs do nothing.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.ffgamers.logomaker.a3dlogomaker.R;

import k3.BitmapUtils;
import k3.LogoCatalog;

public final class ItemImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public ImageView imageView;

   public ItemImageViewHolder(Context context, View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.itemadded);
      this.imageView.setOnClickListener(this);
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (view.equals(this.imageView)) {
         if (LogoCatalog.selectedTab == 1) {
            try {
               // The old colour filter is cleared first, so a tint chosen for the previous
               // background does not carry over to the new picture.
               CreateLogo.stickerBack.setColorFilter(null);
               // The cast needs a bitmap-backed resource; any other drawable type, or an unbound
               // holder's position of -1, throws and shows the message.
               BitmapUtils.sourceBitmap = BitmapUtils.resizeTo1024(((BitmapDrawable)this.context.getResources().getDrawable(LogoCatalog.primaryImages[this.getAdapterPosition()])).getBitmap());
               BitmapUtils.showRoundedBitmap(CreateLogo.stickerBack, LogoCatalog.borderRadius);
               CreateLogo.stickerView.invalidate();
            } catch (Exception e) {
               Toast.makeText(this.context, "Sorry! Image not found", Toast.LENGTH_LONG).show();
            }
         }

         if (LogoCatalog.selectedTab == 2) {
            try {
               CreateLogo.stickerBack.setColorFilter(null);
               BitmapUtils.sourceBitmap = BitmapUtils.resizeTo1024(((BitmapDrawable)this.context.getResources().getDrawable(LogoCatalog.secondaryImages[this.getAdapterPosition()])).getBitmap());
               BitmapUtils.showRoundedBitmap(CreateLogo.stickerBack, LogoCatalog.borderRadius);
               CreateLogo.stickerView.invalidate();
            } catch (Exception e) {
               Toast.makeText(this.context, "Sorry! Image not found", Toast.LENGTH_LONG).show();
            }
         }
      }

   }
}
