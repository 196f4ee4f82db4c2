package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.ffgamers.logomaker.a3dlogomaker.R;

import compat.ContextHelper;
import sticker.DrawableSticker;
import k3.LogoCatalog;

public final class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public ImageView imageView;

   public StickerViewHolder(Context context, View itemView) {
      super(itemView);
      this.imageView = (ImageView)itemView.findViewById(R.id.recyler_image);
      this.imageView.setOnClickListener(this);
      this.context = context;
   }

   /**
    * Adds a new sticker from the catalogue that matches the edit mode; other modes do nothing.
    */
   @Override
   public final void onClick(View view) {
      if (view.equals(this.imageView)) {
         int mode = LogoCatalog.editMode;
         if (mode == 1) {
            int drawableId = LogoCatalog.primaryStickers[this.d()];
            // Read but not used.
            Object lock = ContextHelper.lock;
            DrawableSticker sticker = new DrawableSticker(ContextHelper.DrawableLoader.getDrawable(this.context, drawableId));
            CreateLogo.stickerView.addSticker(sticker);
            CreateLogo.stickerView.invalidate();
         } else if (mode == 2) {
            int drawableId = LogoCatalog.secondaryStickers[this.d()];
            Object lock = ContextHelper.lock;
            DrawableSticker sticker = new DrawableSticker(ContextHelper.DrawableLoader.getDrawable(this.context, drawableId));
            CreateLogo.stickerView.addSticker(sticker);
            CreateLogo.stickerView.invalidate();
         }

      }
   }
}
