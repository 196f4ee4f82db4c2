/*
 * Colour swatch that recolours the selected sticker on the shared CreateLogo sticker view, using
 * the colour from material_colors at the item's adapter position. In tab 1, an image sticker is
 * tinted with a colour-matrix filter and put back into the sticker list in place of the one being
 * handled. In tab 2, a text sticker gets the colour as a plain paint colour. Other tabs, and
 * non-image stickers in tab 1, are ignored.
 */
package adapter;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.brarovan.a3dlogomaker.sticker.StickerView;
import com.ffgamers.logomaker.a3dlogomaker.R;

import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.TextLogo;
import k3.LogoCatalog;

public final class ColorFilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public ImageView imageView;
   /**
    * Read once per holder, so each tap indexes an array already in memory.
    */
   public final int[] mColors;

   public ColorFilterViewHolder(Context context, View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.cirlcess);
      this.imageView.setOnClickListener(this);
      this.context = context;
      this.mColors = context.getResources().getIntArray(R.array.material_colors);
   }

   @Override
   public final void onClick(View view) {
      if (view.equals(this.imageView)) {
         int mode = LogoCatalog.selectedTab;
         if (mode == 1) {
            if (CreateLogo.stickerView.getCurrentSticker() instanceof DrawableSticker) {
               int[] colors = this.mColors;
               float red = (colors[this.getAdapterPosition()] & 0xff0000) / 65535;
               float green = (colors[this.getAdapterPosition()] & 0xff00) / 255;
               float blue = colors[this.getAdapterPosition()] & 0xff;
               // Every input colour coefficient in this 4x5 matrix is zero, so each pixel's red,
               // green and blue come only from the offset column, while the alpha row keeps the
               // source alpha with factor 1; the sticker's shape is painted in one flat colour.
               ColorMatrixColorFilter filter = new ColorMatrixColorFilter(new float[]{0.0F, 0.0F, 0.0F, 0.0F, red, 0.0F, 0.0F, 0.0F, 0.0F, green, 0.0F, 0.0F, 0.0F, 0.0F, blue, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
               Drawable drawable = ((DrawableSticker)CreateLogo.stickerView.getCurrentSticker()).drawable;
               drawable.setColorFilter(filter);
               ((DrawableSticker)CreateLogo.stickerView.getCurrentSticker()).drawable = drawable;
               StickerView stickerView = CreateLogo.stickerView;
               Sticker currentSticker = (DrawableSticker)stickerView.getCurrentSticker();
               // Put the recoloured sticker in place of the handled one, keeping its transform and flips.
               if (stickerView.handlingSticker != null && currentSticker != null) {
                  Matrix matrix = stickerView.handlingSticker.matrix;
                  currentSticker.matrix.set(matrix);
                  Sticker handling = stickerView.handlingSticker;
                  currentSticker.flippedHorizontally = handling.flippedHorizontally;
                  currentSticker.flippedVertically = handling.flippedVertically;
                  // Replacing the sticker at the handled sticker's index keeps its place in the
                  // drawing order.
                  int index = stickerView.stickers.indexOf(handling);
                  stickerView.stickers.set(index, currentSticker);
                  stickerView.handlingSticker = currentSticker;
                  stickerView.invalidate();
               }
               CreateLogo.stickerView.invalidate();
            }
         } else if (mode == 2) {
            try {
               ((TextLogo)CreateLogo.stickerView.getCurrentSticker()).textPaint.setShader(null);
               TextLogo currentSticker = (TextLogo)CreateLogo.stickerView.getCurrentSticker();
               int color = this.mColors[this.getAdapterPosition()];
               currentSticker.textPaint.setColor(color);
               CreateLogo.stickerView.invalidate();
            } catch (Exception e) {
               Toast.makeText(this.context, "Cant Aplly on Image", Toast.LENGTH_LONG).show();
            }
         }
      }

   }
}
