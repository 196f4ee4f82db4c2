/*
 * Colour swatch in a list: a tap applies the swatch to the logo editor, and the shared
 * LogoCatalog.selectedTab picks how. Tab 1 copies the swatch image's colour filter onto the
 * background image. Tab 2 redraws the sticker view's border in the tapped colour, using the border
 * settings stored in LogoCatalog. Any other tab does nothing, and if either step throws, the
 * handler shows a "no image selected" message instead.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.ffgamers.logomaker.a3dlogomaker.R;

import k3.LogoCatalog;

public final class CircleColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public ImageView imageView;

   public CircleColorViewHolder(Context context, View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.cirlcess);
      this.imageView.setOnClickListener(this);
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (view.equals(this.imageView)) {
         int mode = LogoCatalog.selectedTab;
         if (mode == 1) {
            try {
               CreateLogo.stickerBack.setColorFilter(this.imageView.getColorFilter());
               CreateLogo.stickerView.invalidate();
               return;
            } catch (Exception e) {
               // falls through to the message below
            }
         } else if (mode == 2) {
            try {
               // The chained assignment also saves the colour to LogoCatalog.borderColor, so later
               // border changes reuse it. If the holder is unbound, getAdapterPosition returns -1,
               // the array lookup throws and the message below is shown.
               int color = LogoCatalog.borderColor = this.context.getResources().getIntArray(R.array.material_colors)[this.getAdapterPosition()];
               int dashWidth = LogoCatalog.borderDashWidth;
               int width = LogoCatalog.borderWidth;
               int radius = LogoCatalog.borderRadius;
               int dashGap = LogoCatalog.borderDashGap;
               GradientDrawable drawable = new GradientDrawable();
               // The transparent fill leaves only the rectangle's stroke visible.
               drawable.setShape(GradientDrawable.RECTANGLE);
               // A dash width of 0 draws a solid stroke; otherwise dashes dashWidth pixels long
               // are separated by gaps of dashGap pixels.
               drawable.setStroke(width, color, dashWidth, dashGap);
               drawable.setColor(Color.TRANSPARENT);
               drawable.setCornerRadius(radius);
               CreateLogo.stickerView.setBackground(drawable);
               CreateLogo.stickerView.invalidate();
               return;
            } catch (Exception e) {
               // falls through to the message below
            }
         } else {
            return;
         }

         Toast.makeText(this.context, "Sorry! No image selected", Toast.LENGTH_LONG).show();
      }

   }
}
