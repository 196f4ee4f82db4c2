/*
 * Texture list entry: a tap decodes the bundled image at the item's position in
 * LogoCatalog.textureImages and sets it as the texture of the text sticker selected on the shared
 * CreateLogo sticker view.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.ffgamers.logomaker.a3dlogomaker.R;

import sticker.TextLogo;
import k3.LogoCatalog;

public final class ResourceImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public ImageView imageView;

   public ResourceImageViewHolder(Context context, View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.itemadded);
      this.imageView.setOnClickListener(this);
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (view.equals(this.imageView)) {
         try {
            Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), LogoCatalog.textureImages[this.getAdapterPosition()]);
            ((TextLogo)CreateLogo.stickerView.getCurrentSticker()).setTexture(bitmap);
            // With an image sticker the cast fails, and with no current sticker the call fails;
            // both end in the message below.
            CreateLogo.stickerView.invalidate();
         } catch (Exception e) {
            Toast.makeText(this.context, "Cant Aplly on Image", Toast.LENGTH_LONG).show();
         }
      }

   }
}
