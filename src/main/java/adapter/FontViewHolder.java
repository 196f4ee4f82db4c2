/*
 * Font list entry: a tap loads the font file named at the item's position in LogoCatalog.fontNames
 * from the fonts asset folder and applies it to the text sticker selected on the shared CreateLogo
 * sticker view.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovan.a3dlogomaker.activities.CreateLogo;
import com.ffgamers.logomaker.a3dlogomaker.R;

import sticker.TextLogo;
import k3.LogoCatalog;

public final class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public Context context;
   public TextView textView;

   public FontViewHolder(Context context, View itemView) {
      super(itemView);
      this.textView = itemView.findViewById(R.id.font);
      this.textView.setOnClickListener(this);
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (view.equals(this.textView)) {
         try {
            Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/" + LogoCatalog.fontNames[this.getAdapterPosition()]);
            TextLogo currentSticker = (TextLogo)CreateLogo.stickerView.getCurrentSticker();
            currentSticker.textPaint.setTypeface(typeface);
            // updateLayout runs before invalidate, so the redraw uses the sticker's state after
            // the typeface change.
            currentSticker.updateLayout();
            CreateLogo.stickerView.invalidate();
         } catch (Exception e) {
            // A missing font file, no current sticker or an image sticker all throw above and end
            // in this same message.
            Toast.makeText(this.context, "Sorry! Text not found", Toast.LENGTH_LONG).show();
         }
      }

   }
}
