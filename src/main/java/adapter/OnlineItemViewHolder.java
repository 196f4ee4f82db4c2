/*
 * Entry in the online item list: a tap records its position in LogoCatalog.selectedOnlineItem. It
 * then either opens the CreateLogo editor or, when the online panel is already open inside it,
 * closes the panel and loads the item. Tab 1 items are background images loaded into
 * CreateLogo.stickerBack; tab 2 items are logos added as new stickers through BitmapStickerTarget.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.ffgamers.logomaker.a3dlogomaker.R;

import app.logo.AdDebugSetup;
import k3.LogoCatalog;

public final class OnlineItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public ImageView imageView;

   public OnlineItemViewHolder(Context context, View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.online_item);
      this.imageView.setOnClickListener(this);
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (view.equals(this.imageView)) {
         LogoCatalog.selectedOnlineItem = this.getAdapterPosition();
         if (!LogoCatalog.onlineOpen) {
            // When the panel is not open, nothing is loaded here; only the stored position and the
            // started editor activity carry the tap on.
            this.context.startActivity(new Intent(this.context, CreateLogo.class));
         } else {
            CreateLogo.onlineLayout.setVisibility(View.GONE);
            LogoCatalog.onlineOpen = false;
            int itemType = LogoCatalog.selectedOnlineTab;
            if (itemType == 1) {
               Glide.with(this.context).asBitmap().load(AdDebugSetup.wallpaperUrls[LogoCatalog.selectedOnlineItem]).listener(new BitmapReceiver()).into(CreateLogo.stickerBack);
               // Picking a new background removes every sticker and resets stickerBack's filter,
               // background and image, leaving it on the transparent resource.
               CreateLogo.stickerView.clearStickers();
               CreateLogo.stickerBack.setColorFilter(null);
               CreateLogo.stickerBack.setBackground(null);
               CreateLogo.stickerBack.setImageBitmap(null);
               CreateLogo.stickerBack.setImageResource(R.drawable.ic_transparent);
               CreateLogo.stickerView.invalidate();
            } else if (itemType == 2) {
               RequestBuilder<Bitmap> builder = Glide.with(this.context).asBitmap().load(AdDebugSetup.logoUrls[LogoCatalog.selectedOnlineItem]);
               builder.into(new BitmapStickerTarget(this));
            }
         }
      }

   }
}
